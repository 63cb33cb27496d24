/*
 * Carries a Gson-parsed wallet reply: a status and message, the available balance, a till message,
 * and a list of Tansaction records. Each record holds credit, debit and balance amounts, each
 * paired with a separate "_view" string, plus a remark, a creation date and owner ids. Both
 * classes implement Serializable, so a filled response can go through Java serialization together
 * with its records. No value is parsed or checked here; every getter returns the raw string or
 * list that Gson stored.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WalletResponse implements Serializable {

    /**
     * The balance is kept exactly as sent. Any arithmetic on it needs parsing first, and a missing
     * key leaves it null.
     */
    @SerializedName("availableBalance")
    @Expose
    private String availableBalance;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The JSON key is spelled "tansaction" and must stay that way to match the reply. The list is
     * null, not empty, when the key is absent.
     */
    @SerializedName("tansaction")
    @Expose
    private List<Tansaction> tansaction = null;
    @SerializedName("till_msg")
    @Expose
    private String tillMsg;

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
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

    public List<Tansaction> getTansaction() {
        return tansaction;
    }

    public void setTansaction(List<Tansaction> tansaction) {
        this.tansaction = tansaction;
    }

    public String getTillMsg() {
        return tillMsg;
    }

    public void setTillMsg(String tillMsg) {
        this.tillMsg = tillMsg;
    }

    /**
     * An inner, non-static class, so the enclosing WalletResponse must stay Serializable for a
     * Tansaction to be Java-serialized.
     */
    public class Tansaction implements Serializable {

        @SerializedName("active_status")
        @Expose
        private String activeStatus;
        /**
         * The record-level avl_balance is a separate value from the top-level availableBalance.
         * Neither is computed from the other or from the credit and debit amounts.
         */
        @SerializedName("avl_balance")
        @Expose
        private String avlBalance;
        @SerializedName("avl_balance_view")
        @Expose
        private String avlBalanceView;
        /**
         * The date is the raw string from the reply and no format is enforced, so sorting or
         * display needs parsing.
         */
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        /**
         * Each amount and its "_view" form come from two independent keys. Nothing keeps them
         * consistent, so setting one does not update the other.
         */
        @SerializedName("credit_amount")
        @Expose
        private String creditAmount;
        @SerializedName("credit_amount_view")
        @Expose
        private String creditAmountView;
        @SerializedName("debit_amount")
        @Expose
        private String debitAmount;
        @SerializedName("debit_amount_view")
        @Expose
        private String debitAmountView;
        @SerializedName("remark")
        @Expose
        private String remark;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        /**
         * The mobile number and ids stay strings, so leading zeros or a plus sign survive
         * unchanged.
         */
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        @SerializedName("wallet_id")
        @Expose
        private String walletId;

        public String getActiveStatus() {
            return activeStatus;
        }

        public void setActiveStatus(String activeStatus) {
            this.activeStatus = activeStatus;
        }

        public String getAvlBalance() {
            return avlBalance;
        }

        public void setAvlBalance(String avlBalance) {
            this.avlBalance = avlBalance;
        }

        public String getAvlBalanceView() {
            return avlBalanceView;
        }

        public void setAvlBalanceView(String avlBalanceView) {
            this.avlBalanceView = avlBalanceView;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getCreditAmount() {
            return creditAmount;
        }

        public void setCreditAmount(String creditAmount) {
            this.creditAmount = creditAmount;
        }

        public String getCreditAmountView() {
            return creditAmountView;
        }

        public void setCreditAmountView(String creditAmountView) {
            this.creditAmountView = creditAmountView;
        }

        public String getDebitAmount() {
            return debitAmount;
        }

        public void setDebitAmount(String debitAmount) {
            this.debitAmount = debitAmount;
        }

        public String getDebitAmountView() {
            return debitAmountView;
        }

        public void setDebitAmountView(String debitAmountView) {
            this.debitAmountView = debitAmountView;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSocietyId() {
            return societyId;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getWalletId() {
            return walletId;
        }

        public void setWalletId(String walletId) {
            this.walletId = walletId;
        }

    }
}
