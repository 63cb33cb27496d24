/*
 * Models the products of one placed order: status, message, overall total, an is_rating flag and
 * one OrderProduct for each entry in "order_productList". Gson fills the fields through their
 * @SerializedName keys. All amounts, quantities and ratings stay as Strings, so callers parse them
 * before computing. Both the outer class and OrderProduct implement Serializable.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RestaurantOrderProductResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    /**
     * The key mixes underscore and camel case and must match the server key character for
     * character. A reply without it leaves the list null.
     */
    @SerializedName("order_productList")
    @Expose
    private List<OrderProduct> orderProductList;
    /**
     * Primitive boolean, false when the key is missing. Its accessors are isRating()/setRating(),
     * the bean form for a property named rating, while the JSON key stays "is_rating".
     */
    @SerializedName("is_rating")
    @Expose
    private boolean isRating;

    public String getMessage() {
        return message;
    }

    public List<OrderProduct> getOrderProductList() {
        return orderProductList;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public boolean isRating() {
        return isRating;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderProductList(List<OrderProduct> orderProductList) {
        this.orderProductList = orderProductList;
    }

    public void setRating(boolean rating) {
        isRating = rating;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Inner class, so creating one in plain Java needs an enclosing response, as in response.new
     * OrderProduct(). It carries its own restaurantTotalAmount per product next to the order-level
     * totalAmount, and the class keeps no link between the two.
     */
    public class OrderProduct implements Serializable {

        @SerializedName("restaurant_product_id")
        @Expose
        private String restaurantProductId;
        @SerializedName("restaurant_product_name")
        @Expose
        private String restaurantProductName;
        @SerializedName("restaurant_product_image")
        @Expose
        private String restaurantProductImage;
        @SerializedName("restaurant_product_variant")
        @Expose
        private String restaurantProductVariant;
        @SerializedName("restaurant_product_price")
        @Expose
        private String restaurantProductPrice;
        /**
         * Quantity is kept as text, so a JSON number 3 is stored as "3".
         */
        @SerializedName("restaurant_product_quantity")
        @Expose
        private String restaurantProductQuantity;
        /**
         * Held as a String like the other values, and null when the key is missing. Check for null
         * before converting it with Float.parseFloat.
         */
        @SerializedName("restaurant_product_rating")
        @Expose
        private String restaurantProductRating;
        @SerializedName("restaurant_total_amount")
        @Expose
        private String restaurantTotalAmount;

        public String getRestaurantProductId() {
            return restaurantProductId;
        }

        public String getRestaurantProductImage() {
            return restaurantProductImage;
        }

        public String getRestaurantProductName() {
            return restaurantProductName;
        }

        public String getRestaurantProductPrice() {
            return restaurantProductPrice;
        }

        public String getRestaurantProductQuantity() {
            return restaurantProductQuantity;
        }

        public String getRestaurantProductRating() {
            return restaurantProductRating;
        }

        public String getRestaurantProductVariant() {
            return restaurantProductVariant;
        }

        public String getRestaurantTotalAmount() {
            return restaurantTotalAmount;
        }

        public void setRestaurantProductId(String restaurantProductId) {
            this.restaurantProductId = restaurantProductId;
        }

        public void setRestaurantProductImage(String restaurantProductImage) {
            this.restaurantProductImage = restaurantProductImage;
        }

        public void setRestaurantProductName(String restaurantProductName) {
            this.restaurantProductName = restaurantProductName;
        }

        public void setRestaurantProductPrice(String restaurantProductPrice) {
            this.restaurantProductPrice = restaurantProductPrice;
        }

        public void setRestaurantProductQuantity(String restaurantProductQuantity) {
            this.restaurantProductQuantity = restaurantProductQuantity;
        }

        public void setRestaurantProductRating(String restaurantProductRating) {
            this.restaurantProductRating = restaurantProductRating;
        }

        public void setRestaurantProductVariant(String restaurantProductVariant) {
            this.restaurantProductVariant = restaurantProductVariant;
        }

        public void setRestaurantTotalAmount(String restaurantTotalAmount) {
            this.restaurantTotalAmount = restaurantTotalAmount;
        }
    }
}
