/*
 * Holds the decoded body of a penalty-list reply. Gson fills a PenaltyResponse from JSON by
 * matching each @SerializedName key to its field. It builds one Penalty for each element of the
 * "penalty" array and one PenaltyImg for each element of a penalty's "penalty_img" array. No
 * method here does more than store or return a field, so callers read status and message and then
 * walk getPenalty(). Every amount, id, date and tax value arrives as a String, so parsing and
 * formatting belong to the caller; only isPay and already_request are booleans.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PenaltyResponse implements Serializable {
    /**
     * Kept as the raw string from the reply. Nothing in this class compares it to any value, so
     * deciding success from it is left to the caller.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the reply has no "penalty" key, since Gson leaves absent fields at their
     * initial value. An empty JSON array gives an empty list instead, so callers must handle both
     * cases before iterating.
     */
    @SerializedName("penalty")
    @Expose
    private List<Penalty> penalty = null;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this response.
     */
    public List<Penalty> getPenalty() {
        return penalty;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPenalty(List<Penalty> penalty) {
        this.penalty = penalty;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One penalty entry. As a non-static inner class, each Penalty carries a hidden reference to
     * an enclosing PenaltyResponse, and Java serialization writes that object out along with it.
     */
    public class Penalty implements Serializable {
        @SerializedName("penalty_id")
        @Expose
        private String penaltyId;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("penalty_name")
        @Expose
        private String penaltyName;
        /**
         * The amount is kept as text, and nothing here checks that it is numeric. The separate
         * penalty_amount_view value is taken from the reply as is, not derived from this one.
         */
        @SerializedName("penalty_amount")
        @Expose
        private String penaltyAmount;
        @SerializedName("penalty_date")
        @Expose
        private String penaltyDate;
        @SerializedName("balancesheet_id")
        @Expose
        private String balancesheetId;
        @SerializedName("paid_status")
        @Expose
        private String paidStatus;
        /**
         * The tax fields from tax_slab through gst_slab are plain strings copied from the reply.
         * This class computes none of them and keeps no rule linking the cgst, sgst and igst
         * amounts to amount_without_gst or to each other.
         */
        @SerializedName("tax_slab")
        @Expose
        private String taxSlab;
        @SerializedName("gst")
        @Expose
        private String gst;
        @SerializedName("is_taxble")
        @Expose
        private String isTaxble;
        @SerializedName("taxble_type")
        @Expose
        private String taxbleType;
        @SerializedName("cgst_amount")
        @Expose
        private String cgstAmount;
        @SerializedName("sgst_amount")
        @Expose
        private String sgstAmount;
        @SerializedName("igst_amount")
        @Expose
        private String igstAmount;
        @SerializedName("amount_without_gst")
        @Expose
        private String amountWithoutGST;
        @SerializedName("bill_type")
        @Expose
        private String billType;
        @SerializedName("gst_type")
        @Expose
        private String gstType;
        @SerializedName("gst_slab")
        @Expose
        private String gstSlab;
        /**
         * List of image entries, null when the key is absent. It sits beside the single
         * penaltyPhoto string: the key "penalty_photo" appears once directly on the penalty and
         * once inside each PenaltyImg.
         */
        @SerializedName("penalty_img")
        @Expose
        private List<PenaltyImg> penaltyImgs = null;

        @SerializedName("penalty_photo")
        @Expose
        private String penaltyPhoto;
        /**
         * The field name keeps the JSON's underscore form, and its accessors follow it as
         * getPayment_request_id and setPayment_request_id.
         */
        @SerializedName("payment_request_id")
        @Expose
        private String payment_request_id;
        @SerializedName("invoice_url")
        @Expose
        private String invoiceUrl;

        @SerializedName("penalty_amount_view")
        @Expose
        private String penaltyAmountView;
        /**
         * The three _lbl_view strings are carried alongside the matching tax amounts, with no
         * formatting applied in this class.
         */
        @SerializedName("cgst_lbl_view")
        @Expose
        private String cgst_lbl_view;
        @SerializedName("sgst_lbl_view")
        @Expose
        private String sgst_lbl_view;
        @SerializedName("igst_lbl_view")
        @Expose
        private String igst_lbl_view;

        /**
         * Primitive boolean, so a missing "isPay" key leaves it false. Callers cannot tell a
         * missing value from an explicit false.
         */
        @SerializedName("isPay")
        @Expose
        private boolean isPay;
        /**
         * Also primitive, so it defaults to false when the key is absent.
         */
        @SerializedName("already_request")
        @Expose
        private boolean already_request;

        public String getAmountWithoutGST() {
            return amountWithoutGST;
        }

        public String getBalancesheetId() {
            return balancesheetId;
        }

        public String getBillType() {
            return billType;
        }

        public String getCgstAmount() {
            return cgstAmount;
        }

        public String getCgst_lbl_view() {
            return cgst_lbl_view;
        }

        public String getGst() {
            return gst;
        }

        public String getGstSlab() {
            return gstSlab;
        }

        public String getGstType() {
            return gstType;
        }

        public String getIgstAmount() {
            return igstAmount;
        }

        public String getIgst_lbl_view() {
            return igst_lbl_view;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public String getIsTaxble() {
            return isTaxble;
        }

        public String getPaidStatus() {
            return paidStatus;
        }

        public String getPayment_request_id() {
            return payment_request_id;
        }

        public String getPenaltyAmount() {
            return penaltyAmount;
        }

        public String getPenaltyAmountView() {
            return penaltyAmountView;
        }

        public String getPenaltyDate() {
            return penaltyDate;
        }

        public String getPenaltyId() {
            return penaltyId;
        }

        /**
         * Returns the list held by this penalty, not a copy, and may return null.
         */
        public List<PenaltyImg> getPenaltyImgs() {
            return penaltyImgs;
        }

        public String getPenaltyName() {
            return penaltyName;
        }

        public String getPenaltyPhoto() {
            return penaltyPhoto;
        }

        public String getSgstAmount() {
            return sgstAmount;
        }

        public String getSgst_lbl_view() {
            return sgst_lbl_view;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getTaxSlab() {
            return taxSlab;
        }

        public String getTaxbleType() {
            return taxbleType;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isAlready_request() {
            return already_request;
        }

        /**
         * Named to match the field. With setPay it follows the JavaBeans boolean pattern, which
         * Gson ignores because it binds to the field.
         */
        public boolean isPay() {
            return isPay;
        }

        public void setAlready_request(boolean already_request) {
            this.already_request = already_request;
        }

        public void setAmountWithoutGST(String amountWithoutGST) {
            this.amountWithoutGST = amountWithoutGST;
        }

        public void setBalancesheetId(String balancesheetId) {
            this.balancesheetId = balancesheetId;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        public void setCgstAmount(String cgstAmount) {
            this.cgstAmount = cgstAmount;
        }

        public void setCgst_lbl_view(String cgst_lbl_view) {
            this.cgst_lbl_view = cgst_lbl_view;
        }

        public void setGst(String gst) {
            this.gst = gst;
        }

        public void setGstSlab(String gstSlab) {
            this.gstSlab = gstSlab;
        }

        public void setGstType(String gstType) {
            this.gstType = gstType;
        }

        public void setIgstAmount(String igstAmount) {
            this.igstAmount = igstAmount;
        }

        public void setIgst_lbl_view(String igst_lbl_view) {
            this.igst_lbl_view = igst_lbl_view;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        public void setIsTaxble(String isTaxble) {
            this.isTaxble = isTaxble;
        }

        public void setPaidStatus(String paidStatus) {
            this.paidStatus = paidStatus;
        }

        /**
         * Assigns the field without "this." and works only because the parameter is named pay. If
         * the parameter were renamed isPay, this line would assign the parameter to itself and
         * leave the field unchanged.
         */
        public void setPay(boolean pay) {
            isPay = pay;
        }

        public void setPayment_request_id(String payment_request_id) {
            this.payment_request_id = payment_request_id;
        }

        public void setPenaltyAmount(String penaltyAmount) {
            this.penaltyAmount = penaltyAmount;
        }

        public void setPenaltyAmountView(String penaltyAmountView) {
            this.penaltyAmountView = penaltyAmountView;
        }

        public void setPenaltyDate(String penaltyDate) {
            this.penaltyDate = penaltyDate;
        }

        public void setPenaltyId(String penaltyId) {
            this.penaltyId = penaltyId;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through
         * getPenaltyImgs.
         */
        public void setPenaltyImgs(List<PenaltyImg> penaltyImgs) {
            this.penaltyImgs = penaltyImgs;
        }

        public void setPenaltyName(String penaltyName) {
            this.penaltyName = penaltyName;
        }

        public void setPenaltyPhoto(String penaltyPhoto) {
            this.penaltyPhoto = penaltyPhoto;
        }

        public void setSgstAmount(String sgstAmount) {
            this.sgstAmount = sgstAmount;
        }

        public void setSgst_lbl_view(String sgst_lbl_view) {
            this.sgst_lbl_view = sgst_lbl_view;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setTaxSlab(String taxSlab) {
            this.taxSlab = taxSlab;
        }

        public void setTaxbleType(String taxbleType) {
            this.taxbleType = taxbleType;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }


    }

    /**
     * One image entry. It is also a non-static inner class, tied to an enclosing PenaltyResponse
     * rather than to the Penalty whose list holds it.
     */
    public class PenaltyImg implements Serializable {

        @SerializedName("penalty_photo")
        @Expose
        private String penalty_photo;

        public String getPenalty_photo() {
            return penalty_photo;
        }

        public void setPenalty_photo(String penalty_photo) {
            this.penalty_photo = penalty_photo;
        }
    }
}
