/*
 * Each album reuses GalleryResponse.Event instead of a local type, so changing Event's fields
 * changes how this reply parses too; a missing event_album key leaves the list null.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing the event albums of the gallery; each album has the shape of GalleryResponse.Event.
 */
public class GalleryAlbumResponse extends CommonResponse {

    @SerializedName("event_album")
    @Expose
    private List<GalleryResponse.Event> eventAlbum = null;

    public List<GalleryResponse.Event> getEventAlbum() {
        return eventAlbum;
    }
}
