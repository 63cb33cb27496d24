/*
 * Holds one parsed JSON reply: a list of maintenance entries, plus status, message and two summary
 * amounts, all matched by Gson through the @SerializedName keys. Gson fills the outer object and
 * builds a Maintenance inner instance for each element of the "maintenance" array. Callers then
 * read the values through plain getters. Every amount, id and date arrives and stays as a String,
 * and only three entry fields are primitive booleans, so any arithmetic, comparison or date
 * handling must parse the text first. Both classes implement Serializable, so a whole reply can
 * pass through Java serialization as one object graph.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MaintenanceResponse implements Serializable {

    /**
     * Stays null when the reply has no "maintenance" key or sends null for it, because Gson only
     * assigns the keys it finds. An empty JSON array gives an empty list instead, so callers that
     * loop over it must handle both cases.
     */
    @SerializedName("maintenance")
    @Expose
    private List<Maintenance> maintenance = null;
    /**
     * Status and message are kept exactly as received. Nothing in this class checks or interprets
     * their values.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Reply-level totals held as text, like the per-entry amounts. Here the Java names equal the
     * JSON keys, which is why their accessors carry underscores.
     */
    @SerializedName("paid_maintenance")
    @Expose
    private String paid_maintenance;
    @SerializedName("remaining_maintenance")
    @Expose
    private String remaining_maintenance;





    /**
     * Returns the stored list itself, not a copy. Sorting or removing items through it changes
     * this response.
     */
    public List<Maintenance> getMaintenance() {
        return maintenance;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list are seen here too.
     */
    public void setMaintenance(List<Maintenance> maintenance) {
        this.maintenance = maintenance;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Like the other accessors in this file, these do no parsing or null checks. A missing key
     * reaches the caller as null.
     */
    public String getPaid_maintenance() {
        return paid_maintenance;
    }

    public void setPaid_maintenance(String paid_maintenance) {
        this.paid_maintenance = paid_maintenance;
    }

    public String getRemaining_maintenance() {
        return remaining_maintenance;
    }

    public void setRemaining_maintenance(String remaining_maintenance) {
        this.remaining_maintenance = remaining_maintenance;
    }

    /**
     * One element of the "maintenance" array. It is a non-static inner class, so each instance can
     * hold a hidden reference to an enclosing MaintenanceResponse. Code outside this file must
     * create one as response.new Maintenance(). Serializing an entry also writes out that
     * enclosing response whenever the reference is set.
     */
    public class Maintenance implements Serializable {

        @SerializedName("receive_maintenance_id")
        @Expose
        private String receiveMaintenanceId;
        /**
         * maintenance_id and receive_maintenance_id are separate keys and both are kept. Code that
         * looks up an entry must choose the one it means.
         */
        @SerializedName("maintenance_id")
        @Expose
        private String maintenance_id;
        @SerializedName("balancesheet_id")
        @Expose
        private String balanceSheetId;
        @SerializedName("maintenance_name")
        @Expose
        private String maintenanceName;
        @SerializedName("maintenance_description")
        @Expose
        private String maintenanceDescription;
        /**
         * These two key strings are matched literally; the value under "maintence_amount" lands in
         * maintenanceAmount. Altering either string, even its spelling, means that value is no
         * longer read.
         */
        @SerializedName("maintence_sub_amount")
        @Expose
        private String maintence_sub_amount;
        @SerializedName("maintence_amount")
        @Expose
        private String maintenanceAmount;
        @SerializedName("bill_no")
        @Expose
        private String billNo;
        /**
         * Held as text, like is_taxble further down. Nothing here turns either value into a
         * boolean, so callers must compare the strings themselves.
         */
        @SerializedName("taxble_type")
        @Expose
        private String taxbleType;
        /**
         * The rate and the three split amounts are independent strings. This class does no summing
         * or cross-checking between them and amount_without_gst, so any total has to be computed
         * by the caller after parsing.
         */
        @SerializedName("gst")
        @Expose
        private String gst;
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
        /**
         * Primitive boolean, so a missing key leaves it false. The key text "lete_fee_applyed" is
         * what Gson matches, not the field name.
         */
        @SerializedName("lete_fee_applyed")
        @Expose
        private boolean lateFeeApplied;
        /**
         * The fee amount itself stays a string, separate from the boolean above. The class never
         * ties the two together.
         */
        @SerializedName("late_fees")
        @Expose
        private String lateFees;
        /**
         * Unlike its neighbours, this key is camelCase. Because the primitive field is named
         * isPay, the accessor pair is isPay() and setPay(boolean).
         */
        @SerializedName("isPay")
        @Expose
        private boolean isPay;
        /**
         * Two status strings are stored side by side, the plain one and its _view variant. Neither
         * is derived from the other here.
         */
        @SerializedName("receive_maintenance_status")
        @Expose
        private String receiveMaintenanceStatus;
        @SerializedName("receive_maintenance_status_view")
        @Expose
        private String receive_maintenance_status_view;
        @SerializedName("receive_maintenance_date")
        @Expose
        private String receiveMaintenanceDate;
        @SerializedName("payment_type")
        @Expose
        private String paymentType;
        @SerializedName("maintenace_version")
        @Expose
        private String maintenace_version;
        /**
         * payment_request_id and partial_amount stay strings, while already_request below is a
         * primitive boolean that stays false when its key is absent.
         */
        @SerializedName("payment_request_id")
        @Expose
        private String payment_request_id;
        @SerializedName("partial_amount")
        @Expose
        private String partial_amount;
        @SerializedName("already_request")
        @Expose
        private boolean already_request;
        /**
         * Three label strings for the split tax lines. They are stored as received, not built from
         * the matching amount fields.
         */
        @SerializedName("sgst_lbl_view")
        @Expose
        private String sgst_lbl_view;
        @SerializedName("cgst_lbl_view")
        @Expose
        private String cgst_lbl_view;
        @SerializedName("igst_lbl_view")
        @Expose
        private String igst_lbl_view;
        @SerializedName("is_taxble")
        @Expose
        private String isTaxble;
        /**
         * Dates stay unparsed strings in whatever format the JSON holds, so sorting or comparing
         * entries by date needs parsing first.
         */
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        @SerializedName("end_date")
        @Expose
        private String endDate;
        @SerializedName("offer_message")
        @Expose
        private String offer_message;


        /**
         * From here on each accessor reads or writes one field directly, with no validation,
         * conversion or null handling. A setter overwrites the parsed value in place.
         */
        public String getAmountWithoutGST() {
            return amountWithoutGST;
        }

        public void setAmountWithoutGST(String amountWithoutGST) {
            this.amountWithoutGST = amountWithoutGST;
        }

        public String getBalanceSheetId() {
            return balanceSheetId;
        }

        public void setBalanceSheetId(String balanceSheetId) {
            this.balanceSheetId = balanceSheetId;
        }

        public String getBillNo() {
            return billNo;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public String getCgstAmount() {
            return cgstAmount;
        }

        public void setCgstAmount(String cgstAmount) {
            this.cgstAmount = cgstAmount;
        }

        public String getGst() {
            return gst;
        }

        public void setGst(String gst) {
            this.gst = gst;
        }

        public String getIgstAmount() {
            return igstAmount;
        }

        public void setIgstAmount(String igstAmount) {
            this.igstAmount = igstAmount;
        }

        public boolean isLateFeeApplied() {
            return lateFeeApplied;
        }

        public void setLateFeeApplied(boolean lateFeeApplied) {
            this.lateFeeApplied = lateFeeApplied;
        }

        public String getLateFees() {
            return lateFees;
        }

        public void setLateFees(String lateFees) {
            this.lateFees = lateFees;
        }

        public String getMaintenanceAmount() {
            return maintenanceAmount;
        }

        public void setMaintenanceAmount(String maintenanceAmount) {
            this.maintenanceAmount = maintenanceAmount;
        }

        public String getMaintenanceDescription() {
            return maintenanceDescription;
        }

        public void setMaintenanceDescription(String maintenanceDescription) {
            this.maintenanceDescription = maintenanceDescription;
        }

        public String getMaintenanceName() {
            return maintenanceName;
        }

        public void setMaintenanceName(String maintenanceName) {
            this.maintenanceName = maintenanceName;
        }

        public boolean isPay() {
            return isPay;
        }

        /**
         * The parameter is named pay, so the field can be assigned without this.
         */
        public void setPay(boolean pay) {
            isPay = pay;
        }

        public String getReceiveMaintenanceDate() {
            return receiveMaintenanceDate;
        }

        public void setReceiveMaintenanceDate(String receiveMaintenanceDate) {
            this.receiveMaintenanceDate = receiveMaintenanceDate;
        }

        public String getReceiveMaintenanceId() {
            return receiveMaintenanceId;
        }

        public void setReceiveMaintenanceId(String receiveMaintenanceId) {
            this.receiveMaintenanceId = receiveMaintenanceId;
        }

        public String getReceiveMaintenanceStatus() {
            return receiveMaintenanceStatus;
        }

        public void setReceiveMaintenanceStatus(String receiveMaintenanceStatus) {
            this.receiveMaintenanceStatus = receiveMaintenanceStatus;
        }

        public String getSgstAmount() {
            return sgstAmount;
        }

        public void setSgstAmount(String sgstAmount) {
            this.sgstAmount = sgstAmount;
        }

        public String getTaxbleType() {
            return taxbleType;
        }

        public void setTaxbleType(String taxbleType) {
            this.taxbleType = taxbleType;
        }


        /**
         * These accessors keep the underscore spelling of their fields, which is why they differ
         * in style from the camelCase pairs above.
         */
        public String getMaintence_sub_amount() {
            return maintence_sub_amount;
        }

        public void setMaintence_sub_amount(String maintence_sub_amount) {
            this.maintence_sub_amount = maintence_sub_amount;
        }

        public String getMaintenance_id() {
            return maintenance_id;
        }

        public void setMaintenance_id(String maintenance_id) {
            this.maintenance_id = maintenance_id;
        }

        public String getReceive_maintenance_status_view() {
            return receive_maintenance_status_view;
        }

        public void setReceive_maintenance_status_view(String receive_maintenance_status_view) {
            this.receive_maintenance_status_view = receive_maintenance_status_view;
        }

        public String getMaintenace_version() {
            return maintenace_version;
        }

        public void setMaintenace_version(String maintenace_version) {
            this.maintenace_version = maintenace_version;
        }

        public String getPayment_request_id() {
            return payment_request_id;
        }

        public void setPayment_request_id(String payment_request_id) {
            this.payment_request_id = payment_request_id;
        }

        public String getPartial_amount() {
            return partial_amount;
        }

        public void setPartial_amount(String partial_amount) {
            this.partial_amount = partial_amount;
        }

        /**
         * The is prefix is added to the underscore name, giving isAlready_request().
         */
        public boolean isAlready_request() {
            return already_request;
        }

        public void setAlready_request(boolean already_request) {
            this.already_request = already_request;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getSgst_lbl_view() {
            return sgst_lbl_view;
        }

        public void setSgst_lbl_view(String sgst_lbl_view) {
            this.sgst_lbl_view = sgst_lbl_view;
        }

        public String getCgst_lbl_view() {
            return cgst_lbl_view;
        }

        public void setCgst_lbl_view(String cgst_lbl_view) {
            this.cgst_lbl_view = cgst_lbl_view;
        }

        public String getIgst_lbl_view() {
            return igst_lbl_view;
        }

        public void setIgst_lbl_view(String igst_lbl_view) {
            this.igst_lbl_view = igst_lbl_view;
        }

        public String getIsTaxble() {
            return isTaxble;
        }

        public void setIsTaxble(String isTaxble) {
            this.isTaxble = isTaxble;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getOffer_message() {
            return offer_message;
        }

        public void setOffer_message(String offer_message) {
            this.offer_message = offer_message;
        }
    }


}
