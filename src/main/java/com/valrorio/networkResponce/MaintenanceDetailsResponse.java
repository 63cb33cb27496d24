/*
 * Holds the decoded maintenance details response: Gson copies each top-level JSON key into the
 * matching field and turns each element of the "receipt" array into a Receipt. Amounts, dates,
 * ids, labels and display texts are all kept as the Strings the server sent, so no arithmetic,
 * rounding or formatting happens here. Raw values and their "_view" or label variants come from
 * separate keys and are never derived from one another. Flags use either a nullable Boolean or a
 * primitive boolean, which changes what an absent key reads back as. The type is Serializable, so
 * a parsed instance can travel through Java serialization.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MaintenanceDetailsResponse implements Serializable {

    /**
     * Nullable Boolean: if the key is absent it stays null, so unboxing it in a condition such as
     * if (getLeteFeeApplyed()) throws NullPointerException. Callers need a null check or
     * Boolean.TRUE.equals(...).
     */
    @SerializedName("lete_fee_applyed")
    @Expose
    private Boolean leteFeeApplyed;

    @SerializedName("accept_custom_amount")
    @Expose
    private Boolean accept_custom_amount;

    /**
     * Backs two accessor pairs, getPay/setPay and getIsPay/setIsPay. For JSON {"isPay": true} both
     * getters return Boolean.TRUE, and a write through either pair is seen by both.
     */
    @SerializedName("isPay")
    @Expose
    private Boolean isPay;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("maintenace_version")
    @Expose
    private String maintenaceVersion;
    /**
     * minimum_pay_amount, total_payble_amount and received_amount are separate values kept as
     * text. Nothing here checks that the minimum is below the total or subtracts the received
     * amount from the total, so any such rule lives in the caller.
     */
    @SerializedName("minimum_pay_amount")
    @Expose
    private String minimum_pay_amount;
    @SerializedName("total_payble_amount")
    @Expose
    private String total_payble_amount;
    /**
     * Display text for the payable total, set only from its own JSON key; updating
     * total_payble_amount through its setter leaves this string unchanged.
     */
    @SerializedName("total_payble_amount_view")
    @Expose
    private String total_payble_amount_view;
    @SerializedName("received_amount")
    @Expose
    private String received_amount;
    /**
     * The tax pieces (amount without GST, CGST, SGST, IGST) are independent strings. This class
     * never sums them or checks them against maintenceAmount.
     */
    @SerializedName("amount_without_gst")
    @Expose
    private String amountWithoutGst;
    @SerializedName("balancesheet_id")
    @Expose
    private String balancesheetId;
    @SerializedName("cgst_amount")
    @Expose
    private String cgstAmount;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("igst_amount")
    @Expose
    private String igstAmount;
    /**
     * isTaxble is a String while is_gst is a Boolean, and both come from separate keys. Tests on
     * isTaxble compare text, and nothing ties the two together.
     */
    @SerializedName("is_taxble")
    @Expose
    private String isTaxble;
    @SerializedName("is_gst")
    @Expose
    private Boolean is_gst;
    @SerializedName("gst")
    @Expose
    private String gst;
    /**
     * Primitive boolean: an absent "already_request" key reads back as false, the same as an
     * explicit false, unlike the nullable Boolean flags above.
     */
    @SerializedName("already_request")
    @Expose
    private boolean already_request;
    @SerializedName("late_fee_applicable_in_maintenace")
    @Expose
    private boolean late_fee_applicable_in_maintenace;
    /**
     * Several late-fee keys sit side by side: late_fees, late_fees_view, late_fees_amount,
     * lateFeeLabel, lateFeeView and, further down, maintenance_late_fees. Each is filled only from
     * its own key, so a missing one stays null even when a sibling is present.
     */
    @SerializedName("late_fees")
    @Expose
    private String lateFees;
    @SerializedName("late_fees_view")
    @Expose
    private String late_fees_view;
    @SerializedName("late_fees_amount")
    @Expose
    private String late_fees_amount;
    @SerializedName("lateFeeLabel")
    @Expose
    private String lateFeeLabel;
    @SerializedName("lateFeeView")
    @Expose
    private String lateFeeView;
    /**
     * Discount fields work like the late-fee ones: raw amounts, view strings and a percentage, all
     * text and none recomputed here. For example, discount_per "10" with
     * original_maintenance_amount "1000" does not fill maintence_amount_after_discount, which is
     * read only from its own key.
     */
    @SerializedName("maintence_amount_view")
    @Expose
    private String maintence_amount_view;
    @SerializedName("discount_amount_view")
    @Expose
    private String discount_amount_view;
    @SerializedName("original_maintenance_amount")
    @Expose
    private String original_maintenance_amount;
    @SerializedName("maintence_amount_after_discount")
    @Expose
    private String maintence_amount_after_discount;
    @SerializedName("your_discount_on_full_amount")
    @Expose
    private String your_discount_on_full_amount;
    @SerializedName("discount_per")
    @Expose
    private String discount_per;
    @SerializedName("discount_amount")
    @Expose
    private String discount_amount;
    @SerializedName("maintenance_description")
    @Expose
    private String maintenanceDescription;
    @SerializedName("maintenance_id")
    @Expose
    private String maintenanceId;
    @SerializedName("maintenance_late_fees")
    @Expose
    private String maintenance_late_fees;
    @SerializedName("maintence_amount")
    @Expose
    private String maintenceAmount;
    @SerializedName("maintence_sub_amount")
    @Expose
    private String maintenceSubAmount;
    @SerializedName("maintenance_name")
    @Expose
    private String maintenanceName;
    /**
     * message and status are raw strings with no parsing here, so success checks are made by
     * comparing the text.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("minimum_paid_request_amount")
    @Expose
    private String minimumPaidRequestAmount;
    /**
     * Kept exactly as sent; nothing checks it as a URL before getProformaInvoiceUrl() hands it
     * out.
     */
    @SerializedName("proforma_invoice_url")
    @Expose
    private String proformaInvoiceUrl;
    @SerializedName("receive_maintenance_date")
    @Expose
    private String receiveMaintenanceDate;
    @SerializedName("receive_maintenance_id")
    @Expose
    private String receiveMaintenanceId;
    @SerializedName("receive_maintenance_status")
    @Expose
    private String receiveMaintenanceStatus;
    @SerializedName("sgst_amount")
    @Expose
    private String sgstAmount;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("taxble_type")
    @Expose
    private String taxbleType;
    /**
     * The three tax label strings pair with cgstAmount, sgstAmount and igstAmount only by naming.
     * Each is read from its own key and may be null on its own.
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
    @SerializedName("payment_request_id")
    @Expose
    private String payment_request_id;


    /**
     * Stays null when the response has no "receipt" key, while an empty JSON array yields an empty
     * list. Callers tell the two apart with a null check before iterating.
     */
    @SerializedName("receipt")
    @Expose
    private List<Receipt> receipt = null;

    public Boolean getAccept_custom_amount() {
        return accept_custom_amount;
    }

    /**
     * Accepts null, which callers reading the flag must then handle like an absent key.
     */
    public void setAccept_custom_amount(Boolean accept_custom_amount) {
        this.accept_custom_amount = accept_custom_amount;
    }

    public Boolean getPay() {
        return isPay;
    }

    public void setPay(Boolean pay) {
        isPay = pay;
    }

    public Boolean getIsPay() {
        return isPay;
    }

    public void setIsPay(Boolean isPay) {
        this.isPay = isPay;
    }

    public String getAmountWithoutGst() {
        return amountWithoutGst;
    }

    public String getBalancesheetId() {
        return balancesheetId;
    }

    public String getCgstAmount() {
        return cgstAmount;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIgstAmount() {
        return igstAmount;
    }

    public String getIsTaxble() {
        return isTaxble;
    }

    /**
     * Returns the nullable Boolean as is; null means the "is_gst" key was absent.
     */
    public Boolean getIs_gst() {
        return is_gst;
    }

    public String getGst() {
        return gst;
    }

    /**
     * Primitive flag, so this never returns null; false covers both an absent key and an explicit
     * false.
     */
    public boolean isAlready_request() {
        return already_request;
    }

    public boolean isLate_fee_applicable_in_maintenace() {
        return late_fee_applicable_in_maintenace;
    }

    public String getLateFees() {
        return lateFees;
    }

    public String getLate_fees_view() {
        return late_fees_view;
    }

    public String getLate_fees_amount() {
        return late_fees_amount;
    }

    public String getLateFeeLabel() {
        return lateFeeLabel;
    }

    public String getLateFeeView() {
        return lateFeeView;
    }

    public String getOriginal_maintenance_amount() {
        return original_maintenance_amount;
    }

    public String getMaintence_amount_after_discount() {
        return maintence_amount_after_discount;
    }

    public String getYour_discount_on_full_amount() {
        return your_discount_on_full_amount;
    }

    public String getMaintenanceDescription() {
        return maintenanceDescription;
    }

    public String getMaintenanceId() {
        return maintenanceId;
    }

    public String getMaintenance_late_fees() {
        return maintenance_late_fees;
    }

    public String getMaintenceAmount() {
        return maintenceAmount;
    }

    public String getMaintenceSubAmount() {
        return maintenceSubAmount;
    }

    public String getMaintenanceName() {
        return maintenanceName;
    }

    public String getMessage() {
        return message;
    }

    public String getMinimumPaidRequestAmount() {
        return minimumPaidRequestAmount;
    }

    public String getProformaInvoiceUrl() {
        return proformaInvoiceUrl;
    }

    public String getReceiveMaintenanceDate() {
        return receiveMaintenanceDate;
    }

    public String getReceiveMaintenanceId() {
        return receiveMaintenanceId;
    }

    public String getReceiveMaintenanceStatus() {
        return receiveMaintenanceStatus;
    }

    public String getSgstAmount() {
        return sgstAmount;
    }

    public String getStatus() {
        return status;
    }

    public String getTaxbleType() {
        return taxbleType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
     * every later reader of this response.
     */
    public List<Receipt> getReceipt() {
        return receipt;
    }

    public void setAmountWithoutGst(String amountWithoutGst) {
        this.amountWithoutGst = amountWithoutGst;
    }

    public void setBalancesheetId(String balancesheetId) {
        this.balancesheetId = balancesheetId;
    }

    public void setCgstAmount(String cgstAmount) {
        this.cgstAmount = cgstAmount;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIgstAmount(String igstAmount) {
        this.igstAmount = igstAmount;
    }

    public void setIsTaxble(String isTaxble) {
        this.isTaxble = isTaxble;
    }

    public void setIs_gst(Boolean is_gst) {
        this.is_gst = is_gst;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public void setAlready_request(boolean already_request) {
        this.already_request = already_request;
    }

    public void setLate_fee_applicable_in_maintenace(boolean late_fee_applicable_in_maintenace) {
        this.late_fee_applicable_in_maintenace = late_fee_applicable_in_maintenace;
    }

    public void setLateFees(String lateFees) {
        this.lateFees = lateFees;
    }

    public void setLate_fees_view(String late_fees_view) {
        this.late_fees_view = late_fees_view;
    }

    public void setLate_fees_amount(String late_fees_amount) {
        this.late_fees_amount = late_fees_amount;
    }

    public void setLateFeeLabel(String lateFeeLabel) {
        this.lateFeeLabel = lateFeeLabel;
    }

    public void setLateFeeView(String lateFeeView) {
        this.lateFeeView = lateFeeView;
    }

    public void setOriginal_maintenance_amount(String original_maintenance_amount) {
        this.original_maintenance_amount = original_maintenance_amount;
    }

    public void setMaintence_amount_after_discount(String maintence_amount_after_discount) {
        this.maintence_amount_after_discount = maintence_amount_after_discount;
    }

    public void setYour_discount_on_full_amount(String your_discount_on_full_amount) {
        this.your_discount_on_full_amount = your_discount_on_full_amount;
    }

    public void setMaintenanceDescription(String maintenanceDescription) {
        this.maintenanceDescription = maintenanceDescription;
    }

    public void setMaintenanceId(String maintenanceId) {
        this.maintenanceId = maintenanceId;
    }

    public void setMaintenance_late_fees(String maintenance_late_fees) {
        this.maintenance_late_fees = maintenance_late_fees;
    }

    public void setMaintenceAmount(String maintenceAmount) {
        this.maintenceAmount = maintenceAmount;
    }

    public void setMaintenceSubAmount(String maintenceSubAmount) {
        this.maintenceSubAmount = maintenceSubAmount;
    }

    public void setMaintenanceName(String maintenanceName) {
        this.maintenanceName = maintenanceName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMinimumPaidRequestAmount(String minimumPaidRequestAmount) {
        this.minimumPaidRequestAmount = minimumPaidRequestAmount;
    }

    public void setProformaInvoiceUrl(String proformaInvoiceUrl) {
        this.proformaInvoiceUrl = proformaInvoiceUrl;
    }

    public void setReceiveMaintenanceDate(String receiveMaintenanceDate) {
        this.receiveMaintenanceDate = receiveMaintenanceDate;
    }

    public void setReceiveMaintenanceId(String receiveMaintenanceId) {
        this.receiveMaintenanceId = receiveMaintenanceId;
    }

    public void setReceiveMaintenanceStatus(String receiveMaintenanceStatus) {
        this.receiveMaintenanceStatus = receiveMaintenanceStatus;
    }

    public void setSgstAmount(String sgstAmount) {
        this.sgstAmount = sgstAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaxbleType(String taxbleType) {
        this.taxbleType = taxbleType;
    }

    /**
     * Stores the given reference directly; passing null restores the state of a response without a
     * "receipt" key.
     */
    public void setReceipt(List<Receipt> receipt) {
        this.receipt = receipt;
    }

    public String getCgst_lbl_view() {
        return cgst_lbl_view;
    }

    public String getSgst_lbl_view() {
        return sgst_lbl_view;
    }

    public String getIgst_lbl_view() {
        return igst_lbl_view;
    }

    public String getPayment_request_id() {
        return payment_request_id;
    }

    public void setCgst_lbl_view(String cgst_lbl_view) {
        this.cgst_lbl_view = cgst_lbl_view;
    }

    public void setSgst_lbl_view(String sgst_lbl_view) {
        this.sgst_lbl_view = sgst_lbl_view;
    }

    public void setIgst_lbl_view(String igst_lbl_view) {
        this.igst_lbl_view = igst_lbl_view;
    }

    public void setPayment_request_id(String payment_request_id) {
        this.payment_request_id = payment_request_id;
    }


    /**
     * One element of the "receipt" array: amount, invoice URL and receive date, each a String
     * taken from its own key with no parsing or validation.
     */
    public class Receipt implements Serializable{

        /**
         * The amount is text, so summing receipts means parsing each value, and a null or
         * non-numeric entry makes that parsing fail in the caller.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("invoice_url")
        @Expose
        private String invoiceUrl;
        @SerializedName("receive_date")
        @Expose
        private String receiveDate;

        public String getAmount() {
            return amount;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public String getReceiveDate() {
            return receiveDate;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        public void setReceiveDate(String receiveDate) {
            this.receiveDate = receiveDate;
        }

    }

    /**
     * paymentType and maintenaceVersion are plain strings whose values are not checked here, so
     * code branching on them compares text.
     */
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getMaintenaceVersion() {
        return maintenaceVersion;
    }

    public void setMaintenaceVersion(String maintenaceVersion) {
        this.maintenaceVersion = maintenaceVersion;
    }

    public String getMinimum_pay_amount() {
        return minimum_pay_amount;
    }

    public String getTotal_payble_amount() {
        return total_payble_amount;
    }

    public String getTotal_payble_amount_view() {
        return total_payble_amount_view;
    }

    public String getReceived_amount() {
        return received_amount;
    }

    public void setMinimum_pay_amount(String minimum_pay_amount) {
        this.minimum_pay_amount = minimum_pay_amount;
    }

    public void setTotal_payble_amount(String total_payble_amount) {
        this.total_payble_amount = total_payble_amount;
    }

    public void setTotal_payble_amount_view(String total_payble_amount_view) {
        this.total_payble_amount_view = total_payble_amount_view;
    }

    public void setReceived_amount(String received_amount) {
        this.received_amount = received_amount;
    }

    /**
     * Same null rule as the other Boolean flags: returns null when the key is missing, so it must
     * not be unboxed directly.
     */
    public Boolean getLeteFeeApplyed() {
        return leteFeeApplyed;
    }

    public void setLeteFeeApplyed(Boolean leteFeeApplyed) {
        this.leteFeeApplyed = leteFeeApplyed;
    }

    public String getMaintence_amount_view() {
        return maintence_amount_view;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setMaintence_amount_view(String maintence_amount_view) {
        this.maintence_amount_view = maintence_amount_view;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    /**
     * Display form of the discount, separate from discount_amount; changing one through its setter
     * does not update the other.
     */
    public String getDiscount_amount_view() {
        return discount_amount_view;
    }

    public void setDiscount_amount_view(String discount_amount_view) {
        this.discount_amount_view = discount_amount_view;
    }

    /**
     * The percentage is kept as the text that was sent with no range check, so values outside 0 to
     * 100 or non-numeric text pass through unchanged.
     */
    public String getDiscount_per() {
        return discount_per;
    }

    public void setDiscount_per(String discount_per) {
        this.discount_per = discount_per;
    }
}
