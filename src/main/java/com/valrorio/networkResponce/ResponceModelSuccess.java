/*
 * Gson fills status and message as strings, and only isStatus interprets status.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply with a status and a message; the status is the backend's code, as in every reply
 * (VariableBag.SUCCESS_CODE on success), and isStatus tells whether it is that one.
 */
public class ResponceModelSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The comparison is called on the constant, so a missing status (null) gives false instead of
     * a NullPointerException; case is ignored, so differently cased spellings of the code still
     * match.
     */
    public boolean isStatus() {
        return com.valrorio.utils.VariableBag.SUCCESS_CODE.equalsIgnoreCase(status);
    }

    public String getMessage() {
        return message;
    }
}
