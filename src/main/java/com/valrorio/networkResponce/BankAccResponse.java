/*
 * Parses a reply listing bank accounts. Gson maps the list array to ListData entries, each holding
 * account, bank, branch, IFSC, SWIFT, GST, UPI QR and remark strings, beside a top-level message
 * and status. Every value is text as sent, and nothing here validates formats or checks one field
 * against another.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BankAccResponse implements Serializable {

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    /**
     * Null when the list key is absent and empty for an empty array, so callers need both checks
     * before showing accounts.
     */
    @SerializedName("list")
    @Expose
    private List<ListData> list = null;

    public List<ListData> getList() {
        return list;
    }

    public void setList(List<ListData> list) {
        this.list = list;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Declared Serializable, as is the outer class, so a parsed reply can be written with Java
     * serialization while list holds a serializable List such as Gson's default ArrayList.
     */
    public class ListData implements Serializable{
        @SerializedName("account_type")
        @Expose
        private String accountType;

        /**
         * Kept as a String, so a value sent as quoted text keeps any leading zeros and may exceed
         * the range of long without loss.
         */
        @SerializedName("account_number")
        @Expose
        private String accountNumber;

        @SerializedName("account_holder")
        @Expose
        private String accountHolder;

        @SerializedName("bank_id")
        @Expose
        private String bankId;

        @SerializedName("bank_name")
        @Expose
        private String bankName;

        @SerializedName("bank_branch")
        @Expose
        private String bankBranch;

        @SerializedName("gst_number")
        @Expose
        private String gstNumber;

        @SerializedName("ifsc_code")
        @Expose
        private String ifscCode;

        /**
         * The old_upi_qr_code and upi_qr_code keys are kept side by side. Nothing here chooses
         * between them, so any fallback from one to the other is up to the caller.
         */
        @SerializedName("old_upi_qr_code")
        @Expose
        private String oldUpiQrCode;

        @SerializedName("other_remark")
        @Expose
        private String otherRemark;

        @SerializedName("swift_code")
        @Expose
        private String swiftCode;

        @SerializedName("upi_qr_code")
        @Expose
        private String upiQrCode;

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public String getAccountHolder() {
            return accountHolder;
        }

        public void setAccountHolder(String accountHolder) {
            this.accountHolder = accountHolder;
        }

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankBranch() {
            return bankBranch;
        }

        public void setBankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
        }

        public String getGstNumber() {
            return gstNumber;
        }

        public void setGstNumber(String gstNumber) {
            this.gstNumber = gstNumber;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public void setIfscCode(String ifscCode) {
            this.ifscCode = ifscCode;
        }

        public String getOldUpiQrCode() {
            return oldUpiQrCode;
        }

        public void setOldUpiQrCode(String oldUpiQrCode) {
            this.oldUpiQrCode = oldUpiQrCode;
        }

        public String getOtherRemark() {
            return otherRemark;
        }

        public void setOtherRemark(String otherRemark) {
            this.otherRemark = otherRemark;
        }

        public String getSwiftCode() {
            return swiftCode;
        }

        public void setSwiftCode(String swiftCode) {
            this.swiftCode = swiftCode;
        }

        public String getUpiQrCode() {
            return upiQrCode;
        }

        public void setUpiQrCode(String upiQrCode) {
            this.upiQrCode = upiQrCode;
        }
    }

}
