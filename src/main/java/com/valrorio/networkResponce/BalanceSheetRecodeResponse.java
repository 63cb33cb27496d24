/*
 * Parses a balance-sheet reply that nests records two levels deep. The balancesheet array yields
 * Balancesheet entries, each with an id, a name, a current balance and a
 * receive_maintenance_bill_master array of ReceiveMaintenanceBillMaster rows. Beside the list sits
 * one cash_on_hand figure, the only value typed as a number; every other amount, count and date
 * stays a String. A row holds both bill keys and maintenance keys in one flat type, and Gson fills
 * only those present in each JSON object, leaving the rest null.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BalanceSheetRecodeResponse extends CommonResponse {

    /**
     * Typed as Integer, so Gson accepts a whole number such as 2500, or a quoted "2500". A
     * fractional value such as 2500.75, or one beyond int range, makes the whole parse fail with
     * JsonSyntaxException. A missing or null key leaves it null, and unboxing getCashOnHand() into
     * an int then throws NullPointerException.
     */
    @SerializedName("cash_on_hand")
    @Expose
    private Integer cashOnHand;
    /**
     * Null when the key is absent; an empty array gives an empty list. Each sheet's row list
     * behaves the same way, so nested loops need a check at both levels.
     */
    @SerializedName("balancesheet")
    @Expose
    private List<Balancesheet> balancesheet = null;

    public Integer getCashOnHand() {
        return cashOnHand;
    }

    public void setCashOnHand(Integer cashOnHand) {
        this.cashOnHand = cashOnHand;
    }

    public List<Balancesheet> getBalancesheet() {
        return balancesheet;
    }

    public void setBalancesheet(List<Balancesheet> balancesheet) {
        this.balancesheet = balancesheet;
    }


    /**
     * One row of a sheet's receive_maintenance_bill_master array. It is declared before
     * Balancesheet, which is the only place it is used as an element type; declaration order makes
     * no difference to Gson or the compiler.
     */
    public class ReceiveMaintenanceBillMaster implements Serializable{

        /**
         * Uses the same balancesheet_id key as Balancesheet, so a row taken out of its list can
         * still be compared against a sheet's id.
         */
        @SerializedName("balancesheet_id")
        @Expose
        private String balancesheetId;
        @SerializedName("bill_master_id")
        @Expose
        private String billMasterId;
        @SerializedName("maintence_amount")
        @Expose
        private String maintenceAmount;
        /**
         * Price, unit count and bill amount arrive as separate strings, and nothing here computes
         * or checks one from the others. A caller wanting unit_price times no_of_unit (for example
         * "50" and "4" giving 200) parses both itself and must handle null or non-numeric text.
         */
        @SerializedName("unit_price")
        @Expose
        private String unitPrice;
        @SerializedName("unit_photo")
        @Expose
        private String unitPhoto;
        @SerializedName("no_of_unit")
        @Expose
        private String noOfUnit;
        @SerializedName("bill_amount")
        @Expose
        private String billAmount;
        @SerializedName("bill_payment_date")
        @Expose
        private String billPaymentDate;
        @SerializedName("bill_payment_type")
        @Expose
        private String billPaymentType;
        @SerializedName("receive_bill_receipt_photo")
        @Expose
        private String receiveBillReceiptPhoto;
        @SerializedName("receive_bill_status")
        @Expose
        private String receiveBillStatus;
        @SerializedName("receive_bill_id")
        @Expose
        private String receiveBillId;
        @SerializedName("income_for")
        @Expose
        private String income_for;

        public String getBlock_name() {
            return block_name;
        }

        public void setBlock_name(String block_name) {
            this.block_name = block_name;
        }

        public String getIncome_for() {
            return income_for;
        }

        public void setIncome_for(String income_for) {
            this.income_for = income_for;
        }

        @SerializedName("block_name")
        @Expose
        private String block_name;

        public String getMaintenanceId() {
            return maintenanceId;
        }

        public void setMaintenanceId(String maintenanceId) {
            this.maintenanceId = maintenanceId;
        }

        @SerializedName("maintenance_id")
        @Expose
        private String  maintenanceId;

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        @SerializedName("payment_type")
        @Expose
        private String  paymentType;


        @SerializedName("receive_maintenance_id")
        @Expose
        private String receiveMaintenanceId;
        @SerializedName("received_amount")
        @Expose
        private String receivedAmount;
        @SerializedName("receive_maintenance_receipt_photo")
        @Expose
        private String receiveMaintenanceReceiptPhoto;
        @SerializedName("receive_maintenance_date")
        @Expose
        private String receiveMaintenanceDate;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("receive_maintenance_status")
        @Expose
        private String receiveMaintenanceStatus;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        /**
         * Raw text with no allowed values enforced here, so code that branches on it should expect
         * values it does not know.
         */
        @SerializedName("type")
        @Expose
        private String type;

        public String getBalancesheetId() {
            return balancesheetId;
        }

        public void setBalancesheetId(String balancesheetId) {
            this.balancesheetId = balancesheetId;
        }

        public String getBillMasterId() {
            return billMasterId;
        }

        public void setBillMasterId(String billMasterId) {
            this.billMasterId = billMasterId;
        }

        public String getMaintenceAmount() {
            return maintenceAmount;
        }

        public void setMaintenceAmount(String maintenceAmount) {
            this.maintenceAmount = maintenceAmount;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getUnitPhoto() {
            return unitPhoto;
        }

        public void setUnitPhoto(String unitPhoto) {
            this.unitPhoto = unitPhoto;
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

        public String getBillPaymentDate() {
            return billPaymentDate;
        }

        public void setBillPaymentDate(String billPaymentDate) {
            this.billPaymentDate = billPaymentDate;
        }

        public String getBillPaymentType() {
            return billPaymentType;
        }

        public void setBillPaymentType(String billPaymentType) {
            this.billPaymentType = billPaymentType;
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

        public String getReceiveBillId() {
            return receiveBillId;
        }

        public void setReceiveBillId(String receiveBillId) {
            this.receiveBillId = receiveBillId;
        }

        public String getReceiveMaintenanceId() {
            return receiveMaintenanceId;
        }

        public void setReceiveMaintenanceId(String receiveMaintenanceId) {
            this.receiveMaintenanceId = receiveMaintenanceId;
        }

        public String getReceivedAmount() {
            return receivedAmount;
        }

        public void setReceivedAmount(String receivedAmount) {
            this.receivedAmount = receivedAmount;
        }

        public String getReceiveMaintenanceReceiptPhoto() {
            return receiveMaintenanceReceiptPhoto;
        }

        public void setReceiveMaintenanceReceiptPhoto(String receiveMaintenanceReceiptPhoto) {
            this.receiveMaintenanceReceiptPhoto = receiveMaintenanceReceiptPhoto;
        }

        public String getReceiveMaintenanceDate() {
            return receiveMaintenanceDate;
        }

        public void setReceiveMaintenanceDate(String receiveMaintenanceDate) {
            this.receiveMaintenanceDate = receiveMaintenanceDate;
        }

        public String getSocietyId() {
            return societyId;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public String getReceiveMaintenanceStatus() {
            return receiveMaintenanceStatus;
        }

        public void setReceiveMaintenanceStatus(String receiveMaintenanceStatus) {
            this.receiveMaintenanceStatus = receiveMaintenanceStatus;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }


    /**
     * One sheet with its balance and rows. It is a different type from
     * BalanceSheetCatResponse.Balancesheet, which uses balancesheet_file_id instead of
     * balancesheet_id, so code that uses both must qualify the name.
     */
    public class Balancesheet implements Serializable {

        @SerializedName("balancesheet_id")
        @Expose
        private String balancesheetId;
        @SerializedName("balancesheet_name")
        @Expose
        private String balancesheetName;
        /**
         * Kept as text, unlike cashOnHand, so arithmetic needs parsing first. For example, new
         * BigDecimal("1200.50") holds the exact two-place value. Both BigDecimal and
         * Double.parseDouble throw on null or non-numeric text.
         */
        @SerializedName("current_balance")
        @Expose
        private String currentBalance;
        /**
         * Null when the sheet has no receive_maintenance_bill_master key. Otherwise the rows keep
         * the order of the JSON array.
         */
        @SerializedName("receive_maintenance_bill_master")
        @Expose
        private List<ReceiveMaintenanceBillMaster> receiveMaintenanceBillMaster = null;

        public String getBalancesheetId() {
            return balancesheetId;
        }

        public void setBalancesheetId(String balancesheetId) {
            this.balancesheetId = balancesheetId;
        }

        public String getBalancesheetName() {
            return balancesheetName;
        }

        public void setBalancesheetName(String balancesheetName) {
            this.balancesheetName = balancesheetName;
        }

        public String getCurrentBalance() {
            return currentBalance;
        }

        public void setCurrentBalance(String currentBalance) {
            this.currentBalance = currentBalance;
        }

        public List<ReceiveMaintenanceBillMaster> getReceiveMaintenanceBillMaster() {
            return receiveMaintenanceBillMaster;
        }

        public void setReceiveMaintenanceBillMaster(List<ReceiveMaintenanceBillMaster> receiveMaintenanceBillMaster) {
            this.receiveMaintenanceBillMaster = receiveMaintenanceBillMaster;
        }
    }

}
