/*
 * The outer class has no fields of its own and only hosts the nested Event type, which
 * GalleryAlbumResponse lists. An Event's gallery entries reuse EventDetailsDataResponse.Gallery,
 * so both replies share one photo shape.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the gallery event type: an event title, its upload date and its photos.
 */
public class GalleryResponse implements Serializable {


    public static class Event implements Serializable {

        @SerializedName("event_title")
        @Expose
        private String eventTitle;
        @SerializedName("upload_date")
        @Expose
        private String uploadDate;
        /**
         * Null when a reply omits gallery, so code building a photo grid must check before
         * iterating.
         */
        @SerializedName("gallery")
        @Expose
        private List<EventDetailsDataResponse.Gallery> gallery = null;

        public String getEventTitle() {
            return eventTitle;
        }

        public String getUploadDate() {
            return uploadDate;
        }

        public List<EventDetailsDataResponse.Gallery> getGallery() {
            return gallery;
        }
    }
}
