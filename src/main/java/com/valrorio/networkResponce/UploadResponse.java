/*
 * Gson reads image_array into a list of URL strings, one per uploaded file; it is null when the
 * key is absent.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to uploading chat files: the URLs of the uploaded files.
 */
public class UploadResponse extends CommonResponse {

    @SerializedName("image_array")
    @Expose
    private List<String> imageArray = null;

    public List<String> getImageArray() {
        return imageArray;
    }
}
