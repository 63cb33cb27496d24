/*
 * Models the JSON reply that lists buy/sell posts, so that Gson can fill a BuySellListResponse and
 * one ListedItem per array element. Each field takes its value from the JSON key named in its
 * @SerializedName, and the Java field name plays no part in that. The outer object carries the
 * listed_items array plus the message and status strings, and the inner type carries each post's
 * text, image, price, user and plan data. There is no logic apart from getters and setters: values
 * come back exactly as they were read or set, and nothing is checked or converted. Both types are
 * also Serializable, so a filled reply can be passed along whole.
 */
package com.valrorio.buysell.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class's shape.
 * Adding, removing or retyping fields therefore stops older serialized copies of this object from
 * being read back.
 */
public class BuySellListResponse implements Serializable {
    @SerializedName("listed_items")
    @Expose
    private List<ListedItem> listedItems = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Returns the list held by this object, not a copy, so a caller that changes it also changes
     * this reply.
     */
    public List<BuySellListResponse.ListedItem> getListedItems() {
        return listedItems;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the given reference as it is, null included.
     */
    public void setListedItems(List<BuySellListResponse.ListedItem> listedItems) {
        this.listedItems = listedItems;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * ListedItem is an inner class, not a static one, so each instance keeps a hidden reference to
     * its enclosing BuySellListResponse. Java serialization writes that enclosing object as well,
     * which is why the outer class has to stay Serializable for ListedItem to serialize.
     */
    public class ListedItem implements Serializable {

        @SerializedName("buy_sell_post_brand_name")
        @Expose
        private String buySellPostBrandName;
        @SerializedName("buy_sell_post_description")
        @Expose
        private String buySellPostDescription;
        /**
         * The price is kept as text. Gson's string reading also accepts a JSON number here and
         * stores its digits, so both 500 and "500" become "500". Any arithmetic needs a parse step
         * first, and that parse can fail on non-numeric text.
         */
        @SerializedName("buy_sell_post_expected_price")
        @Expose
        private String buySellPostExpectedPrice;
        @SerializedName("buy_sell_post_features")
        @Expose
        private String buySellPostFeatures;
        @SerializedName("buy_sell_post_id")
        @Expose
        private String buySellPostId;
        /**
         * The year is held as a String, so nothing checks its range or format when it is read.
         */
        @SerializedName("buy_sell_post_manufacturing_year")
        @Expose
        private String buySellPostManufacturingYear;
        @SerializedName("buy_sell_post_specification")
        @Expose
        private String buySellPostSpecification;
        @SerializedName("buy_sell_post_title")
        @Expose
        private String buySellPostTitle;
        @SerializedName("classified_category_id")
        @Expose
        private String classifiedCategoryId;
        @SerializedName("classified_category_name")
        @Expose
        private String classifiedCategoryName;
        @SerializedName("classified_sub_category_id")
        @Expose
        private String classifiedSubCategoryId;
        @SerializedName("image_url")
        @Expose
        private String imageUrl;
        @SerializedName("image_url_old")
        @Expose
        private String imageUrlOld;
        /**
         * This list is null when the key is missing. It is filled separately from image_url and
         * image_url_old, and none of the three is derived from the others.
         */
        @SerializedName("images")
        @Expose
        private List<String> images = null;
        @SerializedName("invoice_url")
        @Expose
        private String invoiceUrl;
        @SerializedName("location")
        @Expose
        private String location;
        /**
         * The count arrives as text, like the other numeric-looking fields here, and nothing here
         * parses or checks it.
         */
        @SerializedName("no_of_post_used_count")
        @Expose
        private String noOfPostUsedCount;
        @SerializedName("post_added_date")
        @Expose
        private String postAddedDate;
        @SerializedName("post_expired_date")
        @Expose
        private String postExpiredDate;
        @SerializedName("priority_amount")
        @Expose
        private String priorityAmount;
        @SerializedName("priority_apply")
        @Expose
        private String priorityApply;
        @SerializedName("product_type")
        @Expose
        private String productType;
        @SerializedName("public_mobile")
        @Expose
        private String public_mobile;
        @SerializedName("short_name")
        @Expose
        private String short_name;
        @SerializedName("society_id")
        @Expose
        private String societyId;

        /**
         * The annotation string, not the field name, chooses the JSON key, so it must stay
         * character for character as it is. If it is changed, the field will silently stay null.
         */
        @SerializedName("transection_id")
        @Expose
        private String transectionId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        @SerializedName("user_name")
        @Expose
        private String userName;

        @SerializedName("user_mobile_view")
        @Expose
        private String user_mobile_view;

        @SerializedName("user_profile_pic")
        @Expose
        private String user_profile_pic;

        /**
         * As a primitive boolean this is false whenever the key is missing, so a missing key looks
         * the same as an explicit false.
         */
        @SerializedName("is_expire")
        @Expose
        private boolean is_expire;
        public String getBuySellPostBrandName() {
            return buySellPostBrandName;
        }

        public String getBuySellPostDescription() {
            return buySellPostDescription;
        }

        public String getBuySellPostExpectedPrice() {
            return buySellPostExpectedPrice;
        }

        public String getBuySellPostFeatures() {
            return buySellPostFeatures;
        }

        public String getBuySellPostId() {
            return buySellPostId;
        }

        public String getBuySellPostManufacturingYear() {
            return buySellPostManufacturingYear;
        }

        public String getBuySellPostSpecification() {
            return buySellPostSpecification;
        }

        public String getBuySellPostTitle() {
            return buySellPostTitle;
        }

        public String getClassifiedCategoryId() {
            return classifiedCategoryId;
        }

        public String getClassifiedCategoryName() {
            return classifiedCategoryName;
        }

        public String getClassifiedSubCategoryId() {
            return classifiedSubCategoryId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImageUrlOld() {
            return imageUrlOld;
        }

        /**
         * Returns the held list itself, which may be null.
         */
        public List<String> getImages() {
            return images;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public String getLocation() {
            return location;
        }

        public String getNoOfPostUsedCount() {
            return noOfPostUsedCount;
        }

        public String getPostAddedDate() {
            return postAddedDate;
        }

        public String getPostExpiredDate() {
            return postExpiredDate;
        }

        public String getPriorityAmount() {
            return priorityAmount;
        }

        public String getPriorityApply() {
            return priorityApply;
        }

        public String getProductType() {
            return productType;
        }

        public String getPublic_mobile() {
            return public_mobile;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getTransectionId() {
            return transectionId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getUserName() {
            return userName;
        }

        public String getUser_mobile_view() {
            return user_mobile_view;
        }

        public String getUser_profile_pic() {
            return user_profile_pic;
        }

        /**
         * The name comes from applying the boolean is prefix to the field name is_expire.
         */
        public boolean isIs_expire() {
            return is_expire;
        }

        public void setBuySellPostBrandName(String buySellPostBrandName) {
            this.buySellPostBrandName = buySellPostBrandName;
        }

        public void setBuySellPostDescription(String buySellPostDescription) {
            this.buySellPostDescription = buySellPostDescription;
        }

        public void setBuySellPostExpectedPrice(String buySellPostExpectedPrice) {
            this.buySellPostExpectedPrice = buySellPostExpectedPrice;
        }

        public void setBuySellPostFeatures(String buySellPostFeatures) {
            this.buySellPostFeatures = buySellPostFeatures;
        }

        public void setBuySellPostId(String buySellPostId) {
            this.buySellPostId = buySellPostId;
        }

        public void setBuySellPostManufacturingYear(String buySellPostManufacturingYear) {
            this.buySellPostManufacturingYear = buySellPostManufacturingYear;
        }

        public void setBuySellPostSpecification(String buySellPostSpecification) {
            this.buySellPostSpecification = buySellPostSpecification;
        }

        public void setBuySellPostTitle(String buySellPostTitle) {
            this.buySellPostTitle = buySellPostTitle;
        }

        public void setClassifiedCategoryId(String classifiedCategoryId) {
            this.classifiedCategoryId = classifiedCategoryId;
        }

        public void setClassifiedCategoryName(String classifiedCategoryName) {
            this.classifiedCategoryName = classifiedCategoryName;
        }

        public void setClassifiedSubCategoryId(String classifiedSubCategoryId) {
            this.classifiedSubCategoryId = classifiedSubCategoryId;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageUrlOld(String imageUrlOld) {
            this.imageUrlOld = imageUrlOld;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        public void setIs_expire(boolean is_expire) {
            this.is_expire = is_expire;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setNoOfPostUsedCount(String noOfPostUsedCount) {
            this.noOfPostUsedCount = noOfPostUsedCount;
        }

        public void setPostAddedDate(String postAddedDate) {
            this.postAddedDate = postAddedDate;
        }

        public void setPostExpiredDate(String postExpiredDate) {
            this.postExpiredDate = postExpiredDate;
        }

        public void setPriorityAmount(String priorityAmount) {
            this.priorityAmount = priorityAmount;
        }

        public void setPriorityApply(String priorityApply) {
            this.priorityApply = priorityApply;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setPublic_mobile(String public_mobile) {
            this.public_mobile = public_mobile;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setTransectionId(String transectionId) {
            this.transectionId = transectionId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUser_mobile_view(String user_mobile_view) {
            this.user_mobile_view = user_mobile_view;
        }

        public void setUser_profile_pic(String user_profile_pic) {
            this.user_profile_pic = user_profile_pic;
        }




    }


}
