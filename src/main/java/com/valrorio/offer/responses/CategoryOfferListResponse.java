/*
 * Models a reply listing offers for a category, read by Gson. The top level keeps status and a
 * notification tracking string, and Data adds a success flag with the list under offers_list. Each
 * OffersList row carries one offer's identifiers, names, coupon, dates, link and store details.
 * @SerializedName fixes each JSON key independently of the Java field name, and @Expose keeps
 * every field in when Gson filters on that annotation.
 */
package com.valrorio.offer.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryOfferListResponse implements Serializable {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("notification_track")
    @Expose
    private String notificationTrack;
    /**
     * Integer rather than int, so an absent status stays null instead of defaulting to 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public Data getData() {
        return data;
    }

    public String getNotificationTrack() {
        return notificationTrack;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setNotificationTrack(String notificationTrack) {
        this.notificationTrack = notificationTrack;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Being an inner class, each Data carries a hidden reference to the enclosing
     * CategoryOfferListResponse.
     */
    public class Data implements Serializable {

        @SerializedName("success")
        @Expose
        private Boolean success;
        @SerializedName("offers_list")
        @Expose
        private ArrayList<OffersList> offersList = null;

        public ArrayList<OffersList> getOffersList() {
            return offersList;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setOffersList(ArrayList<OffersList> offersList) {
            this.offersList = offersList;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

    }

    public class OffersList implements Serializable {

        /**
         * Declared as Object, so Gson fills it with whatever JSON shape arrives. That is a map for
         * an object, a list for an array, a String, a Double for any number, a Boolean, or null.
         * Callers must check the type before casting.
         */
        @SerializedName("app_tags")
        @Expose
        private Object appTags;
        @SerializedName("category_id")
        @Expose
        private Integer categoryId;
        /**
         * couponCode is a String and stays null when the reply omits coupon_code.
         */
        @SerializedName("coupon_code")
        @Expose
        private String couponCode;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Start and end dates stay as raw strings, with no parsing or range check here. A caller
         * must parse them before comparing.
         */
        @SerializedName("end_date")
        @Expose
        private String endDate;
        @SerializedName("offer_id")
        @Expose
        private Integer offerId;
        @SerializedName("offer_name")
        @Expose
        private String offerName;
        @SerializedName("offer_type")
        @Expose
        private String offerType;
        /**
         * offerTypeid is a separate numeric key next to the offerType text. The two are stored
         * independently and nothing here keeps them consistent.
         */
        @SerializedName("offer_typeid")
        @Expose
        private Integer offerTypeid;
        @SerializedName("offer_url")
        @Expose
        private String offerUrl;
        @SerializedName("start_date")
        @Expose
        private String startDate;
        @SerializedName("store_image_url")
        @Expose
        private String storeImageUrl;
        @SerializedName("store_name")
        @Expose
        private String storeName;

        public Object getAppTags() {
            return appTags;
        }

        public Integer getCategoryId() {
            return categoryId;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public String getDescription() {
            return description;
        }

        public String getEndDate() {
            return endDate;
        }

        public Integer getOfferId() {
            return offerId;
        }

        public String getOfferName() {
            return offerName;
        }

        public String getOfferType() {
            return offerType;
        }

        public Integer getOfferTypeid() {
            return offerTypeid;
        }

        public String getOfferUrl() {
            return offerUrl;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStoreImageUrl() {
            return storeImageUrl;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setAppTags(Object appTags) {
            this.appTags = appTags;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setOfferId(Integer offerId) {
            this.offerId = offerId;
        }

        public void setOfferName(String offerName) {
            this.offerName = offerName;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public void setOfferTypeid(Integer offerTypeid) {
            this.offerTypeid = offerTypeid;
        }

        public void setOfferUrl(String offerUrl) {
            this.offerUrl = offerUrl;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStoreImageUrl(String storeImageUrl) {
            this.storeImageUrl = storeImageUrl;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

    }
}
