/*
 * Holds one decoded server reply that lists classified items. Gson turns the "listed_items" array
 * into a list with one ListedItem per element. Each ListedItem stores only the text values found
 * under the keys in its annotations. Its getters and setters read and assign those values without
 * checking or changing them. Nothing here converts or validates a price, year, date or id, so
 * callers get the raw string the server sent.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Because this extends CommonResponse, any fields declared there belong to the same object, and
 * this class adds only the item list.
 */
public class OtherClassifiedItemsResponse extends CommonResponse{


    @SerializedName("listed_items")
    @Expose
    private List<ListedItem> listedItems = null;

    /**
     * Returns the stored list itself, so callers must handle null, and any change they make to it
     * shows through this object.
     */
    public List<ListedItem> getListedItems() {
        return listedItems;
    }

    /**
     * Keeps the reference it is given without copying it, so passing null clears the list.
     */
    public void setListedItems(List<ListedItem> listedItems) {
        this.listedItems = listedItems;
    }



    /**
     * This is a non-static inner class, so each item carries a hidden reference to its enclosing
     * OtherClassifiedItemsResponse. Java serialization writes that enclosing object too, so
     * serializing an item works only if the enclosing object is serializable as well.
     */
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
        @SerializedName("classified_category_name")
        @Expose
        private String classifiedCategoryName;
        @SerializedName("classified_describe_selling")
        @Expose
        private String classifiedDescribeSelling;
        /**
         * The expected price arrives as text, and nothing here parses it. Callers doing arithmetic
         * must parse it themselves and cope with null, empty or non-numeric values.
         */
        @SerializedName("classified_expected_price")
        @Expose
        private String classifiedExpectedPrice;
        @SerializedName("classified_features")
        @Expose
        private String classifiedFeatures;
        /**
         * The year is also kept as a String, so a reply holding it as a JSON number or text is
         * stored the same way, and range checks fall to callers.
         */
        @SerializedName("classified_manufacturing_year")
        @Expose
        private String classifiedManufacturingYear;
        @SerializedName("classified_master_id")
        @Expose
        private String classifiedMasterId;
        @SerializedName("classified_sub_category_id")
        @Expose
        private String classifiedSubCategoryId;
        /**
         * The field name keeps the underscore form of its key, which is why its accessors are
         * named getClassified_specification and setClassified_specification.
         */
        @SerializedName("classified_specification")
        @Expose
        private String classified_specification;
        @SerializedName("image_url")
        @Expose
        private String imageUrl;
        /**
         * Unlike image_url, which maps to one String, this maps a JSON array of strings. A missing
         * key leaves it null, so check it before iterating.
         */
        @SerializedName("images")
        @Expose
        private List<String> images = null;
        @SerializedName("item_added_date")
        @Expose
        private String itemAddedDate;
        @SerializedName("location")
        @Expose
        private String location;
        @SerializedName("product_type")
        @Expose
        private String productType;
        @SerializedName("public_mobile")
        @Expose
        private String publicMobile;
        /**
         * Like classified_specification, this field keeps its underscore name, and getShort_name
         * and setShort_name follow from it.
         */
        @SerializedName("short_name")
        @Expose
        private String short_name;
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
        private String userProfilePic;

        /**
         * The getters from here on return their field unchanged, so any of them yields null when
         * its key was absent or null in the reply.
         */
        public String getClassifiedAddTitle() {
            return classifiedAddTitle;
        }

        public String getClassifiedBrandName() {
            return classifiedBrandName;
        }

        public String getClassifiedCategoryId() {
            return classifiedCategoryId;
        }

        public String getClassifiedCategoryName() {
            return classifiedCategoryName;
        }

        public String getClassifiedDescribeSelling() {
            return classifiedDescribeSelling;
        }

        public String getClassifiedExpectedPrice() {
            return classifiedExpectedPrice;
        }

        public String getClassifiedFeatures() {
            return classifiedFeatures;
        }

        public String getClassifiedManufacturingYear() {
            return classifiedManufacturingYear;
        }

        public String getClassifiedMasterId() {
            return classifiedMasterId;
        }

        public String getClassifiedSubCategoryId() {
            return classifiedSubCategoryId;
        }

        public String getClassified_specification() {
            return classified_specification;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * Returns the list reference itself, not a copy, so edits made through it change this
         * item.
         */
        public List<String> getImages() {
            return images;
        }

        public String getItemAddedDate() {
            return itemAddedDate;
        }

        public String getLocation() {
            return location;
        }

        public String getProductType() {
            return productType;
        }

        public String getPublicMobile() {
            return publicMobile;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getSocietyId() {
            return societyId;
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

        public String getUserProfilePic() {
            return userProfilePic;
        }

        /**
         * The setters from here on assign without any checks, so null, empty or malformed text is
         * stored as given.
         */
        public void setClassifiedAddTitle(String classifiedAddTitle) {
            this.classifiedAddTitle = classifiedAddTitle;
        }

        public void setClassifiedBrandName(String classifiedBrandName) {
            this.classifiedBrandName = classifiedBrandName;
        }

        public void setClassifiedCategoryId(String classifiedCategoryId) {
            this.classifiedCategoryId = classifiedCategoryId;
        }

        public void setClassifiedCategoryName(String classifiedCategoryName) {
            this.classifiedCategoryName = classifiedCategoryName;
        }

        public void setClassifiedDescribeSelling(String classifiedDescribeSelling) {
            this.classifiedDescribeSelling = classifiedDescribeSelling;
        }

        public void setClassifiedExpectedPrice(String classifiedExpectedPrice) {
            this.classifiedExpectedPrice = classifiedExpectedPrice;
        }

        public void setClassifiedFeatures(String classifiedFeatures) {
            this.classifiedFeatures = classifiedFeatures;
        }

        public void setClassifiedManufacturingYear(String classifiedManufacturingYear) {
            this.classifiedManufacturingYear = classifiedManufacturingYear;
        }

        public void setClassifiedMasterId(String classifiedMasterId) {
            this.classifiedMasterId = classifiedMasterId;
        }

        public void setClassifiedSubCategoryId(String classifiedSubCategoryId) {
            this.classifiedSubCategoryId = classifiedSubCategoryId;
        }

        public void setClassified_specification(String classified_specification) {
            this.classified_specification = classified_specification;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * through getImages.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setItemAddedDate(String itemAddedDate) {
            this.itemAddedDate = itemAddedDate;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setPublicMobile(String publicMobile) {
            this.publicMobile = publicMobile;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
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

        /**
         * A value set here changes what Gson writes under "user_profile_pic" only if this object
         * is serialized back to JSON. It never changes which key maps to this field.
         */
        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }
    }
}
