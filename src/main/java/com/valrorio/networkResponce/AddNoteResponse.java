/*
 * Gson model for the save-note reply, a standalone type rather than a CommonResponse subtype,
 * holding a success flag and a message.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to saving a note: a success flag and the text to show.
 */
public class AddNoteResponse implements Serializable {

    @SerializedName("success_status")
    @Expose
    private boolean successStatus;
    @SerializedName("error_text")
    @Expose
    private String errorText;

    /**
     * Returns false when success_status is missing from the reply, since that is the boolean
     * default.
     */
    public boolean isSuccessStatus() {
        return successStatus;
    }

    public String getErrorText() {
        return errorText;
    }
}
