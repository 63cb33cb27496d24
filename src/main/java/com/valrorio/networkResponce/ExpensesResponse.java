/*
 * Maps a reply whose "expenses" array becomes a list of Expense records, on top of the fields
 * CommonResponse brings. Gson fills each Expense by key, and the class adds only plain getters and
 * setters. Amounts, dates and status all arrive as Strings, so a caller must parse expensesAmount
 * before summing it and decide how to treat null or malformed text.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExpensesResponse extends CommonResponse {

    /**
     * Null when the key is absent from the reply, so the caller must tell an empty list apart from
     * a missing one.
     */
    @Expose
    @SerializedName("expenses")
    private List<Expense> expenses = null;

    public List<Expense> getExpenses() {
        return expenses;
    }

    public void setExpenses(List<Expense> expenses) {
        this.expenses = expenses;
    }

    /**
     * Inner, Serializable record. balancesheetId and expensesBalanceSheetId read two separate
     * keys, "balancesheet_id" and "expenses_balance_sheet_id", and nothing here ties or compares
     * their values.
     */
    public class Expense implements Serializable {
        @Expose
        @SerializedName("balancesheet_id")
        private String balancesheetId;
        @Expose
        @SerializedName("expenses_add_date")
        private String expensesAddDate;
        @Expose
        @SerializedName("expenses_amount")
        private String expensesAmount;
        @Expose
        @SerializedName("expenses_balance_sheet_id")
        private String expensesBalanceSheetId;
        @Expose
        @SerializedName("expenses_status")
        private String expensesStatus;
        @Expose
        @SerializedName("expenses_title")
        private String expensesTitle;
        @Expose
        @SerializedName("society_id")
        private String societyId;


        public String getBalancesheetId() {
            return balancesheetId;
        }


        public String getExpensesAddDate() {
            return expensesAddDate;
        }


        public String getExpensesAmount() {
            return expensesAmount;
        }


        public String getExpensesBalanceSheetId() {
            return expensesBalanceSheetId;
        }


        public String getExpensesStatus() {
            return expensesStatus;
        }


        public String getExpensesTitle() {
            return expensesTitle;
        }


        public String getSocietyId() {
            return societyId;
        }




        public void setBalancesheetId(String balancesheetId) {
            this.balancesheetId = balancesheetId;
        }

        public void setExpensesAddDate(String expensesAddDate) {
            this.expensesAddDate = expensesAddDate;
        }


        public void setExpensesAmount(String expensesAmount) {
            this.expensesAmount = expensesAmount;
        }


        public void setExpensesBalanceSheetId(String expensesBalanceSheetId) {
            this.expensesBalanceSheetId = expensesBalanceSheetId;
        }


        public void setExpensesStatus(String expensesStatus) {
            this.expensesStatus = expensesStatus;
        }


        public void setExpensesTitle(String expensesTitle) {
            this.expensesTitle = expensesTitle;
        }


        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }



    }
}
