/*
 * Gson binds success to a primitive boolean, so a reply without that key reads as false, which a
 * caller cannot tell apart from an explicit failure.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the timeline notification calls: a success flag and a message.
 */
public class ForgotPasswordResponse implements Serializable {

    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("message")
    @Expose
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
