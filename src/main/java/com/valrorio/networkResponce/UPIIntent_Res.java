/*
 * Plain Gson model with no base class. Status, message, result code and result text sit beside the
 * transaction token, the deep link and a nested Data holding the customer id and intent URL.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the UPI intent transaction reply (generateTokenUPIINTENTCall): status is 1 when a
 * transaction token was issued; the deep link and data fields build the UPI app's link.
 */
public class UPIIntent_Res {

    /**
     * A primitive int, so a reply without status reads as 0 and is never taken for the issued
     * case, which the class comment ties to 1.
     */
    @Expose
    @SerializedName("status")
    private int status;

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
    @SerializedName("txnToken")
    private String txnToken;

    @Expose
    @SerializedName("deepLink")
    private String deepLink;

    /**
     * Null when the reply has no data object, so check it before reading custID or intentURL.
     */
    @Expose
    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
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

    public String getTxnToken() {
        return txnToken;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("custID")
        private String custID;

        @Expose
        @SerializedName("intentURL")
        private String intentURL;

        public String getCustID() {
            return custID;
        }

        public String getIntentURL() {
            return intentURL;
        }
    }
}
