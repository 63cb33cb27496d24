/*
 * Models the JSON reply that lists buy/sell plans, so that Gson can fill a BuySellPlanResponse
 * holding one BuySellPlan per element of buy_sell_plan. Each annotated field reads the JSON key
 * named in its @SerializedName. Amounts, counts and dates are kept as text, and is_expire is kept
 * as a boolean. One extra flag, is_click, has no JSON mapping and is meant to be set by the code
 * that uses these objects. There are only getters and setters, with no checks or calculations.
 */
package com.valrorio.buysell.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no serialVersionUID, so changing the fields changes the computed ID and blocks
 * reading older serialized copies.
 */
public class BuySellPlanResponse implements Serializable {


    /**
     * Stays null when buy_sell_plan is missing or JSON null. An empty array gives an empty list
     * instead.
     */
    @SerializedName("buy_sell_plan")
    @Expose
    private List<BuySellPlan> buySellPlan = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public List<BuySellPlanResponse.BuySellPlan> getBuySellPlan() {
        return buySellPlan;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setBuySellPlan(List<BuySellPlanResponse.BuySellPlan> buySellPlan) {
        this.buySellPlan = buySellPlan;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * BuySellPlan is a non-static inner class, so it keeps a reference to its enclosing
     * BuySellPlanResponse, and Java serialization writes that enclosing object along with it.
     */
    public class BuySellPlan implements Serializable {

        @SerializedName("buy_sell_plan_id")
        @Expose
        private String buySellPlanId;

        @SerializedName("buy_sell_booking_id")
        @Expose
        private String buy_sell_booking_id;

        @SerializedName("gst")
        @Expose
        private String gst;

        @SerializedName("invoice_url")
        @Expose
        private String invoice_url;

        /**
         * This flag is a String, unlike is_expire, so callers have to compare its text rather than
         * test it as a boolean.
         */
        @SerializedName("is_priority")
        @Expose
        private String isPriority;

        @SerializedName("is_taxble")
        @Expose
        private String isTaxble;

        /**
         * As a primitive this is false when the key is missing, so absence and an explicit false
         * cannot be told apart.
         */
        @SerializedName("is_expire")
        @Expose
        private boolean is_expire;


        /**
         * The three counts are read independently, and nothing here keeps remaining equal to total
         * minus used. With no_of_post_count "10" and no_of_post_used_count "3",
         * getNoOfRemainingPostCount returns whatever no_of_remaining_post_count held, not a
         * computed "7".
         */
        @SerializedName("no_of_post_count")
        @Expose
        private String noOfPostCount;

        @SerializedName("no_of_post_used_count")
        @Expose
        private String noOfPostUsedCount;

        @SerializedName("no_of_remaining_post_count")
        @Expose
        private String noOfRemainingPostCount;

        /**
         * Amounts are text, and a JSON number is stored as its digits, so any arithmetic needs a
         * parse first.
         */
        @SerializedName("plan_amount")
        @Expose
        private String planAmount;
        @SerializedName("plan_description")
        @Expose
        private String planDescription;
        @SerializedName("plan_duration_month")
        @Expose
        private String planDurationMonth;
        @SerializedName("plan_name")
        @Expose
        private String planName;
        @SerializedName("priority_amount")
        @Expose
        private String priorityAmount;

        @SerializedName("plan_expire_date")
        @Expose
        private String plan_expire_date;

        @SerializedName("transection_date")
        @Expose
        private String transection_date;

        @SerializedName("society_id")
        @Expose
        private String societyId;

        @SerializedName("balancesheet_id")
        @Expose
        private String balancesheet_id;



        @SerializedName("tax_slab")
        @Expose
        private String taxSlab;

        @SerializedName("taxble_type")
        @Expose
        private String taxble_type;

        private boolean is_click=false;



        public String getBalancesheet_id() {
            return balancesheet_id;
        }

        public String getBuySellPlanId() {
            return buySellPlanId;
        }

        public String getBuy_sell_booking_id() {
            return buy_sell_booking_id;
        }

        public String getGst() {
            return gst;
        }

        public String getInvoice_url() {
            return invoice_url;
        }

        public String getIsPriority() {
            return isPriority;
        }

        public String getIsTaxble() {
            return isTaxble;
        }

        public String getNoOfPostCount() {
            return noOfPostCount;
        }

        public String getNoOfPostUsedCount() {
            return noOfPostUsedCount;
        }

        public String getNoOfRemainingPostCount() {
            return noOfRemainingPostCount;
        }

        public String getPlanAmount() {
            return planAmount;
        }

        public String getPlanDescription() {
            return planDescription;
        }

        public String getPlanDurationMonth() {
            return planDurationMonth;
        }

        public String getPlanName() {
            return planName;
        }

        public String getPlan_expire_date() {
            return plan_expire_date;
        }

        public String getPriorityAmount() {
            return priorityAmount;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getTaxSlab() {
            return taxSlab;
        }

        public String getTaxble_type() {
            return taxble_type;
        }

        public String getTransection_date() {
            return transection_date;
        }

        /**
         * The accessor name comes from the is prefix plus the field name is_click.
         */
        public boolean isIs_click() {
            return is_click;
        }

        public boolean isIs_expire() {
            return is_expire;
        }

        public void setBalancesheet_id(String balancesheet_id) {
            this.balancesheet_id = balancesheet_id;
        }

        public void setBuySellPlanId(String buySellPlanId) {
            this.buySellPlanId = buySellPlanId;
        }

        public void setBuy_sell_booking_id(String buy_sell_booking_id) {
            this.buy_sell_booking_id = buy_sell_booking_id;
        }

        public void setGst(String gst) {
            this.gst = gst;
        }

        public void setInvoice_url(String invoice_url) {
            this.invoice_url = invoice_url;
        }

        public void setIsPriority(String isPriority) {
            this.isPriority = isPriority;
        }

        public void setIsTaxble(String isTaxble) {
            this.isTaxble = isTaxble;
        }

        public void setIs_click(boolean is_click) {
            this.is_click = is_click;
        }

        public void setIs_expire(boolean is_expire) {
            this.is_expire = is_expire;
        }

        public void setNoOfPostCount(String noOfPostCount) {
            this.noOfPostCount = noOfPostCount;
        }

        public void setNoOfPostUsedCount(String noOfPostUsedCount) {
            this.noOfPostUsedCount = noOfPostUsedCount;
        }

        public void setNoOfRemainingPostCount(String noOfRemainingPostCount) {
            this.noOfRemainingPostCount = noOfRemainingPostCount;
        }

        public void setPlanAmount(String planAmount) {
            this.planAmount = planAmount;
        }

        public void setPlanDescription(String planDescription) {
            this.planDescription = planDescription;
        }

        public void setPlanDurationMonth(String planDurationMonth) {
            this.planDurationMonth = planDurationMonth;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setPlan_expire_date(String plan_expire_date) {
            this.plan_expire_date = plan_expire_date;
        }

        public void setPriorityAmount(String priorityAmount) {
            this.priorityAmount = priorityAmount;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setTaxSlab(String taxSlab) {
            this.taxSlab = taxSlab;
        }

        public void setTaxble_type(String taxble_type) {
            this.taxble_type = taxble_type;
        }

        public void setTransection_date(String transection_date) {
            this.transection_date = transection_date;
        }
    }
}
