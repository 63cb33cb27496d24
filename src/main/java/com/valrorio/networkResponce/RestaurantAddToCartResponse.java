/*
 * Gson reads status into an int and the nested result object into Result, whose quantity and
 * amount stay strings for display or later parsing.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to adding a product to the cart: a numeric status and the cart's totals.
 */
public class RestaurantAddToCartResponse implements Serializable {

    /**
     * Gson also reads a quoted number such as "1" into this int, but non-numeric text makes
     * parsing fail, and a missing key leaves 0.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("result")
    @Expose
    private Result result;

    public int getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        @SerializedName("cart_quantity")
        @Expose
        private String cartQuantity;
        @SerializedName("cart_amount")
        @Expose
        private String cartAmount;

        public String getCartQuantity() {
            return cartQuantity;
        }

        public String getCartAmount() {
            return cartAmount;
        }
    }
}
