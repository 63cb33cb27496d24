/*
 * Models the JSON reply that carries a list of classified items, for Gson to fill by reflection:
 * the outer object holds the "listed_items" array, and each array element becomes one ListedItem.
 * Because it extends CommonResponse, any fields declared there are read from the same top-level
 * JSON object. Data moves one way, from the response body into fields matched by their
 * @SerializedName keys and out through the getters. No method validates or computes, and setters
 * only overwrite. Every scalar arrives as a String, so the caller must convert prices, IDs, years
 * and dates.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyClassifiedItemsResponse extends CommonResponse {

    /**
     * Bound to the "listed_items" key. If the response omits the key, the field keeps its null
     * initial value, so callers must check for null before iterating; an empty JSON array yields
     * an empty list.
     */
    @SerializedName("listed_items")
    @Expose
    private List<ListedItem> listedItems = null;

    /**
     * Returns the field itself rather than a copy, so changes made to the returned list are seen
     * by this response object.
     */
    public List<ListedItem> getListedItems() {
        return listedItems;
    }

    public void setListedItems(List<ListedItem> listedItems) {
        this.listedItems = listedItems;
    }


    public class ListedItem implements Serializable {

        @SerializedName("classified_add_title")
        @Expose
        private String classifiedAddTitle;
        @SerializedName("classified_brand_name")
        @Expose
        private String classifiedBrandName;
        @SerializedName("classified_category_id")
        @Expose
        private String classifiedCategoryId;
        @SerializedName("classified_describe_selling")
        @Expose
        private String classifiedDescribeSelling;
        /**
         * The price is kept as text. Gson stores a JSON number in a String field as its literal
         * text, so a price sent as 1500 comes back as "1500", and any arithmetic needs parsing
         * first.
         */
        @SerializedName("classified_expected_price")
        @Expose
        private String classifiedExpectedPrice;
        @SerializedName("classified_features")
        @Expose
        private String classifiedFeatures;
        @SerializedName("classified_manufacturing_year")
        @Expose
        private String classifiedManufacturingYear;
        @SerializedName("classified_master_id")
        @Expose
        private String classifiedMasterId;
        @SerializedName("classified_sub_category_id")
        @Expose
        private String classifiedSubCategoryId;
        @SerializedName("classified_category_name")
        @Expose
        private String classified_category_name;
        /**
         * The Java name is spelled classifieldSpecification, but it reads the
         * "classified_specification" key; the annotation is what must match the server.
         */
        @SerializedName("classified_specification")
        @Expose
        private String classifieldSpecification;
        /**
         * Three separate image keys follow: "image_url_old", "image_url" and the "images" array.
         * Nothing in this class derives one from another or chooses between them.
         */
        @SerializedName("image_url_old")
        @Expose
        private String imageUrlOld;
        @SerializedName("image_url")
        @Expose
        private String image_url;
        /**
         * Null when the key is absent, like listedItems above; each entry is kept as a String.
         */
        @SerializedName("images")
        @Expose
        private List<String> images = null;
        /**
         * Kept exactly as the server formats it; no date parsing happens here.
         */
        @SerializedName("item_added_date")
        @Expose
        private String itemAddedDate;
        @SerializedName("location")
        @Expose
        private String location;
        @SerializedName("product_type")
        @Expose
        private String productType;
        @SerializedName("short_name")
        @Expose
        private String short_name;
        /**
         * Identifier fields such as the society, user and category IDs are Strings, so comparisons
         * must use equals rather than numeric comparison.
         */
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("user_profile_pic")
        @Expose
        private String user_profile_pic;

        public String getClassifiedAddTitle() {
            return classifiedAddTitle;
        }

        public void setClassifiedAddTitle(String classifiedAddTitle) {
            this.classifiedAddTitle = classifiedAddTitle;
        }

        /**
         * Like every other field here, the brand name stays null when the response leaves out its
         * key.
         */
        public String getClassifiedBrandName() {
            return classifiedBrandName;
        }

        public void setClassifiedBrandName(String classifiedBrandName) {
            this.classifiedBrandName = classifiedBrandName;
        }

        public String getClassifiedCategoryId() {
            return classifiedCategoryId;
        }

        public void setClassifiedCategoryId(String classifiedCategoryId) {
            this.classifiedCategoryId = classifiedCategoryId;
        }

        public String getClassifiedDescribeSelling() {
            return classifiedDescribeSelling;
        }

        public void setClassifiedDescribeSelling(String classifiedDescribeSelling) {
            this.classifiedDescribeSelling = classifiedDescribeSelling;
        }

        public String getClassifiedExpectedPrice() {
            return classifiedExpectedPrice;
        }

        public void setClassifiedExpectedPrice(String classifiedExpectedPrice) {
            this.classifiedExpectedPrice = classifiedExpectedPrice;
        }

        public String getClassifiedFeatures() {
            return classifiedFeatures;
        }

        public void setClassifiedFeatures(String classifiedFeatures) {
            this.classifiedFeatures = classifiedFeatures;
        }

        public String getClassifiedManufacturingYear() {
            return classifiedManufacturingYear;
        }

        public void setClassifiedManufacturingYear(String classifiedManufacturingYear) {
            this.classifiedManufacturingYear = classifiedManufacturingYear;
        }

        public String getClassifiedMasterId() {
            return classifiedMasterId;
        }

        public void setClassifiedMasterId(String classifiedMasterId) {
            this.classifiedMasterId = classifiedMasterId;
        }

        public String getClassifiedSubCategoryId() {
            return classifiedSubCategoryId;
        }

        public void setClassifiedSubCategoryId(String classifiedSubCategoryId) {
            this.classifiedSubCategoryId = classifiedSubCategoryId;
        }

        public String getClassified_category_name() {
            return classified_category_name;
        }

        public void setClassified_category_name(String classified_category_name) {
            this.classified_category_name = classified_category_name;
        }

        public String getClassifieldSpecification() {
            return classifieldSpecification;
        }

        public void setClassifieldSpecification(String classifieldSpecification) {
            this.classifieldSpecification = classifieldSpecification;
        }

        public String getImageUrlOld() {
            return imageUrlOld;
        }

        public void setImageUrlOld(String imageUrlOld) {
            this.imageUrlOld = imageUrlOld;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        /**
         * Returns the stored list reference, which may be null.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getItemAddedDate() {
            return itemAddedDate;
        }

        public void setItemAddedDate(String itemAddedDate) {
            this.itemAddedDate = itemAddedDate;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public String getSocietyId() {
            return societyId;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUser_profile_pic() {
            return user_profile_pic;
        }

        public void setUser_profile_pic(String user_profile_pic) {
            this.user_profile_pic = user_profile_pic;
        }

    }
}
