/*
 * Plain serializable holder for the details of a payment already made: bill, maintenance, penalty
 * and balance-sheet ids, the request type, the amount and minimum amount, the penalty date, and
 * flags for maintenance and custom amounts. Every field has a getter and a setter with no checks,
 * so values pass through unchanged and any parsing is left to the caller.
 */
package com.valrorio.payment;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape, and
 * changing the fields changes that id.
 */
public class AlreadyPaymentDonePayload implements Serializable {
    /**
     * String fields start as empty strings, so a getter returns "" rather than null until a setter
     * runs; a setter given null stores null.
     */
    private String balanceSheetId = "";
    private String maintenanceId = "";
    private String receivedMaintenanceId = "";
    private String billMasterId = "";
    private String receivedBillId = "";
    private String requestType = "";
    /**
     * Amounts are kept as text and never parsed here; a value such as "1500.00" comes back exactly
     * as it was set.
     */
    private String transactionAmount = "";
    private String penaltyId = "";
    /**
     * Both flags start false; isMaintenance and isCustomAmount read them, and setMaintenance and
     * setCustomAmount write them.
     */
    private boolean isMaintenance = false;
    private boolean isCustomAmount = false;
    private String minimumAmount = "";
    private String penaltyDate = "";
    private String paidFor = "";

    public String getBalanceSheetId() {
        return balanceSheetId;
    }

    public String getBillMasterId() {
        return billMasterId;
    }

    public String getMaintenanceId() {
        return maintenanceId;
    }

    public String getMinimumAmount() {
        return minimumAmount;
    }

    public String getPaidFor() {
        return paidFor;
    }

    public String getPenaltyDate() {
        return penaltyDate;
    }

    public String getPenaltyId() {
        return penaltyId;
    }

    public String getReceivedBillId() {
        return receivedBillId;
    }

    public String getReceivedMaintenanceId() {
        return receivedMaintenanceId;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public boolean isCustomAmount() {
        return isCustomAmount;
    }

    public boolean isMaintenance() {
        return isMaintenance;
    }

    public void setBalanceSheetId(String balanceSheetId) {
        this.balanceSheetId = balanceSheetId;
    }

    public void setBillMasterId(String billMasterId) {
        this.billMasterId = billMasterId;
    }

    public void setCustomAmount(boolean isCustomAmount) {
        this.isCustomAmount = isCustomAmount;
    }

    public void setMaintenance(boolean isMaintenance) {
        this.isMaintenance = isMaintenance;
    }

    public void setMaintenanceId(String maintenanceId) {
        this.maintenanceId = maintenanceId;
    }

    public void setMinimumAmount(String minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public void setPaidFor(String paidFor) {
        this.paidFor = paidFor;
    }

    public void setPenaltyDate(String penaltyDate) {
        this.penaltyDate = penaltyDate;
    }

    public void setPenaltyId(String penaltyId) {
        this.penaltyId = penaltyId;
    }

    public void setReceivedBillId(String receivedBillId) {
        this.receivedBillId = receivedBillId;
    }

    public void setReceivedMaintenanceId(String receivedMaintenanceId) {
        this.receivedMaintenanceId = receivedMaintenanceId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }
}
