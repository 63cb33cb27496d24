/*
 * Models a JSON reply that lists restaurant product categories, each with its own list of
 * sub-categories, alongside a status and message string. Gson fills it by reflection, and keys
 * missing from the JSON leave fields null, including both lists. Its RestaurantCategory and
 * RestaurantSubCategory are distinct types from the like-named static classes in
 * ServiceProviderRestaurantMenuResponse. The sub-category here carries only an id, image and name,
 * with no parent category id and no product list, so objects from one reply cannot be passed where
 * the other's type is expected.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceProviderRestaurantCategoryResponse implements Serializable{

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This JSON key is capitalised, unlike the snake_case keys elsewhere, and must match the
     * server's key exactly because Gson compares names case-sensitively.
     */
    @SerializedName("RestaurantCategoryList")
    @Expose
    private List<RestaurantCategory> restaurantCategoryList = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<RestaurantCategory> getRestaurantCategoryList() {
        return restaurantCategoryList;
    }

    public void setRestaurantCategoryList(List<RestaurantCategory> restaurantCategoryList) {
        this.restaurantCategoryList = restaurantCategoryList;
    }

    /**
     * This is a non-static inner class, so each category is bound to an enclosing response
     * instance. Building one by hand needs response.new RestaurantCategory(), and serializing it
     * carries that response along.
     */
    public class RestaurantCategory implements Serializable{

        @SerializedName("restaurant_product_category_id")
        @Expose
        private String restaurantProductCategoryId;
        @SerializedName("restaurant_product_category_image")
        @Expose
        private String restaurantProductCategoryImage;
        @SerializedName("restaurant_product_category_name")
        @Expose
        private String restaurantProductCategoryName;
        /**
         * Null when a category has no "RestaurantSubCategoryList" key, while an empty JSON array
         * gives an empty list instead, so callers should handle both cases.
         */
        @SerializedName("RestaurantSubCategoryList")
        @Expose
        private List<RestaurantSubCategory> restaurantSubCategoryList = null;

        public String getRestaurantProductCategoryId() {
            return restaurantProductCategoryId;
        }

        public void setRestaurantProductCategoryId(String restaurantProductCategoryId) {
            this.restaurantProductCategoryId = restaurantProductCategoryId;
        }

        public String getRestaurantProductCategoryImage() {
            return restaurantProductCategoryImage;
        }

        public void setRestaurantProductCategoryImage(String restaurantProductCategoryImage) {
            this.restaurantProductCategoryImage = restaurantProductCategoryImage;
        }

        public String getRestaurantProductCategoryName() {
            return restaurantProductCategoryName;
        }

        public void setRestaurantProductCategoryName(String restaurantProductCategoryName) {
            this.restaurantProductCategoryName = restaurantProductCategoryName;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this
         * category.
         */
        public List<RestaurantSubCategory> getRestaurantSubCategoryList() {
            return restaurantSubCategoryList;
        }

        public void setRestaurantSubCategoryList(List<RestaurantSubCategory> restaurantSubCategoryList) {
            this.restaurantSubCategoryList = restaurantSubCategoryList;
        }

    }

    /**
     * This is the leaf of the tree and has no link back to its parent category. Its only
     * association is its position inside a RestaurantCategory's list.
     */
    public class RestaurantSubCategory implements Serializable{

        @SerializedName("restaurant_product_sub_category_id")
        @Expose
        private String restaurantProductSubCategoryId;
        @SerializedName("restaurant_product_sub_category_image")
        @Expose
        private String restaurantProductSubCategoryImage;
        @SerializedName("restaurant_product_sub_category_name")
        @Expose
        private String restaurantProductSubCategoryName;


        public String getRestaurantProductSubCategoryId() {
            return restaurantProductSubCategoryId;
        }

        public void setRestaurantProductSubCategoryId(String restaurantProductSubCategoryId) {
            this.restaurantProductSubCategoryId = restaurantProductSubCategoryId;
        }

        public String getRestaurantProductSubCategoryImage() {
            return restaurantProductSubCategoryImage;
        }

        public void setRestaurantProductSubCategoryImage(String restaurantProductSubCategoryImage) {
            this.restaurantProductSubCategoryImage = restaurantProductSubCategoryImage;
        }

        public String getRestaurantProductSubCategoryName() {
            return restaurantProductSubCategoryName;
        }

        public void setRestaurantProductSubCategoryName(String restaurantProductSubCategoryName) {
            this.restaurantProductSubCategoryName = restaurantProductSubCategoryName;
        }

    }

}
