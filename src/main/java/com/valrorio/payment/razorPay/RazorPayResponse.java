/*
 * Gson model for the failure payload of a Razorpay payment: an error object with a code and a
 * description.
 */
package com.valrorio.payment.razorPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The error JSON that the Razorpay checkout hands back when a payment fails.
 */
public class RazorPayResponse implements Serializable {

    @SerializedName("error")
    @Expose
    private Error error;

    public Error getError() {
        return error;
    }

    /**
     * Gson fills these fields by reflection alone; there are no setters, and a missing key leaves
     * its field null.
     */
    public static class Error implements Serializable {

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("description")
        @Expose
        private String description;

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }
    }
}
