/*
 * Maps the reply of a khata report call: summary strings for the due balance and the credit and
 * debit totals, a nullable due flag, status text, and a list of Tansaction entries, each of which
 * may carry BillPhoto records. Gson fills the whole tree by reflection from the @SerializedName
 * keys, going from the response into each Tansaction and then into its bill_photo list. The
 * accessors only read and write fields; no amount is parsed or summed here, so totals and
 * per-entry amounts arrive exactly as the server's strings.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KhataReportResponse implements Serializable {

    @Expose
    @SerializedName("dueBlanace")
    private String dueBlanace;

    /**
     * Boxed Boolean rather than boolean, so a reply without is_due leaves it null; getDue passes
     * that null on, and unboxing it in an if or into a boolean variable throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("is_due")
    private Boolean isDue;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("totalCreditAmount")
    private String totalCreditAmount;

    @Expose
    @SerializedName("totalDebitAmount")
    private String totalDebitAmount;

    @Expose
    @SerializedName("viewMsg")
    private String viewMsg;

    /**
     * Null when the key is missing and an empty list for an empty array; entries keep the order of
     * the JSON array, and nothing here sorts or filters them.
     */
    @Expose
    @SerializedName("tansaction")
    private List<Tansaction> tansaction = null;

    public Boolean getDue() {
        return isDue;
    }

    public String getDueBlanace() {
        return dueBlanace;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public List<Tansaction> getTansaction() {
        return tansaction;
    }

    public String getTotalCreditAmount() {
        return totalCreditAmount;
    }

    public String getTotalDebitAmount() {
        return totalDebitAmount;
    }

    public String getViewMsg() {
        return viewMsg;
    }

    public void setDue(Boolean due) {
        isDue = due;
    }

    public void setDueBlanace(String dueBlanace) {
        this.dueBlanace = dueBlanace;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTansaction(List<Tansaction> tansaction) {
        this.tansaction = tansaction;
    }

    public void setTotalCreditAmount(String totalCreditAmount) {
        this.totalCreditAmount = totalCreditAmount;
    }

    public void setTotalDebitAmount(String totalDebitAmount) {
        this.totalDebitAmount = totalDebitAmount;
    }

    public void setViewMsg(String viewMsg) {
        this.viewMsg = viewMsg;
    }

    /**
     * Inner, not static: code outside deserialization needs an enclosing instance to build one, as
     * in response.new BillPhoto(), and Java serialization of a BillPhoto also writes the response
     * it belongs to through the hidden outer reference.
     */
    public class BillPhoto implements Serializable {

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
     * Also an inner class, so the same enclosing-instance rules apply; each entry keeps
     * credit_amount, debit_amount and remaning_amount as separate raw strings, and unlike the
     * Tansaction in KhataTransactionResponse it has no helper that chooses between them.
     */
    public class Tansaction implements Serializable {

        @Expose
        @SerializedName("active_status")
        private String activeStatus;

        @Expose
        @SerializedName("added_on")
        private String addedOn;

        @Expose
        @SerializedName("created_date")
        private String createdDate;

        @Expose
        @SerializedName("credit_amount")
        private String creditAmount;


        @Expose
        @SerializedName("customer_name")
        private String customerName;



        @Expose
        @SerializedName("debit_amount")
        private String debitAmount;

        @Expose
        @SerializedName("finbook_customer_id")
        private String finbookCustomerId;

        @Expose
        @SerializedName("finbook_passbook_id")
        private String finbookPassbookId;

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
         * One entry can hold several bill photos; this stays null when bill_photo is absent, and
         * each element is created as a BillPhoto tied to this report.
         */
        @Expose
        @SerializedName("bill_photo")
        private List<BillPhoto> billPhoto = null;

        public String getActiveStatus() {
            return activeStatus;
        }

        public String getAddedOn() {
            return addedOn;
        }

        /**
         * Returns the list field itself, so adding or removing elements through it changes this
         * entry.
         */
        public List<BillPhoto> getBillPhoto() {
            return billPhoto;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getCreditAmount() {
            return creditAmount;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getDebitAmount() {
            return debitAmount;
        }

        public String getFinbookCustomerId() {
            return finbookCustomerId;
        }

        public String getFinbookPassbookId() {
            return finbookPassbookId;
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

        public void setAddedOn(String addedOn) {
            this.addedOn = addedOn;
        }

        public void setBillPhoto(List<BillPhoto> billPhoto) {
            this.billPhoto = billPhoto;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setCreditAmount(String creditAmount) {
            this.creditAmount = creditAmount;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setDebitAmount(String debitAmount) {
            this.debitAmount = debitAmount;
        }

        public void setFinbookCustomerId(String finbookCustomerId) {
            this.finbookCustomerId = finbookCustomerId;
        }

        public void setFinbookPassbookId(String finbookPassbookId) {
            this.finbookPassbookId = finbookPassbookId;
        }

        /**
         * Stores the string as given; nothing checks that it is numeric or that it agrees with the
         * credit and debit amounts.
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
