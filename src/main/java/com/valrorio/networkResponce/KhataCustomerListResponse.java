/*
 * Holds the parsed reply of a customer-list call: a message and status string, two summary totals,
 * and a list of Customer records, each with its own amounts, contact details and ids. Gson fills
 * the fields by reflection using the @SerializedName keys, so renaming a Java field is harmless
 * but changing a key string breaks the mapping. The getters and setters only read and write
 * fields, with no parsing or checks, so amounts and ids stay strings and any arithmetic is left to
 * callers.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KhataCustomerListResponse implements Serializable {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("totalAdvance")
    private String totalAdvance;

    @Expose
    @SerializedName("totalDue")
    private String totalDue;

    /**
     * Stays null when the reply has no customer key, because Gson leaves unmatched fields at their
     * initial value; an empty JSON array gives an empty list instead, so callers must handle both
     * cases.
     */
    @Expose
    @SerializedName("customer")
    private List<Customer> customer = null;

    public List<Customer> getCustomer() {
        return customer;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalAdvance() {
        return totalAdvance;
    }

    public String getTotalDue() {
        return totalDue;
    }

    public void setCustomer(List<Customer> customer) {
        this.customer = customer;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalAdvance(String totalAdvance) {
        this.totalAdvance = totalAdvance;
    }

    public void setTotalDue(String totalDue) {
        this.totalDue = totalDue;
    }

    /**
     * Static nested, so Gson can create instances without an enclosing response object, and
     * serializing a Customer does not pull the whole reply along.
     */
    public static class Customer implements Serializable {

        @Expose
        @SerializedName("advance")
        private String advance;

        @Expose
        @SerializedName("customer_address")
        private String customerAddress;

        @Expose
        @SerializedName("customer_mobile")
        private String customerMobile;

        @Expose
        @SerializedName("customer_name")
        private String customerName;


        @Expose
        @SerializedName("due")
        private String due;

        @Expose
        @SerializedName("due_amount")
        private String dueAmount;

        @Expose
        @SerializedName("due_date")
        private String due_date;

        @Expose
        @SerializedName("finbook_customer_id")
        private String finbookCustomerId;

        /**
         * Reads the is_due flag, which is separate from the due string field; Gson leaves a
         * primitive boolean false when the key is absent, so a missing flag and false look the
         * same.
         */
        public boolean isDue() {
            return isDue;
        }

        @Expose
        @SerializedName("is_due")
        private boolean isDue;

        @Expose
        @SerializedName("society_id")
        private String societyId;
        @Expose
        @SerializedName("user_id")
        private String userId;

        @Expose
        @SerializedName("viewMsg")
        private String viewMsg;

        public String getAdvance() {
            return advance;
        }

        public String getCustomerAddress() {
            return customerAddress;
        }

        public String getCustomerMobile() {
            return customerMobile;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getDue() {
            return due;
        }

        public String getDueAmount() {
            return dueAmount;
        }

        public String getDue_date() {
            return due_date;
        }

        public String getFinbookCustomerId() {
            return finbookCustomerId;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getUserId() {
            return userId;
        }

        public String getViewMsg() {
            return viewMsg;
        }

        public void setAdvance(String advance) {
            this.advance = advance;
        }

        public void setCustomerAddress(String customerAddress) {
            this.customerAddress = customerAddress;
        }

        public void setCustomerMobile(String customerMobile) {
            this.customerMobile = customerMobile;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        /**
         * Writes the isDue flag, not the due string; setDue(String) below writes due, and Java
         * picks the overload by argument type, so setDue(true) and setDue("true") change different
         * fields.
         */
        public void setDue(boolean due) {
            isDue = due;
        }

        public void setDueAmount(String dueAmount) {
            this.dueAmount = dueAmount;
        }

        public void setDue_date(String due_date) {
            this.due_date = due_date;
        }

        public void setFinbookCustomerId(String finbookCustomerId) {
            this.finbookCustomerId = finbookCustomerId;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setViewMsg(String viewMsg) {
            this.viewMsg = viewMsg;
        }

        public void setDue(String due) {
            this.due = due;
        }
    }
}
