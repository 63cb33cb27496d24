/*
 * Holds the decoded JSON reply for a restaurant's product list. Gson fills the top-level message,
 * status and cart count, plus a list of RestaurantProduct entries, matching each field to its JSON
 * key through @SerializedName. The getters and setters only read and write fields, with no checks
 * or conversion. Any key missing from the reply therefore leaves its field null, and callers must
 * test for that before use.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets a whole decoded reply, product list included, go through Java
 * serialization in one piece.
 */
public class RestaurantProductResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Unlike the other keys, this one starts with a capital letter, and Gson matches it as
     * written. An absent key leaves null here rather than an empty list, so check for null before
     * iterating.
     */
    @SerializedName("RestaurantProductList")
    @Expose
    private List<RestaurantProduct> restaurantProductList;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * The cart count stays as the text the server sent. A caller wanting a number must parse it:
     * "3" through Integer.parseInt gives 3, while null or non-numeric text throws.
     */
    @SerializedName("total_cart_items")
    @Expose
    private String totalCartItems;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the same list object Gson built, not a copy, so a change made through it is seen by
     * everyone holding this response.
     */
    public List<RestaurantProduct> getRestaurantProductList() {
        return restaurantProductList;
    }

    public void setRestaurantProductList(List<RestaurantProduct> restaurantProductList) {
        this.restaurantProductList = restaurantProductList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotalCartItems() {
        return totalCartItems;
    }

    public void setTotalCartItems(String totalCartItems) {
        this.totalCartItems = totalCartItems;
    }

    /**
     * As a non-static inner class, each product holds a hidden reference to its enclosing
     * RestaurantProductResponse. Java-serializing one product also writes that enclosing object,
     * and would fail if the outer class stopped being Serializable.
     */
    public class RestaurantProduct implements Serializable {

        /**
         * This is a boxed Boolean, so a missing key stays null, which is distinct from false.
         * Using it directly in an if unboxes it and throws NullPointerException when it is null.
         */
        @SerializedName("already_in_cart")
        @Expose
        private Boolean alreadyInCart;
        @SerializedName("approve_status")
        @Expose
        private String approveStatus;
        @SerializedName("approve_status_view")
        @Expose
        private String approveStatusView;
        /**
         * The quantity is text such as "2" and must be parsed before any arithmetic.
         */
        @SerializedName("cart_quantity")
        @Expose
        private String cartQuantity;
        /**
         * The previous image value is kept alongside the current one in the field below, each
         * filled from its own key.
         */
        @SerializedName("old_restaurant_product_image")
        @Expose
        private String oldRestaurantProductImage;
        @SerializedName("restaurant_product_id")
        @Expose
        private String restaurantProductId;
        @SerializedName("restaurant_product_image")
        @Expose
        private String restaurantProductImage;
        @SerializedName("restaurant_product_name")
        @Expose
        private String restaurantProductName;
        /**
         * The price is kept as the server's text; parsing and formatting are left to the caller.
         */
        @SerializedName("restaurant_product_price")
        @Expose
        private String restaurantProductPrice;
        @SerializedName("restaurant_product_status")
        @Expose
        private String restaurantProductStatus;
        @SerializedName("restaurant_product_variant")
        @Expose
        private String restaurantProductVariant;

        public Boolean getAlreadyInCart() {
            return alreadyInCart;
        }

        public void setAlreadyInCart(Boolean alreadyInCart) {
            this.alreadyInCart = alreadyInCart;
        }

        public String getApproveStatus() {
            return approveStatus;
        }

        public void setApproveStatus(String approveStatus) {
            this.approveStatus = approveStatus;
        }

        public String getApproveStatusView() {
            return approveStatusView;
        }

        public void setApproveStatusView(String approveStatusView) {
            this.approveStatusView = approveStatusView;
        }

        public String getCartQuantity() {
            return cartQuantity;
        }

        public void setCartQuantity(String cartQuantity) {
            this.cartQuantity = cartQuantity;
        }

        public String getOldRestaurantProductImage() {
            return oldRestaurantProductImage;
        }

        public void setOldRestaurantProductImage(String oldRestaurantProductImage) {
            this.oldRestaurantProductImage = oldRestaurantProductImage;
        }

        public String getRestaurantProductId() {
            return restaurantProductId;
        }

        public void setRestaurantProductId(String restaurantProductId) {
            this.restaurantProductId = restaurantProductId;
        }

        public String getRestaurantProductImage() {
            return restaurantProductImage;
        }

        public void setRestaurantProductImage(String restaurantProductImage) {
            this.restaurantProductImage = restaurantProductImage;
        }

        public String getRestaurantProductName() {
            return restaurantProductName;
        }

        public void setRestaurantProductName(String restaurantProductName) {
            this.restaurantProductName = restaurantProductName;
        }

        public String getRestaurantProductPrice() {
            return restaurantProductPrice;
        }

        public void setRestaurantProductPrice(String restaurantProductPrice) {
            this.restaurantProductPrice = restaurantProductPrice;
        }

        public String getRestaurantProductStatus() {
            return restaurantProductStatus;
        }

        public void setRestaurantProductStatus(String restaurantProductStatus) {
            this.restaurantProductStatus = restaurantProductStatus;
        }

        public String getRestaurantProductVariant() {
            return restaurantProductVariant;
        }

        public void setRestaurantProductVariant(String restaurantProductVariant) {
            this.restaurantProductVariant = restaurantProductVariant;
        }

    }


}
