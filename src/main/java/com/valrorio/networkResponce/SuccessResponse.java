/*
 * Both status and success are read as text; unlike the boolean success in ForgotPasswordResponse,
 * success here holds whatever string the reply sends.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to submitting a survey: a status and a success message.
 */
public class SuccessResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("success")
    @Expose
    private String success;

    public String getStatus() {
        return status;
    }

    public String getSuccess() {
        return success;
    }
}
