/*
 * Holds a reply listing past orders. Gson reads message, status and the array under order_history
 * into OrderHistory entries, each carrying order id and number, status fields, dates, rating,
 * total, vendor id and the service provider's name, address, phone and image. Every field except
 * the is_rating flag is a string, so totals, ratings and dates must be parsed before arithmetic or
 * ordering. Accessors are plain field reads and writes with no validation, and keys missing from
 * the JSON leave null, or false for is_rating.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderHistoryListResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as null, so getOrderHistory returns null rather than an empty list when order_history
     * is absent.
     */
    @SerializedName("order_history")
    @Expose
    private List<OrderHistory> orderHistory = null;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's changes are visible to every other
     * holder of this response.
     */
    public List<OrderHistory> getOrderHistory() {
        return orderHistory;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderHistory(List<OrderHistory> orderHistory) {
        this.orderHistory = orderHistory;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Non-static inner class implementing Serializable like its enclosing response, so Java
     * serialization of the response writes each order entry as well.
     */
    public class OrderHistory implements Serializable {

        /**
         * Kept apart from serviceProviderPhone; nothing here joins the code and the number.
         */
        @SerializedName("country_code")
        @Expose
        private String countryCode;
        @SerializedName("order_date")
        @Expose
        private String orderDate;
        /**
         * A string filled from order_rating, separate from the boolean isRating filled from
         * is_rating; nothing here keeps the two consistent.
         */
        @SerializedName("order_rating")
        @Expose
        private String orderRating;
        /**
         * order_status, order_status_date and order_status_view are three independent strings;
         * changing one through its setter leaves the other two unchanged.
         */
        @SerializedName("order_status")
        @Expose
        private String orderStatus;
        @SerializedName("order_status_date")
        @Expose
        private String orderStatusDate;
        @SerializedName("order_status_view")
        @Expose
        private String orderStatusView;
        @SerializedName("restaurant_order_id")
        @Expose
        private String restaurantOrderId;
        @SerializedName("restaurant_order_number")
        @Expose
        private String restaurantOrderNumber;
        @SerializedName("service_provider_address")
        @Expose
        private String serviceProviderAddress;
        @SerializedName("service_provider_name")
        @Expose
        private String serviceProviderName;
        @SerializedName("service_provider_phone")
        @Expose
        private String serviceProviderPhone;
        @SerializedName("service_provider_user_image")
        @Expose
        private String serviceProviderUserImage;
        /**
         * Key is_rating maps to a field named isRating; with accessors isRating() and
         * setRating(boolean), JavaBeans introspection sees a property named rating, while Gson
         * still uses the field and its annotation. A missing key yields false.
         */
        @SerializedName("is_rating")
        @Expose
        private boolean isRating;
        /**
         * Total as a string: "99.50" and "99.5" are unequal as strings though equal as amounts, so
         * compare after a numeric parse.
         */
        @SerializedName("total_amount")
        @Expose
        private String totalAmount;
        @SerializedName("vendor_id")
        @Expose
        private String vendorId;

        public String getCountryCode() {
            return countryCode;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getOrderRating() {
            return orderRating;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusDate() {
            return orderStatusDate;
        }

        public String getOrderStatusView() {
            return orderStatusView;
        }

        public String getRestaurantOrderId() {
            return restaurantOrderId;
        }

        public String getRestaurantOrderNumber() {
            return restaurantOrderNumber;
        }

        public String getServiceProviderAddress() {
            return serviceProviderAddress;
        }

        public String getServiceProviderName() {
            return serviceProviderName;
        }

        public String getServiceProviderPhone() {
            return serviceProviderPhone;
        }

        public String getServiceProviderUserImage() {
            return serviceProviderUserImage;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getVendorId() {
            return vendorId;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public void setOrderRating(String orderRating) {
            this.orderRating = orderRating;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderStatusDate(String orderStatusDate) {
            this.orderStatusDate = orderStatusDate;
        }

        public void setOrderStatusView(String orderStatusView) {
            this.orderStatusView = orderStatusView;
        }

        public void setRestaurantOrderId(String restaurantOrderId) {
            this.restaurantOrderId = restaurantOrderId;
        }

        public void setRestaurantOrderNumber(String restaurantOrderNumber) {
            this.restaurantOrderNumber = restaurantOrderNumber;
        }

        public void setServiceProviderAddress(String serviceProviderAddress) {
            this.serviceProviderAddress = serviceProviderAddress;
        }

        public void setServiceProviderName(String serviceProviderName) {
            this.serviceProviderName = serviceProviderName;
        }

        public void setServiceProviderPhone(String serviceProviderPhone) {
            this.serviceProviderPhone = serviceProviderPhone;
        }

        public void setServiceProviderUserImage(String serviceProviderUserImage) {
            this.serviceProviderUserImage = serviceProviderUserImage;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setVendorId(String vendorId) {
            this.vendorId = vendorId;
        }

        public boolean isRating() {
            return isRating;
        }

        /**
         * The parameter name differs from the field, so the assignment needs no this. prefix to
         * reach isRating.
         */
        public void setRating(boolean rating) {
            isRating = rating;
        }
    }
}
