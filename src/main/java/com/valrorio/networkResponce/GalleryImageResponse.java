/*
 * Gson maps the images array onto a list of Image, each holding only the gallery_photo string,
 * while status and message come from CommonResponse.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply listing the images of one gallery album.
 */
public class GalleryImageResponse extends CommonResponse {

    @SerializedName("images")
    @Expose
    private List<Image> images = null;

    public List<Image> getImages() {
        return images;
    }

    /**
     * Any other keys in an image object are ignored, because Gson binds only fields that exist on
     * the class.
     */
    public static class Image implements Serializable {
        @SerializedName("gallery_photo")
        @Expose
        private String galleryPhoto;

        public String getGalleryPhoto() {
            return galleryPhoto;
        }
    }
}
