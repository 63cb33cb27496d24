/*
 * Holds a parsed reply that lists visitor main types, each carrying its own list of visitor sub
 * types, plus message and status. Gson builds this tree top-down: the wrapper's visitor_main_type
 * array becomes VisitorMainType entries, and each entry's visitor_sub_type array becomes
 * VisitorSubType entries. VisitorSubType also keeps a local isClicked flag that callers set with
 * setClicked.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VisitorTypeResponse implements Serializable {

    /**
     * Null when the key is missing or null, and empty for []. Each VisitorMainType's sub-type list
     * follows the same rule, so both levels need a null check before looping.
     */
    @SerializedName("visitor_main_type")
    @Expose
    private List<VisitorMainType> visitorMainType = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public List<VisitorMainType> getVisitorMainType() {
        return visitorMainType;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setVisitorMainType(List<VisitorMainType> visitorMainType) {
        this.visitorMainType = visitorMainType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so each entry holds a hidden reference to an enclosing
     * VisitorTypeResponse; making one by hand takes response.new VisitorMainType().
     */
    public class VisitorMainType implements Serializable {

        @SerializedName("visitor_main_type_id")
        @Expose
        private String visitorMainTypeId;
        @SerializedName("main_type_name")
        @Expose
        private String mainTypeName;
        @SerializedName("main_type_image")
        @Expose
        private String mainTypeImage;

        /**
         * main_type_image and visitor_main_full_img are two independent image keys; either may be
         * null while the other is set.
         */
        @SerializedName("visitor_main_full_img")
        @Expose
        private String visitorMainFullImg;

        @SerializedName("visitor_type")
        @Expose
        private String visitorType;
        @SerializedName("visitor_sub_type")
        @Expose
        private List<VisitorSubType> visitorSubType = null;

        public String getVisitorMainTypeId() {
            return visitorMainTypeId;
        }

        public String getMainTypeName() {
            return mainTypeName;
        }

        public String getMainTypeImage() {
            return mainTypeImage;
        }

        public String getVisitorMainFullImg() {
            return visitorMainFullImg;
        }

        public String getVisitorType() {
            return visitorType;
        }

        public List<VisitorSubType> getVisitorSubType() {
            return visitorSubType;
        }

        public void setVisitorMainTypeId(String visitorMainTypeId) {
            this.visitorMainTypeId = visitorMainTypeId;
        }

        public void setMainTypeName(String mainTypeName) {
            this.mainTypeName = mainTypeName;
        }

        public void setMainTypeImage(String mainTypeImage) {
            this.mainTypeImage = mainTypeImage;
        }

        public void setVisitorMainFullImg(String visitorMainFullImg) {
            this.visitorMainFullImg = visitorMainFullImg;
        }

        public void setVisitorType(String visitorType) {
            this.visitorType = visitorType;
        }

        public void setVisitorSubType(List<VisitorSubType> visitorSubType) {
            this.visitorSubType = visitorSubType;
        }
    }

    /**
     * An inner class of VisitorTypeResponse, not of VisitorMainType, even though its entries are
     * reached through a VisitorMainType's list.
     */
    public class VisitorSubType implements Serializable {

        @SerializedName("visitor_sub_type_id")
        @Expose
        private String visitorSubTypeId;
        @SerializedName("visitor_sub_type_name")
        @Expose
        private String visitorSubTypeName;

        @SerializedName("visitor_sub_image")
        @Expose
        private String visitor_sub_image;
        private boolean isClicked = false;

        public String getVisitorSubTypeId() {
            return visitorSubTypeId;
        }

        public String getVisitorSubTypeName() {
            return visitorSubTypeName;
        }

        public boolean isClicked() {
            return isClicked;
        }

        /**
         * Changes only this entry's flag; other entries in the same list keep theirs, so clearing
         * them is the caller's job.
         */
        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }

        public String getVisitor_sub_image() {
            return visitor_sub_image;
        }

        public void setVisitorSubTypeId(String visitorSubTypeId) {
            this.visitorSubTypeId = visitorSubTypeId;
        }

        public void setVisitorSubTypeName(String visitorSubTypeName) {
            this.visitorSubTypeName = visitorSubTypeName;
        }

        public void setVisitor_sub_image(String visitor_sub_image) {
            this.visitor_sub_image = visitor_sub_image;
        }
    }

}
