/*
 * Plain Gson model, not a CommonResponse: a top-level success flag, message, and result code and
 * text, with the VPA check nested two levels down in data.resultInfo. Reading the check takes
 * getData().getResultInfo().getUpiVerificationStatus(), and either of the first two steps may
 * return null when the reply omits that object.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the UPI collect request reply (generateRequestPayUPICall): success is 1 when the
 * request went out; data.resultInfo tells whether the VPA was verified.
 */
public class UPIPay_Res {

    /**
     * Primitive int, so an absent key reads as 0 and never as the success value 1.
     */
    @Expose
    @SerializedName("success")
    private int success;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("resultCode")
    private String resultCode;

    @Expose
    @SerializedName("resultMsg")
    private String resultMsg;

    @Expose
    @SerializedName("data")
    private Data data;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("resultInfo")
        private ResultInfo resultInfo;

        public ResultInfo getResultInfo() {
            return resultInfo;
        }
    }

    public static class ResultInfo {

        @Expose
        @SerializedName("resultMsg")
        private String resultMsg;

        /**
         * Primitive boolean, so a missing key reads as false, the same as an unverified VPA.
         */
        @Expose
        @SerializedName("upiVerificationStatus")
        private boolean upiVerificationStatus;

        public String getResultMsg() {
            return resultMsg;
        }

        public boolean getUpiVerificationStatus() {
            return upiVerificationStatus;
        }
    }
}
