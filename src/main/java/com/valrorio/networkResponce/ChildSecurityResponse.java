/*
 * Holds the parsed form of a JSON reply with a status string, a message string and an array of
 * child records under "child". Gson fills each field by its @SerializedName key, and callers read
 * the values afterwards through the getters. Every value, ids, dates and times included, is kept
 * as the raw string from the reply, with no parsing or checks.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Stands alone rather than extending CommonResponse, so only the three keys declared here are read
 * at the top level. Gson ignores any other top-level keys in the reply.
 */
public class ChildSecurityResponse implements  Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null, not empty, when the reply has no "child" key, so callers must null-check
     * getChild before iterating. An empty JSON array yields an empty list instead.
     */
    @SerializedName("child")
    @Expose
    private List<Child> child = null;

    public List<Child> getChild() {
        return child;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setChild(List<Child> child) {
        this.child = child;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so each instance carries a reference to an enclosing
     * ChildSecurityResponse. Writing one with Java serialization also writes that enclosing
     * object, which is Serializable too.
     */
    public class Child implements  Serializable{

        @SerializedName("child_security_id")
        @Expose
        private String childSecurityId;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("child_name")
        @Expose
        private String childName;
        @SerializedName("child_photo")
        @Expose
        private String childPhoto;
        /**
         * "child_photo_old" is a separate key from "child_photo" and both values are kept as
         * given. Nothing here chooses between them or falls back from one to the other.
         */
        @SerializedName("child_photo_old")
        @Expose
        private String childPhotoOld;
        /**
         * securityStatus holds "security_status" and securityStatusView holds
         * "security_status_view", two distinct keys. Nothing here derives one from the other, so
         * setting one never updates the other.
         */
        @SerializedName("security_status")
        @Expose
        private String securityStatus;
        @SerializedName("security_status_view")
        @Expose
        private String securityStatusView;
        /**
         * rejected_date, duration, exit_time and valid_till are plain strings in whatever format
         * the server sends. A missing key leaves the field null, not an empty string.
         */
        @SerializedName("rejected_date")
        @Expose
        private String rejectedDate;
        @SerializedName("duration")
        @Expose
        private String duration;
        @SerializedName("exit_time")
        @Expose
        private String exitTime;
        @SerializedName("valid_till")
        @Expose
        private String validTill;

        public String getChildName() {
            return childName;
        }

        public String getChildPhoto() {
            return childPhoto;
        }

        public String getChildPhotoOld() {
            return childPhotoOld;
        }

        public String getChildSecurityId() {
            return childSecurityId;
        }

        public String getDuration() {
            return duration;
        }

        public String getExitTime() {
            return exitTime;
        }

        public String getRejectedDate() {
            return rejectedDate;
        }

        public String getSecurityStatus() {
            return securityStatus;
        }

        public String getSecurityStatusView() {
            return securityStatusView;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUserId() {
            return userId;
        }

        public String getValidTill() {
            return validTill;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public void setChildPhoto(String childPhoto) {
            this.childPhoto = childPhoto;
        }

        public void setChildPhotoOld(String childPhotoOld) {
            this.childPhotoOld = childPhotoOld;
        }

        public void setChildSecurityId(String childSecurityId) {
            this.childSecurityId = childSecurityId;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setExitTime(String exitTime) {
            this.exitTime = exitTime;
        }

        public void setRejectedDate(String rejectedDate) {
            this.rejectedDate = rejectedDate;
        }

        public void setSecurityStatus(String securityStatus) {
            this.securityStatus = securityStatus;
        }

        public void setSecurityStatusView(String securityStatusView) {
            this.securityStatusView = securityStatusView;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setValidTill(String validTill) {
            this.validTill = validTill;
        }
    }

}
