/*
 * Represents a cart reply: status and message text, the cart's total amount, the vendor id and one
 * CartProduct for each entry in "cart_products". Gson maps each JSON key named in @SerializedName
 * onto the fields. Every value, amounts and quantities included, is kept as a String, so any
 * arithmetic happens in callers after parsing. The outer class and CartProduct both implement
 * Serializable.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RestaurantCartResponse implements Serializable {

    /**
     * Has no initializer, so it is null when the reply leaves out the key. An empty JSON array
     * gives an empty list instead.
     */
    @SerializedName("cart_products")
    @Expose
    private List<CartProduct> cartProducts;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Text such as "250.00" stays as sent. Gson also accepts a bare number 250 and stores "250",
     * so callers needing a value should parse it, for example with new
     * BigDecimal(getTotalAmount()).
     */
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    /**
     * A single vendor id for the whole cart, held at the top level rather than per product.
     */
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;

    public List<CartProduct> getCartProducts() {
        return cartProducts;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setCartProducts(List<CartProduct> cartProducts) {
        this.cartProducts = cartProducts;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * Inner class, so building one in Java needs an enclosing cart, as in cart.new CartProduct().
     * Java serialization of a CartProduct also writes its hidden reference to the enclosing
     * RestaurantCartResponse.
     */
    public class CartProduct implements Serializable {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("society_id")
        @Expose
        private String societyId;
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
         * cartQuantity and cartAmount arrive as separate strings. Nothing here checks that
         * cartAmount equals price times quantity; for example, "2" and "120" beside a price of
         * "60" are taken as given.
         */
        @SerializedName("cart_quantity")
        @Expose
        private String cartQuantity;
        @SerializedName("cart_amount")
        @Expose
        private String cartAmount;

        public String getCartAmount() {
            return cartAmount;
        }

        public String getCartQuantity() {
            return cartQuantity;
        }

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

        public String getRestaurantProductVariant() {
            return restaurantProductVariant;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getUserId() {
            return userId;
        }

        public void setCartAmount(String cartAmount) {
            this.cartAmount = cartAmount;
        }

        public void setCartQuantity(String cartQuantity) {
            this.cartQuantity = cartQuantity;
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

        public void setRestaurantProductVariant(String restaurantProductVariant) {
            this.restaurantProductVariant = restaurantProductVariant;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
