/*
 * Holds a reply listing online payment records. Gson reads message and status plus the array under
 * the key "tansaction" into a list of Transaction entries, each with payment name, mode, amount,
 * date, id, invoice and mobile fields. All values are strings, so amounts and dates need parsing
 * before any arithmetic or sorting, and keys absent from the JSON leave fields null.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OnlineTransactionResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The JSON key is spelled "tansaction" while the field is transaction; Gson matches only the
     * annotation text, so unless the server sends exactly that key the list stays null.
     */
    @SerializedName("tansaction")
    @Expose
    private List<Transaction> transaction = null;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the held list itself, so changes a caller makes are shared with every other holder
     * of this response.
     */
    public List<Transaction> getTransaction() {
        return transaction;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransaction(List<Transaction> transaction) {
        this.transaction = transaction;
    }

    /**
     * Non-static inner class implementing Serializable like its enclosing response, so Java
     * serialization of the response writes each transaction too.
     */
    public class Transaction implements Serializable {

        @SerializedName("payment_for_name")
        @Expose
        private String paymentForName;
        @SerializedName("payment_mode")
        @Expose
        private String paymentMode;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        /**
         * Amount as text: "10" + "5" concatenates to "105", so any total needs a numeric parse
         * first.
         */
        @SerializedName("transection_amount")
        @Expose
        private String transectionAmount;
        @SerializedName("transection_date")
        @Expose
        private String transectionDate;
        @SerializedName("transection_id")
        @Expose
        private String transectionId;
        /**
         * Unlike its camelCase neighbours, this field and its accessors keep the snake_case name;
         * its accessors sit between field declarations, which does not affect Gson mapping.
         */
        @SerializedName("transection_invoice")
        @Expose
        private String transection_invoice;
        public String getTransection_invoice() {
            return transection_invoice;
        }

        public void setTransection_invoice(String transection_invoice) {
            this.transection_invoice = transection_invoice;
        }
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;

        public String getPaymentForName() {
            return paymentForName;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getTransectionAmount() {
            return transectionAmount;
        }

        public String getTransectionDate() {
            return transectionDate;
        }

        public String getTransectionId() {
            return transectionId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setPaymentForName(String paymentForName) {
            this.paymentForName = paymentForName;
        }

        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setTransectionAmount(String transectionAmount) {
            this.transectionAmount = transectionAmount;
        }

        public void setTransectionDate(String transectionDate) {
            this.transectionDate = transectionDate;
        }

        public void setTransectionId(String transectionId) {
            this.transectionId = transectionId;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }
    }


}
