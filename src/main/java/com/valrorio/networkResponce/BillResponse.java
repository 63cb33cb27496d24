/*
 * Holds a parsed bill reply. Gson fills each field from the JSON key named in its @SerializedName,
 * so the key string, not the Java name, decides which value a field receives. The top level
 * carries message, status, and paid and remaining totals as strings, plus a list of Bill entries
 * under "bill". Each Bill may in turn hold a list of LastBill entries under "last_bill". No getter
 * computes or checks anything: amounts, dates, ids and flags come back as the server sent them.
 * Callers must parse numbers and dates themselves and handle null for any key the reply leaves
 * out.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson fills the fields reflectively, so no constructor is needed; the implicit no-argument one
 * leaves every field null, or false for booleans, until a matching key is read.
 */
public class BillResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as text, so a numeric JSON status such as 200 is stored as the string "200", and
     * comparisons must be made against strings.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null, not empty, when the reply has no "bill" key or sends null, so callers must
     * null-check before iterating. When the key holds an array, Gson builds an ArrayList of Bill.
     */
    @SerializedName("bill")
    @Expose
    private List<Bill> bill = null;

    /**
     * Totals arrive as strings; a JSON number such as 1250.5 is stored as "1250.5", and nothing
     * here relates it to remaining_bill or to the bills in the list.
     */
    @SerializedName("paid_bill")
    @Expose
    private String paid_bill;

    @SerializedName("remaining_bill")
    @Expose
    private String remaining_bill;

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * response.
     */
    public List<Bill> getBill() {
        return bill;
    }

    public String getMessage() {
        return message;
    }

    public String getPaid_bill() {
        return paid_bill;
    }

    public String getRemaining_bill() {
        return remaining_bill;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the given reference as is; later changes to that list show through getBill.
     */
    public void setBill(List<Bill> bill) {
        this.bill = bill;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaid_bill(String paid_bill) {
        this.paid_bill = paid_bill;
    }

    public void setRemaining_bill(String remaining_bill) {
        this.remaining_bill = remaining_bill;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One entry of the "bill" array. It is static, so it can be created without an enclosing
     * BillResponse. Its fields are scattered among the accessors, which makes no difference to
     * Gson because it matches by key, not by position.
     */
    public static class Bill implements Serializable {
        public String getAdjustment_note() {
            return adjustment_note;
        }

        public void setAdjustment_note(String adjustment_note) {
            this.adjustment_note = adjustment_note;
        }

        /**
         * A missing "minimum_charge_applied" key leaves false, so false can mean either not
         * applied or not sent.
         */
        public boolean isMinimum_charge_applied() {
            return minimum_charge_applied;
        }

        public void setMinimum_charge_applied(boolean minimum_charge_applied) {
            this.minimum_charge_applied = minimum_charge_applied;
        }

        public String getMinimum_charge_message() {
            return minimum_charge_message;
        }

        public void setMinimum_charge_message(String minimum_charge_message) {
            this.minimum_charge_message = minimum_charge_message;
        }

        public String getMinimum_charge() {
            return minimum_charge;
        }

        public void setMinimum_charge(String minimum_charge) {
            this.minimum_charge = minimum_charge;
        }

        /**
         * The *_view strings are keys of their own, not formatted here from the raw amounts.
         * getBill_amount_view returns only the bill_amount_view field and never reads billAmount,
         * so the two differ whenever the reply sends them differently.
         */
        public String getBill_amount_view() {
            return bill_amount_view;
        }

        public void setBill_amount_view(String bill_amount_view) {
            this.bill_amount_view = bill_amount_view;
        }

        public String getSub_amount_view() {
            return sub_amount_view;
        }

        public void setSub_amount_view(String sub_amount_view) {
            this.sub_amount_view = sub_amount_view;
        }

        public String getMinimum_charge_view() {
            return minimum_charge_view;
        }

        public void setMinimum_charge_view(String minimum_charge_view) {
            this.minimum_charge_view = minimum_charge_view;
        }

        /**
         * Returns paybale_amount_view exactly as received; it is not built from paybale_amount.
         */
        public String getPaybale_amount_view() {
            return paybale_amount_view;
        }

        public void setPaybale_amount_view(String paybale_amount_view) {
            this.paybale_amount_view = paybale_amount_view;
        }

        public String getFixed_charge_view() {
            return fixed_charge_view;
        }

        public void setFixed_charge_view(String fixed_charge_view) {
            this.fixed_charge_view = fixed_charge_view;
        }


        /**
         * Kept exactly as received; nothing here checks that the string is a well-formed address
         * before a caller opens it.
         */
        @SerializedName("invoice_url")
        @Expose
        private String invoice_url;

        /**
         * Percentage and amount are separate keys; no discount is worked out here, so "10" and
         * "50" are returned as given even when they disagree with billAmount.
         */
        @SerializedName("discount_per")
        @Expose
        private String discount_per;

        @SerializedName("discount_amount")
        @Expose
        private String discount_amount;

        @SerializedName("offer_message")
        @Expose
        private String offer_message;

        @SerializedName("payment_request_id")
        @Expose
        private String payment_request_id;

        /**
         * Read under the key "isPay". Gson accepts a JSON true or false here. For a JSON string it
         * sets true only when the text is "true" (any case), and false for anything else. A number
         * such as 1 makes the whole parse fail. A JSON null leaves the primitive at false.
         */
        @SerializedName("isPay")
        @Expose
        private boolean isPay;

        /**
         * A separate key from "bill_late_fees"; this class keeps both and relates neither to the
         * other.
         */
        @SerializedName("user_late_fee")
        @Expose
        private String user_late_fee;

        /**
         * Same boolean reading rules as isPay; false when the key is missing.
         */
        @SerializedName("already_request")
        @Expose
        private boolean already_request;

        @SerializedName("adjustment_note")
        @Expose
        private String adjustment_note;

        public boolean isAlready_request() {
            return already_request;
        }

        public void setAlready_request(boolean already_request) {
            this.already_request = already_request;
        }

        public String getUser_late_fee() {
            return user_late_fee;
        }

        public void setUser_late_fee(String user_late_fee) {
            this.user_late_fee = user_late_fee;
        }

        /**
         * Gson reads and writes the field directly, so the names isPay and setPay have no effect
         * on parsing.
         */
        public boolean isPay() {
            return isPay;
        }

        public void setPay(boolean pay) {
            isPay = pay;
        }

        public String getPayment_request_id() {
            return payment_request_id;
        }

        public void setPayment_request_id(String payment_request_id) {
            this.payment_request_id = payment_request_id;
        }

        public String getOffer_message() {
            return offer_message;
        }

        public void setOffer_message(String offer_message) {
            this.offer_message = offer_message;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getDiscount_per() {
            return discount_per;
        }

        public void setDiscount_per(String discount_per) {
            this.discount_per = discount_per;
        }

        public String getInvoice_url() {
            return invoice_url;
        }

        public void setInvoice_url(String invoice_url) {
            this.invoice_url = invoice_url;
        }

        /**
         * The display strings below are sent by the server alongside the raw values; editing one
         * here never updates its raw counterpart.
         */
        @SerializedName("bill_amount_view")
        @Expose
        private String bill_amount_view;

        @SerializedName("sub_amount_view")
        @Expose
        private String sub_amount_view;

        @SerializedName("minimum_charge_view")
        @Expose
        private String minimum_charge_view;

        /**
         * The key string must keep matching the server's spelling exactly; renaming the Java field
         * is harmless, but changing the string leaves the field null.
         */
        @SerializedName("paybale_amount_view")
        @Expose
        private String paybale_amount_view;

        @SerializedName("fixed_charge_view")
        @Expose
        private String fixed_charge_view;

        /**
         * Together with minimum_charge_message and minimum_charge, this is only copied from the
         * reply; whether the charge was applied is decided by the server, not checked against any
         * amount here.
         */
        @SerializedName("minimum_charge_applied")
        @Expose
        private boolean minimum_charge_applied;
        @SerializedName("minimum_charge_message")
        @Expose
        private String minimum_charge_message;
        @SerializedName("minimum_charge")
        @Expose
        private String minimum_charge;
        /**
         * The JSON key "lete_fee_applyed" differs from the field name. The Java name can change
         * freely, but the string must match the server's key, or the flag stays false.
         */
        @SerializedName("lete_fee_applyed")
        @Expose
        private boolean lateFeeApplied;
        @SerializedName("bill_late_fees")
        @Expose
        private String billLateFees;
        @SerializedName("bill_master_id")
        @Expose
        private String billMasterId;
        /**
         * Dates are plain strings in whatever format the server uses; nothing here parses or
         * orders them.
         */
        @SerializedName("bill_payment_date")
        @Expose
        private String billPaymentDate;
        @SerializedName("bill_category_id")
        @Expose
        private String billCategoryId;
        @SerializedName("bill_category_name")
        @Expose
        private String billCategoryName;
        @SerializedName("bill_category_image")
        @Expose
        private String billCategoryImage;
        @SerializedName("bill_name")
        @Expose
        private String billName;
        @SerializedName("bill_description")
        @Expose
        private String billDescription;
        @SerializedName("bill_payment_type")
        @Expose
        private String billPaymentType;
        /**
         * A numeric JSON value is turned into text, so 1500 becomes "1500". Parse it before doing
         * arithmetic, and expect null when the key is absent.
         */
        @SerializedName("bill_amount")
        @Expose
        private String billAmount;

        /**
         * Meter fields are independent strings. noOfUnit is not computed from the readings:
         * current "150" and previous "120" give "30" only if the server sends "30".
         */
        @SerializedName("no_of_unit")
        @Expose
        private String noOfUnit;

        @SerializedName("current_unit_read")
        @Expose
        private String currentUnitRead;

        @SerializedName("previous_unit_read")
        @Expose
        private String previousUnitRead;

        /**
         * Unlike its neighbours, this key is camelCase; Gson matches keys case-sensitively, so
         * "previous_reading_date" would not fill it.
         */
        @SerializedName("previousReadingDate")
        @Expose
        private String previousReadingDate;

        @SerializedName("previous_unit")
        @Expose
        private String previousUnit;

        @SerializedName("unit_price")
        @Expose
        private String unitPrice;

        @SerializedName("fixed_charge")
        @Expose
        private String fixed_charge;

        /**
         * Whatever string the server sends for the photo; nothing here loads or validates it.
         */
        @SerializedName("unit_photo")
        @Expose
        private String unitPhoto;

        @SerializedName("sub_amount")
        @Expose
        private String sub_amount;

        /**
         * Identifiers are kept as strings, so leading zeros or non-numeric ids survive unchanged.
         */
        @SerializedName("balancesheet_id")
        @Expose
        private String balanceSheetId;
        @SerializedName("bill_genrate_date")
        @Expose
        private String billGenrateDate;
        @SerializedName("bill_no")
        @Expose
        private String billNo;
        @SerializedName("bill_end_date")
        @Expose
        private String billEndDate;
        @SerializedName("auto_bill_number")
        @Expose
        private String autoBillNumber;
        @SerializedName("receive_bill_id")
        @Expose
        private String receiveBillId;
        @SerializedName("receive_bill_receipt_photo")
        @Expose
        private String receiveBillReceiptPhoto;
        @SerializedName("receive_bill_status")
        @Expose
        private String receiveBillStatus;
        /**
         * The gst rate and the cgst, sgst and igst amounts are separate values; no tax total or
         * split is computed, and any of them may be null.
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
        @SerializedName("paybale_amount")
        @Expose
        private String paybale_amount;
        /**
         * Stored as text like the other amounts; any minimum comparison against a user's entry
         * must parse it first.
         */
        @SerializedName("minimum_paid_request_amount")
        @Expose
        private String minimumPaidRequestAmount;


            /**
             * The deeper indentation has no effect; these are ordinary Bill fields like the rest.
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


        public String getCgst_lbl_view() {
            return cgst_lbl_view;
        }

        public void setCgst_lbl_view(String cgst_lbl_view) {
            this.cgst_lbl_view = cgst_lbl_view;
        }

        public String getSgst_lbl_view() {
            return sgst_lbl_view;
        }

        public void setSgst_lbl_view(String sgst_lbl_view) {
            this.sgst_lbl_view = sgst_lbl_view;
        }

        public String getIgst_lbl_view() {
            return igst_lbl_view;
        }

        public void setIgst_lbl_view(String igst_lbl_view) {
            this.igst_lbl_view = igst_lbl_view;
        }

        /**
         * This flag is a String, not a boolean, so callers compare its text rather than testing it
         * as true or false.
         */
        @SerializedName("is_taxble")
        @Expose
        private String isTaxble;
        @SerializedName("taxble_type")
        @Expose
        private String taxbleType;
        @SerializedName("tax_slab")
        @Expose
        private String taxSlab;
        @SerializedName("amount_without_gst")
        @Expose
        private String amountWithoutGST;
        /**
         * Null when "last_bill" is missing or null, so getLastBill callers must null-check. When
         * present, Gson builds its elements as LastBill objects.
         */
        @SerializedName("last_bill")
        @Expose
        private List<LastBill> lastBill = null;

        /**
         * Stored separately from previousReadingDate and the other dates, with no check that they
         * agree.
         */
        @SerializedName("unit_reading_date")
        @Expose
        private String unit_reading_date;

        public String getUnit_reading_date() {
            return unit_reading_date;
        }

        public void setUnit_reading_date(String unit_reading_date) {
            this.unit_reading_date = unit_reading_date;
        }

        public String getAmount_without_gst_view() {
            return amount_without_gst_view;
        }

        public void setAmount_without_gst_view(String amount_without_gst_view) {
            this.amount_without_gst_view = amount_without_gst_view;
        }

        /**
         * Declared after its accessors, which Java and Gson both allow.
         */
        @SerializedName("amount_without_gst_view")
        @Expose
        private String amount_without_gst_view;

        /**
         * Reflects the "lete_fee_applyed" key; false if that key is absent.
         */
        public boolean isLateFeeApplied() {
            return lateFeeApplied;
        }

        public void setLateFeeApplied(boolean lateFeeApplied) {
            this.lateFeeApplied = lateFeeApplied;
        }

        public String getBillLateFees() {
            return billLateFees;
        }

        public void setBillLateFees(String billLateFees) {
            this.billLateFees = billLateFees;
        }


        /**
         * Returns the raw payable string, distinct from paybale_amount_view; this class never
         * derives either one from the other.
         */
        public String getPaybale_amount() {
            return paybale_amount;
        }

        public void setPaybale_amount(String paybale_amount) {
            this.paybale_amount = paybale_amount;
        }

        public String getBalanceSheetId() {
            return balanceSheetId;
        }

        public void setBalanceSheetId(String balanceSheetId) {
            this.balanceSheetId = balanceSheetId;
        }

        public String getBillGenrateDate() {
            return billGenrateDate;
        }

        public void setBillGenrateDate(String billGenrateDate) {
            this.billGenrateDate = billGenrateDate;
        }

        public String getBillNo() {
            return billNo;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public String getBillEndDate() {
            return billEndDate;
        }

        public void setBillEndDate(String billEndDate) {
            this.billEndDate = billEndDate;
        }

        public String getAutoBillNumber() {
            return autoBillNumber;
        }

        public void setAutoBillNumber(String autoBillNumber) {
            this.autoBillNumber = autoBillNumber;
        }

        public String getReceiveBillId() {
            return receiveBillId;
        }

        public void setReceiveBillId(String receiveBillId) {
            this.receiveBillId = receiveBillId;
        }

        public String getReceiveBillReceiptPhoto() {
            return receiveBillReceiptPhoto;
        }

        public void setReceiveBillReceiptPhoto(String receiveBillReceiptPhoto) {
            this.receiveBillReceiptPhoto = receiveBillReceiptPhoto;
        }

        public String getReceiveBillStatus() {
            return receiveBillStatus;
        }

        public void setReceiveBillStatus(String receiveBillStatus) {
            this.receiveBillStatus = receiveBillStatus;
        }

        /**
         * Returns the rate text exactly as received, e.g. "18" for a JSON 18.
         */
        public String getGst() {
            return gst;
        }

        public void setGst(String gst) {
            this.gst = gst;
        }

        public String getCgstAmount() {
            return cgstAmount;
        }

        public void setCgstAmount(String cgstAmount) {
            this.cgstAmount = cgstAmount;
        }

        public String getSgstAmount() {
            return sgstAmount;
        }

        public void setSgstAmount(String sgstAmount) {
            this.sgstAmount = sgstAmount;
        }

        public String getIgstAmount() {
            return igstAmount;
        }

        public void setIgstAmount(String igstAmount) {
            this.igstAmount = igstAmount;
        }

        public String getAmountWithoutGST() {
            return amountWithoutGST;
        }

        public void setAmountWithoutGST(String amountWithoutGST) {
            this.amountWithoutGST = amountWithoutGST;
        }

        public String getMinimumPaidRequestAmount() {
            return minimumPaidRequestAmount;
        }

        public void setMinimumPaidRequestAmount(String minimumPaidRequestAmount) {
            this.minimumPaidRequestAmount = minimumPaidRequestAmount;
        }

        /**
         * Returns the raw text of "is_taxble"; callers decide which values count as taxable.
         */
        public String getIsTaxble() {
            return isTaxble;
        }

        public void setIsTaxble(String isTaxble) {
            this.isTaxble = isTaxble;
        }

        public String getTaxbleType() {
            return taxbleType;
        }

        public void setTaxbleType(String taxbleType) {
            this.taxbleType = taxbleType;
        }

        public String getTaxSlab() {
            return taxSlab;
        }

        public void setTaxSlab(String taxSlab) {
            this.taxSlab = taxSlab;
        }

        public String getSub_amount() {
            return sub_amount;
        }

        public void setSub_amount(String sub_amount) {
            this.sub_amount = sub_amount;
        }

        /**
         * Returns the stored list itself, or null when the reply had no past entries.
         */
        public List<LastBill> getLastBill() {
            return lastBill;
        }

        public void setLastBill(List<LastBill> lastBill) {
            this.lastBill = lastBill;
        }

        public String getUnitPhoto() {
            return unitPhoto;
        }

        public void setUnitPhoto(String unitPhoto) {
            this.unitPhoto = unitPhoto;
        }

        public String getFixed_charge() {
            return fixed_charge;
        }

        public void setFixed_charge(String fixed_charge) {
            this.fixed_charge = fixed_charge;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getPreviousUnit() {
            return previousUnit;
        }

        public void setPreviousUnit(String previousUnit) {
            this.previousUnit = previousUnit;
        }

        public String getPreviousReadingDate() {
            return previousReadingDate;
        }

        public void setPreviousReadingDate(String previousReadingDate) {
            this.previousReadingDate = previousReadingDate;
        }

        public String getNoOfUnit() {
            return noOfUnit;
        }

        public void setNoOfUnit(String noOfUnit) {
            this.noOfUnit = noOfUnit;
        }

        public String getCurrentUnitRead() {
            return currentUnitRead;
        }

        public void setCurrentUnitRead(String currentUnitRead) {
            this.currentUnitRead = currentUnitRead;
        }

        public String getPreviousUnitRead() {
            return previousUnitRead;
        }

        public void setPreviousUnitRead(String previousUnitRead) {
            this.previousUnitRead = previousUnitRead;
        }

        public String getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }

        public String getBillName() {
            return billName;
        }

        public void setBillName(String billName) {
            this.billName = billName;
        }

        public String getBillDescription() {
            return billDescription;
        }

        public void setBillDescription(String billDescription) {
            this.billDescription = billDescription;
        }

        public String getBillPaymentType() {
            return billPaymentType;
        }

        public void setBillPaymentType(String billPaymentType) {
            this.billPaymentType = billPaymentType;
        }

        public String getBillMasterId() {
            return billMasterId;
        }

        public void setBillMasterId(String billMasterId) {
            this.billMasterId = billMasterId;
        }

        public String getBillPaymentDate() {
            return billPaymentDate;
        }

        public void setBillPaymentDate(String billPaymentDate) {
            this.billPaymentDate = billPaymentDate;
        }

        public String getBillCategoryId() {
            return billCategoryId;
        }

        public void setBillCategoryId(String billCategoryId) {
            this.billCategoryId = billCategoryId;
        }

        public String getBillCategoryName() {
            return billCategoryName;
        }

        public void setBillCategoryName(String billCategoryName) {
            this.billCategoryName = billCategoryName;
        }

        public String getBillCategoryImage() {
            return billCategoryImage;
        }

        public void setBillCategoryImage(String billCategoryImage) {
            this.billCategoryImage = billCategoryImage;
        }
    }

    /**
     * A non-static inner class, so each instance holds a hidden reference to an enclosing
     * BillResponse. Java serialization therefore also writes that outer object, which is
     * Serializable.
     */
    public class LastBill implements Serializable{

        /**
         * Uses the same key as Bill's receiveBillId; both are plain strings.
         */
        @SerializedName("receive_bill_id")
        @Expose
        private String receive_bill_id;

        public String getReceive_bill_id() {
            return receive_bill_id;
        }

        public void setReceive_bill_id(String receive_bill_id) {
            this.receive_bill_id = receive_bill_id;
        }

        @SerializedName("bill_master_id")
        @Expose
        private String billMasterId;
        @SerializedName("auto_created_date")
        @Expose
        private String autoCreatedDate;
        /**
         * Unit count as text, e.g. 25 in the JSON becomes "25".
         */
        @SerializedName("no_of_unit")
        @Expose
        private String noOfUnit;
        @SerializedName("bill_amount")
        @Expose
        private String billAmount;
        /**
         * Payment state as free text; callers compare it against the server's own values.
         */
        @SerializedName("pay_status")
        @Expose
        private String payStatus;

        public String getBillMasterId() {
            return billMasterId;
        }

        public void setBillMasterId(String billMasterId) {
            this.billMasterId = billMasterId;
        }

        public String getAutoCreatedDate() {
            return autoCreatedDate;
        }

        public void setAutoCreatedDate(String autoCreatedDate) {
            this.autoCreatedDate = autoCreatedDate;
        }

        public String getNoOfUnit() {
            return noOfUnit;
        }

        public void setNoOfUnit(String noOfUnit) {
            this.noOfUnit = noOfUnit;
        }

        public String getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }
    }
}
