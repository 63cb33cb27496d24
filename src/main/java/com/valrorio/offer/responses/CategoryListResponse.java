/*
 * Gson-bound wrapper for a category list reply. The top level carries status and a notification
 * tracking string, the nested Data holds a success flag and the list, and each CategoryList entry
 * maps one category's fields. Every field is keyed by @SerializedName, so Java names can change
 * without affecting mapping while the JSON key strings must stay as written. @Expose keeps the
 * fields included when Gson is built to serialize only exposed fields.
 */
package com.valrorio.offer.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryListResponse implements Serializable {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("notification_track")
    @Expose
    private String notificationTrack;
    /**
     * Boxed Integer, so a missing status key leaves null, and unboxing that to int would throw a
     * NullPointerException.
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
     * Non-static inner class, so each Data instance keeps a reference to its enclosing response
     * object.
     */
    public class Data implements Serializable {

        @SerializedName("success")
        @Expose
        private Boolean success;
        @SerializedName("category_list")
        @Expose
        private ArrayList<CategoryList> categoryList = null;

        public ArrayList<CategoryList> getCategoryList() {
            return categoryList;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setCategoryList(ArrayList<CategoryList> categoryList) {
            this.categoryList = categoryList;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

    }

    public class CategoryList implements Serializable {
        @SerializedName("category_name")
        @Expose
        private String categoryName;
        @SerializedName("category_slug")
        @Expose
        private String categorySlug;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * displayOrder is stored as received; nothing in this class sorts the list by it.
         */
        @SerializedName("display_order")
        @Expose
        private Integer displayOrder;
        @SerializedName("image_url")
        @Expose
        private String imageUrl;
        @SerializedName("short_name")
        @Expose
        private String shortName;

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategorySlug() {
            return categorySlug;
        }

        public String getDescription() {
            return description;
        }

        public Integer getDisplayOrder() {
            return displayOrder;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getShortName() {
            return shortName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategorySlug(String categorySlug) {
            this.categorySlug = categorySlug;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDisplayOrder(Integer displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

    }
}
