/*
 * Models the JSON reply for a restaurant menu: status, message, a vendor id, a cart item count,
 * and the menu itself in three lists. Categories nest sub-categories, which nest products, and the
 * same sub-category and product types also arrive as flat top-level lists. Products carry category
 * and sub-category ids that tie them back to those groups. Gson fills every field by reflection
 * from the key in @SerializedName and leaves null whatever the reply omits. The nested types are
 * static, so they can be created and serialized on their own, without an enclosing response.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceProviderRestaurantMenuResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;
    /**
     * Arrives as a string, not a number, so a caller that needs arithmetic must parse it. For
     * example, Integer.parseInt("3") gives 3, while a null or non-numeric value throws
     * NumberFormatException.
     */
    @SerializedName("total_cart_items")
    @Expose
    private String totalCartItems;
    /**
     * This is the top of the nested tree: each category holds its RestaurantSubCategoryList, and
     * each of those holds its RestaurantProductList.
     */
    @SerializedName("RestaurantCategoryList")
    @Expose
    private List<RestaurantCategory> restaurantCategoryList = null;
    /**
     * This flat list reuses the same RestaurantSubCategory type as the nested one. Each item keeps
     * its restaurantProductCategoryId, so it can be matched to a category without walking the
     * tree.
     */
    @SerializedName("RestaurantSubCategoryList")
    @Expose
    private List<RestaurantSubCategory>restaurantSubCategoryList = null;
    /**
     * This is the flat product list, and each product's two ids can regroup it. For example, a
     * product with category "4" and sub-category "9" belongs under the sub-category whose ids are
     * "9" and "4".
     */
    @SerializedName("RestaurantProductList")
    @Expose
    private List<RestaurantProduct>restaurantProductList = null;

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

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getTotalCartItems() {
        return totalCartItems;
    }

    public void setTotalCartItems(String totalCartItems) {
        this.totalCartItems = totalCartItems;
    }

    public List<RestaurantCategory> getRestaurantCategoryList() {
        return restaurantCategoryList;
    }

    public void setRestaurantCategoryList(List<RestaurantCategory> restaurantCategoryList) {
        this.restaurantCategoryList = restaurantCategoryList;
    }

    public List<RestaurantSubCategory> getRestaurantSubCategoryList() {
        return restaurantSubCategoryList;
    }

    public void setRestaurantSubCategoryList(List<RestaurantSubCategory> restaurantSubCategoryList) {
        this.restaurantSubCategoryList = restaurantSubCategoryList;
    }

    public List<RestaurantProduct> getRestaurantProductList() {
        return restaurantProductList;
    }

    public void setRestaurantProductList(List<RestaurantProduct> restaurantProductList) {
        this.restaurantProductList = restaurantProductList;
    }

    /**
     * This is a static nested class, so instances need no enclosing response. One can be created
     * with new ServiceProviderRestaurantMenuResponse.RestaurantProduct() and serialized on its
     * own.
     */
    public static class RestaurantProduct implements Serializable {

        @SerializedName("restaurant_product_id")
        @Expose
        private String restaurantProductId;
        /**
         * Links the product to a RestaurantCategory with the same restaurantProductCategoryId.
         * Nothing here checks that such a category is present in the reply.
         */
        @SerializedName("restaurant_product_category_id")
        @Expose
        private String restaurantProductCategoryId;
        @SerializedName("restaurant_product_sub_category_id")
        @Expose
        private String restaurantProductSubCategoryId;
        /**
         * Repeats the vendor key from the top of the reply, so a product read alone still carries
         * its vendor.
         */
        @SerializedName("vendor_id")
        @Expose
        private String vendorId;
        @SerializedName("restaurant_product_name")
        @Expose
        private String restaurantProductName;
        @SerializedName("restaurant_product_variant")
        @Expose
        private String restaurantProductVariant;
        /**
         * The price is kept as the raw JSON string and must be parsed before any sum. For example,
         * two items at "120.50" give Double.parseDouble("120.50") * 2 = 241.0.
         */
        @SerializedName("restaurant_product_price")
        @Expose
        private String restaurantProductPrice;
        @SerializedName("restaurant_product_desc")
        @Expose
        private String restaurantProductDesc;
        @SerializedName("restaurant_product_image")
        @Expose
        private String restaurantProductImage;
        /**
         * Both rating fields are strings read from separate keys: this one from
         * "restaurant_product_total_rating", and the average from "product_average_rating" further
         * down.
         */
        @SerializedName("restaurant_product_total_rating")
        @Expose
        private String restaurantProductTotalRating;
        @SerializedName("restaurant_product_status")
        @Expose
        private String restaurantProductStatus;
        @SerializedName("approve_status")
        @Expose
        private String approveStatus;
        @SerializedName("approve_status_view")
        @Expose
        private String approveStatusView;
        /**
         * Kept as a string rather than a boolean, so any test on it compares text.
         */
        @SerializedName("is_veg")
        @Expose
        private String isVeg;
        /**
         * This is the only field in the class typed Boolean instead of String. Because it is
         * boxed, it stays null when the key is absent, and if (p.getAlreadyInCart()) then throws
         * NullPointerException, whereas Boolean.TRUE.equals(p.getAlreadyInCart()) does not.
         */
        @SerializedName("already_in_cart")
        @Expose
        private Boolean alreadyInCart;
        /**
         * The cart quantity is a string and must be parsed before counting; for example,
         * Integer.parseInt("2") + 1 = 3 after adding one more.
         */
        @SerializedName("cart_quantity")
        @Expose
        private String cartQuantity;
        @SerializedName("product_average_rating")
        @Expose
        private String productAverageRating;

        public String getRestaurantProductId() {
            return restaurantProductId;
        }

        public void setRestaurantProductId(String restaurantProductId) {
            this.restaurantProductId = restaurantProductId;
        }

        public String getRestaurantProductCategoryId() {
            return restaurantProductCategoryId;
        }

        public void setRestaurantProductCategoryId(String restaurantProductCategoryId) {
            this.restaurantProductCategoryId = restaurantProductCategoryId;
        }

        public String getRestaurantProductSubCategoryId() {
            return restaurantProductSubCategoryId;
        }

        public void setRestaurantProductSubCategoryId(String restaurantProductSubCategoryId) {
            this.restaurantProductSubCategoryId = restaurantProductSubCategoryId;
        }

        public String getVendorId() {
            return vendorId;
        }

        public void setVendorId(String vendorId) {
            this.vendorId = vendorId;
        }

        public String getRestaurantProductName() {
            return restaurantProductName;
        }

        public void setRestaurantProductName(String restaurantProductName) {
            this.restaurantProductName = restaurantProductName;
        }

        public String getRestaurantProductVariant() {
            return restaurantProductVariant;
        }

        public void setRestaurantProductVariant(String restaurantProductVariant) {
            this.restaurantProductVariant = restaurantProductVariant;
        }

        public String getRestaurantProductPrice() {
            return restaurantProductPrice;
        }

        public void setRestaurantProductPrice(String restaurantProductPrice) {
            this.restaurantProductPrice = restaurantProductPrice;
        }

        public String getRestaurantProductDesc() {
            return restaurantProductDesc;
        }

        public void setRestaurantProductDesc(String restaurantProductDesc) {
            this.restaurantProductDesc = restaurantProductDesc;
        }

        public String getRestaurantProductImage() {
            return restaurantProductImage;
        }

        public void setRestaurantProductImage(String restaurantProductImage) {
            this.restaurantProductImage = restaurantProductImage;
        }

        public String getRestaurantProductTotalRating() {
            return restaurantProductTotalRating;
        }

        public void setRestaurantProductTotalRating(String restaurantProductTotalRating) {
            this.restaurantProductTotalRating = restaurantProductTotalRating;
        }

        public String getRestaurantProductStatus() {
            return restaurantProductStatus;
        }

        public void setRestaurantProductStatus(String restaurantProductStatus) {
            this.restaurantProductStatus = restaurantProductStatus;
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

        public String getIsVeg() {
            return isVeg;
        }

        public void setIsVeg(String isVeg) {
            this.isVeg = isVeg;
        }

        /**
         * Returns the boxed value as stored, which may be null.
         */
        public Boolean getAlreadyInCart() {
            return alreadyInCart;
        }

        public void setAlreadyInCart(Boolean alreadyInCart) {
            this.alreadyInCart = alreadyInCart;
        }

        public String getCartQuantity() {
            return cartQuantity;
        }

        public void setCartQuantity(String cartQuantity) {
            this.cartQuantity = cartQuantity;
        }

        public String getProductAverageRating() {
            return productAverageRating;
        }

        public void setProductAverageRating(String productAverageRating) {
            this.productAverageRating = productAverageRating;
        }

    }

    /**
     * This static sub-category differs from the like-named class in
     * ServiceProviderRestaurantCategoryResponse: it also carries its parent category id and its
     * own product list.
     */
    public static class RestaurantSubCategory implements Serializable {

        @SerializedName("restaurant_product_sub_category_id")
        @Expose
        private String restaurantProductSubCategoryId;
        @SerializedName("restaurant_product_sub_category_image")
        @Expose
        private String restaurantProductSubCategoryImage;
        /**
         * This is the parent link back to a RestaurantCategory, which lets items from the flat
         * top-level list be regrouped under their category.
         */
        @SerializedName("restaurant_product_category_id")
        @Expose
        private String restaurantProductCategoryId;
        @SerializedName("restaurant_product_sub_category_name")
        @Expose
        private String restaurantProductSubCategoryName;
        /**
         * Uses the same RestaurantProduct type as the top-level list, so code that renders
         * products can take either source. It is null when the key is absent.
         */
        @SerializedName("RestaurantProductList")
        @Expose
        private List<RestaurantProduct>restaurantProductList = null;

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

        public String getRestaurantProductCategoryId() {
            return restaurantProductCategoryId;
        }

        public void setRestaurantProductCategoryId(String restaurantProductCategoryId) {
            this.restaurantProductCategoryId = restaurantProductCategoryId;
        }

        public String getRestaurantProductSubCategoryName() {
            return restaurantProductSubCategoryName;
        }

        public void setRestaurantProductSubCategoryName(String restaurantProductSubCategoryName) {
            this.restaurantProductSubCategoryName = restaurantProductSubCategoryName;
        }

        /**
         * Returns the stored list itself, so callers that modify it alter this sub-category.
         */
        public List<RestaurantProduct> getRestaurantProductList() {
            return restaurantProductList;
        }

        public void setRestaurantProductList(List<RestaurantProduct> restaurantProductList) {
            this.restaurantProductList = restaurantProductList;
        }

    }

    /**
     * This is the static root of the nested menu tree. It is a separate type from the inner
     * RestaurantCategory in ServiceProviderRestaurantCategoryResponse, even though the JSON keys
     * are the same.
     */
    public static class RestaurantCategory implements Serializable{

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
         * Holds the RestaurantSubCategory type from this file, so each entry can go one level
         * deeper to its products. It is null when the key is absent.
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
         * Returns the stored list, not a copy. An empty JSON array yields an empty list, while a
         * missing key yields null.
         */
        public List<RestaurantSubCategory> getRestaurantSubCategoryList() {
            return restaurantSubCategoryList;
        }

        public void setRestaurantSubCategoryList(List<RestaurantSubCategory> restaurantSubCategoryList) {
            this.restaurantSubCategoryList = restaurantSubCategoryList;
        }

    }
}
