/*
 * Maps the reply for one customer's transaction history: the due balance and due date, a primitive
 * due flag, a payment reminder message, status text, and a list of Tansaction entries that can
 * each hold BillPhoto records. Gson fills the tree by reflection from the @SerializedName keys,
 * first the response, then each entry, then its bill_photo list. Besides the plain accessors,
 * Tansaction offers getId, getAmount and getCustomerTrunsToPay, which pick among its stored fields
 * so callers get one id, one amount and one outstanding figure per entry without knowing the raw
 * keys.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KhataTransactionResponse implements Serializable {

    @Expose
    @SerializedName("dueBlanace")
    private String dueBlanace;

    @Expose
    @SerializedName("due_date")
    private String dueDate;


    /**
     * Primitive boolean, so a reply without is_due reads as false here, whereas
     * KhataReportResponse keeps the same key in a Boolean that can be null.
     */
    public boolean isDue() {
        return isDue;
    }

    @Expose
    @SerializedName("is_due")
    private boolean isDue;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("paymentReminderMsg")
    private String paymentReminderMsg;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("viewMsg")
    private String viewMsg;

    /**
     * Null when tansaction is absent; the list keeps the order of the JSON array, and nothing here
     * sorts it or filters it by active_status or deleted_date.
     */
    @Expose
    @SerializedName("tansaction")
    private List<Tansaction> tansaction = null;

    public String getDueBlanace() {
        return dueBlanace;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getMessage() {
        return message;
    }

    public String getPaymentReminderMsg() {
        return paymentReminderMsg;
    }

    public String getStatus() {
        return status;
    }

    public List<Tansaction> getTansaction() {
        return tansaction;
    }

    public String getViewMsg() {
        return viewMsg;
    }
    public void setDue(boolean due) {
        isDue = due;
    }

    public void setDueBlanace(String dueBlanace) {
        this.dueBlanace = dueBlanace;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentReminderMsg(String paymentReminderMsg) {
        this.paymentReminderMsg = paymentReminderMsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTansaction(List<Tansaction> tansaction) {
        this.tansaction = tansaction;
    }

    public void setViewMsg(String viewMsg) {
        this.viewMsg = viewMsg;
    }
    /**
     * Static nested, unlike the BillPhoto in KhataReportResponse, so it can be built with new
     * BillPhoto() and is serialized without its enclosing response; the two are distinct types
     * even though their keys match.
     */
    public static class BillPhoto implements Serializable{

        @Expose
        @SerializedName("bill_photo")
        private String billPhoto;

        @Expose
        @SerializedName("finbook_bill_photo_id")
        private String finbookBillPhotoId;
        @Expose
        @SerializedName("finbook_passbook_id")
        private String finbookPassbookId;
        @Expose
        @SerializedName("tutorial_video")
        private String tutorialVideo;

        public String getBillPhoto() {
            return billPhoto;
        }

        public String getFinbookBillPhotoId() {
            return finbookBillPhotoId;
        }

        public String getFinbookPassbookId() {
            return finbookPassbookId;
        }

        public String getTutorialVideo() {
            return tutorialVideo;
        }

        public void setBillPhoto(String billPhoto) {
            this.billPhoto = billPhoto;
        }

        public void setFinbookBillPhotoId(String finbookBillPhotoId) {
            this.finbookBillPhotoId = finbookBillPhotoId;
        }

        public void setFinbookPassbookId(String finbookPassbookId) {
            this.finbookPassbookId = finbookPassbookId;
        }

        public void setTutorialVideo(String tutorialVideo) {
            this.tutorialVideo = tutorialVideo;
        }
    }

    /**
     * Static nested for the same reason; each entry holds raw amounts such as credit_amount and
     * debit_amount alongside *_view strings, and both kinds come straight from the reply without
     * being derived from each other.
     */
    public static class Tansaction implements Serializable{

        @Expose
        @SerializedName("active_status")
        private String activeStatus;

        @Expose
        @SerializedName("created_date")
        private String createdDate;

        @Expose
        @SerializedName("credit_amount")
        private String creditAmount;

        /**
         * Filled only from credit_amount_view and never recomputed, so after setCreditAmount
         * changes the raw value this text still shows the old one.
         */
        @Expose
        @SerializedName("credit_amount_view")
        private String creditAmountView;


        @Expose
        @SerializedName("debit_amount")
        private String debitAmount;

        @Expose
        @SerializedName("debit_amount_view")
        private String debitAmountView;

        @Expose
        @SerializedName("deleted_date")
        private String deleted_date;

        @Expose
        @SerializedName("due_date")
        private String dueDate;



        /**
         * Returns the flag read from the isDate key; it is false when the key is missing, as with
         * any primitive boolean that Gson leaves unset.
         */
        public boolean isDate() {
            return isDate;
        }

        @Expose
        @SerializedName("isDate")
        private boolean isDate;

        @Expose
        @SerializedName("finbook_customer_id")
        private String finbookCustomerId;

        @Expose
        @SerializedName("finbook_passbook_id")
        private String finbookPassbookId;

        @Expose
        @SerializedName("msg_date")
        private String msgDate;

        @Expose
        @SerializedName("msg_date_view")
        private String msgDateView;

        @Expose
        @SerializedName("remaning_amount")
        private String remaningAmount;

        @Expose
        @SerializedName("remark")
        private String remark;

        @Expose
        @SerializedName("society_id")
        private String societyId;

        @Expose
        @SerializedName("user_id")
        private String userId;

        /**
         * Null when bill_photo is missing; getBillPhoto returns this same list, so edits made
         * through it stay on the entry.
         */
        @Expose
        @SerializedName("bill_photo")
        private List<BillPhoto> billPhoto = null;

        // The passbook id identifies one entry; the amount is the credit side, or the debit side
        // when no credit was given (empty or 0); what is left to pay on it is remaning_amount.
        public String getId() { return finbookPassbookId; }
        /**
         * creditAmount wins unless it is null or the whole string matches the zero pattern, since
         * matches() must cover the full string. For example, credit "500" with debit "0" gives
         * "500"; credit "0.00" with debit "250" gives "250"; a null credit gives the debit value,
         * which may itself be null. A credit of "-0" or " 0" does not match, so it is returned as
         * is, and when both sides are non-zero only the credit is returned. String.matches
         * compiles the regex again on every call.
         */
        public String getAmount() { return creditAmount != null && !creditAmount.matches("0*(\\.0*)?") ? creditAmount : debitAmount; }
        /**
         * Returns the same field as getRemaningAmount, under a second name.
         */
        public String getCustomerTrunsToPay() { return remaningAmount; }
        public String getActiveStatus() {
            return activeStatus;
        }

        public List<BillPhoto> getBillPhoto() {
            return billPhoto;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getCreditAmount() {
            return creditAmount;
        }

        public String getCreditAmountView() {
            return creditAmountView;
        }

        public String getDebitAmount() {
            return debitAmount;
        }

        public String getDebitAmountView() {
            return debitAmountView;
        }

        public String getDeleted_date() {
            return deleted_date;
        }

        public String getDueDate() {
            return dueDate;
        }

        public String getFinbookCustomerId() {
            return finbookCustomerId;
        }

        public String getFinbookPassbookId() {
            return finbookPassbookId;
        }

        public String getMsgDate() {
            return msgDate;
        }

        public String getMsgDateView() {
            return msgDateView;
        }

        public String getRemaningAmount() {
            return remaningAmount;
        }

        public String getRemark() {
            return remark;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getUserId() {
            return userId;
        }

        public void setActiveStatus(String activeStatus) {
            this.activeStatus = activeStatus;
        }

        public void setDate(boolean date) {
            isDate = date;
        }

        public void setBillPhoto(List<BillPhoto> billPhoto) {
            this.billPhoto = billPhoto;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        /**
         * Changes only the raw credit; getAmount reads it on each call, so setting it to "0" makes
         * getAmount return debitAmount, while creditAmountView keeps its old text.
         */
        public void setCreditAmount(String creditAmount) {
            this.creditAmount = creditAmount;
        }

        public void setCreditAmountView(String creditAmountView) {
            this.creditAmountView = creditAmountView;
        }

        public void setDebitAmount(String debitAmount) {
            this.debitAmount = debitAmount;
        }

        public void setDebitAmountView(String debitAmountView) {
            this.debitAmountView = debitAmountView;
        }

        public void setDeleted_date(String deleted_date) {
            this.deleted_date = deleted_date;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public void setFinbookCustomerId(String finbookCustomerId) {
            this.finbookCustomerId = finbookCustomerId;
        }

        public void setFinbookPassbookId(String finbookPassbookId) {
            this.finbookPassbookId = finbookPassbookId;
        }

        public void setMsgDate(String msgDate) {
            this.msgDate = msgDate;
        }

        public void setMsgDateView(String msgDateView) {
            this.msgDateView = msgDateView;
        }

        /**
         * Also changes what getCustomerTrunsToPay returns, since both read this field.
         */
        public void setRemaningAmount(String remaningAmount) {
            this.remaningAmount = remaningAmount;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
