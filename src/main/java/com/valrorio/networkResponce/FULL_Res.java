/*
 * Gson target for a token reply that can come in two shapes: a nested form with head and body
 * objects, or a flat form with upper-case keys. Both sets of fields sit side by side, and Gson
 * fills only those whose keys appear, so the fields of the shape not sent stay null. The token can
 * therefore be found either in body.txnToken or in TXNTOKEN, and a caller has to check which one
 * is set. The flat fields have getters but no setters, so only deserialization fills them.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FULL_Res {

    /**
     * Null when the reply is flat, so callers must check getBody() for null before reading the
     * token through it.
     */
    @Expose
    @SerializedName("body")
    private Body body;
    @Expose
    @SerializedName("head")
    private Head head;
    /** The flat form of the token reply that PayWithPaytmActivity reads: code, token and message. */
    @Expose
    @SerializedName("CODE")
    private String CODE;
    /**
     * Holds the same kind of value as Body.txnToken but under the upper-case key; at most one of
     * the two is expected to be filled for a given reply shape.
     */
    @Expose
    @SerializedName("TXNTOKEN")
    private String TXNTOKEN;
    @Expose
    @SerializedName("MESSAGE")
    private String MESSAGE;

    public String getCODE() {
        return CODE;
    }

    public String getTXNTOKEN() {
        return TXNTOKEN;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public Body getBody() {
        return body;
    }

    public Head getHead() {
        return head;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    /**
     * Metadata of the nested form; all four values are kept as the received text, including the
     * timestamp.
     */
    public class Head {

        @Expose
        @SerializedName("clientId")
        private String clientId;
        @Expose
        @SerializedName("responseTimestamp")
        private String responseTimestamp;
        @Expose
        @SerializedName("signature")
        private String signature;
        @Expose
        @SerializedName("version")
        private String version;


        public String getClientId() {
            return clientId;
        }

        public String getResponseTimestamp() {
            return responseTimestamp;
        }

        public String getSignature() {
            return signature;
        }


        public String getVersion() {
            return version;
        }


        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setResponseTimestamp(String responseTimestamp) {
            this.responseTimestamp = responseTimestamp;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }


        public void setVersion(String version) {
            this.version = version;
        }

    }

    /**
     * authenticated and isPromoCodeValid are Boolean objects, not primitives. Each is null when
     * its key is missing, and unboxing it in a condition would then throw a NullPointerException.
     */
    public class Body {

        @Expose
        @SerializedName("authenticated")
        private Boolean authenticated;
        @Expose
        @SerializedName("isPromoCodeValid")
        private Boolean isPromoCodeValid;
        /**
         * Holds the outcome of the call; resultStatus and resultCode inside it are plain strings
         * that the caller has to compare itself.
         */
        @Expose
        @SerializedName("resultInfo")
        private ResultInfo resultInfo;
        @Expose
        @SerializedName("txnToken")
        private String txnToken;


        public Boolean getAuthenticated() {
            return authenticated;
        }


        public Boolean getIsPromoCodeValid() {
            return isPromoCodeValid;
        }


        public ResultInfo getResultInfo() {
            return resultInfo;
        }


        public String getTxnToken() {
            return txnToken;
        }

        public void setAuthenticated(Boolean authenticated) {
            this.authenticated = authenticated;
        }

        public void setIsPromoCodeValid(Boolean isPromoCodeValid) {
            this.isPromoCodeValid = isPromoCodeValid;
        }

        public void setResultInfo(ResultInfo resultInfo) {
            this.resultInfo = resultInfo;
        }

        public void setTxnToken(String txnToken) {
            this.txnToken = txnToken;
        }

    }

    /**
     * Declared directly inside FULL_Res rather than inside Body, though it is only reached through
     * Body.resultInfo. As an inner class it still needs an enclosing FULL_Res instance.
     */
    public class ResultInfo {
        @Expose
        @SerializedName("resultCode")
        private String resultCode;
        @Expose
        @SerializedName("resultMsg")
        private String resultMsg;
        @Expose
        @SerializedName("resultStatus")
        private String resultStatus;


        public String getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public String getResultStatus() {
            return resultStatus;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        public void setResultStatus(String resultStatus) {
            this.resultStatus = resultStatus;
        }


    }
}
