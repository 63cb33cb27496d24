/*
 * Gson model of a store list reply. Status and a notification tracking string sit at the top, Data
 * wraps a success flag and the store_list array, and each StoreList entry holds one store's
 * campaign, colours, description, ordering, popularity flag, image, name, slug and link. JSON keys
 * come from @SerializedName, so renaming a Java field leaves mapping unchanged, but changing a key
 * string breaks it. @Expose matters only when Gson is set to skip unannotated fields.
 */
package com.valrorio.offer.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StoreListResponse implements Serializable {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("notification_track")
    @Expose
    private String notificationTrack;
    /**
     * Kept boxed, so null signals that the key was absent rather than giving a real status value.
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
     * An inner class, so every Data instance references the StoreListResponse that encloses it.
     */
    public class Data implements Serializable {

        @SerializedName("success")
        @Expose
        private Boolean success;
        @SerializedName("store_list")
        @Expose
        private ArrayList<StoreList> storeList = null;

        public ArrayList<StoreList> getStoreList() {
            return storeList;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setStoreList(ArrayList<StoreList> storeList) {
            this.storeList = storeList;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

    }

    /**
     * Unlike Data, this nested class is static, so a StoreList can be created and used without any
     * enclosing StoreListResponse instance.
     */
    public static class StoreList implements Serializable {

        @SerializedName("campaign_id")
        @Expose
        private String campaignId;
        /**
         * Both colour values are plain strings and their format is not checked. Turning them into
         * colours is left to the caller and can fail on malformed text.
         */
        @SerializedName("color_1")
        @Expose
        private String color1;
        @SerializedName("color_2")
        @Expose
        private String color2;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("display_order")
        @Expose
        private Integer displayOrder;
        /**
         * Stored as an Integer, not a Boolean. The flag is whatever number the reply sends, and
         * null when the key is missing.
         */
        @SerializedName("is_popular_store")
        @Expose
        private Integer isPopularStore;
        @SerializedName("store_image_url")
        @Expose
        private String storeImageUrl;
        @SerializedName("store_name")
        @Expose
        private String storeName;
        /**
         * storeSlug is held as received; nothing here checks that it is unique across the list.
         */
        @SerializedName("store_slug")
        @Expose
        private String storeSlug;
        @SerializedName("store_url")
        @Expose
        private String storeUrl;

        public String getCampaignId() {
            return campaignId;
        }

        public String getColor1() {
            return color1;
        }

        public String getColor2() {
            return color2;
        }

        public String getDescription() {
            return description;
        }

        public Integer getDisplayOrder() {
            return displayOrder;
        }

        public Integer getIsPopularStore() {
            return isPopularStore;
        }

        public String getStoreImageUrl() {
            return storeImageUrl;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreSlug() {
            return storeSlug;
        }

        public String getStoreUrl() {
            return storeUrl;
        }

        public void setCampaignId(String campaignId) {
            this.campaignId = campaignId;
        }

        public void setColor1(String color1) {
            this.color1 = color1;
        }

        public void setColor2(String color2) {
            this.color2 = color2;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDisplayOrder(Integer displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setIsPopularStore(Integer isPopularStore) {
            this.isPopularStore = isPopularStore;
        }

        public void setStoreImageUrl(String storeImageUrl) {
            this.storeImageUrl = storeImageUrl;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setStoreSlug(String storeSlug) {
            this.storeSlug = storeSlug;
        }

        public void setStoreUrl(String storeUrl) {
            this.storeUrl = storeUrl;
        }

    }
}
