/*
 * Holds a decoded lost-and-found list response. Gson fills LostFoundResponse from the top-level
 * JSON keys and turns each element of the "lostfound" array into a Lostfound object, matching
 * every field by the exact key in its @SerializedName. The classes only store what was parsed and
 * add no checks, conversions or defaults beyond Java's own, so null and type handling falls to
 * whoever reads the getters. Both types implement Serializable, so a parsed response can be passed
 * on through Java serialization.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LostFoundResponse implements Serializable {

    /**
     * Stays null when the response has no "lostfound" key, so callers must check for null before
     * iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("lostfound")
    @Expose
    private List<Lostfound> lostfound = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Status and message arrive as raw strings and nothing here interprets them, so any success
     * test is done by the caller comparing the text.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public List<Lostfound> getLostfound() {
        return lostfound;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the given reference rather than a copy, so later changes to the passed list show
     * through getLostfound().
     */
    public void setLostfound(List<Lostfound> lostfound) {
        this.lostfound = lostfound;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One lost-or-found entry. Every value except isUser and complainAssingTo is kept as the
     * String the JSON gave, including ids, dates and the type code, so parsing or formatting them
     * is left to the caller.
     */
    public class Lostfound implements Serializable {

        @SerializedName("block_name")
        @Expose
        private String blockName;
        /**
         * Typed as Object, so Gson builds whatever the JSON holds here (a string, number, boolean,
         * map, list or null). Readers must test its runtime type before casting.
         */
        @SerializedName("complain_assing_to")
        @Expose
        private Object complainAssingTo;
        /**
         * Primitive boolean: a missing "is_user" key leaves it false, which cannot be told apart
         * from an explicit false.
         */
        @SerializedName("is_user")
        @Expose
        private boolean isUser;
        @SerializedName("lost_found_date")
        @Expose
        private String lostFoundDate;
        @SerializedName("lost_found_description")
        @Expose
        private String lostFoundDescription;
        @SerializedName("lost_found_image")
        @Expose
        private String lostFoundImage;
        @SerializedName("lost_found_master_id")
        @Expose
        private String lostFoundMasterId;
        @SerializedName("lost_found_title")
        @Expose
        private String lostFoundTitle;
        @SerializedName("lost_found_type")
        @Expose
        private String lostFoundType;
        /**
         * Held as a String although the key names an int form, so a numeric comparison needs
         * parsing first. It is read separately from lostFoundType, and nothing here keeps the two
         * consistent.
         */
        @SerializedName("lost_found_type_int")
        @Expose
        private String lost_found_type_int;
        @SerializedName("public_mobile")
        @Expose
        private String public_mobile;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("tenant_view")
        @Expose
        private String tenant_view;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        @SerializedName("user_type")
        @Expose
        private String user_type;


        public String getBlockName() {
            return blockName;
        }

        public Object getComplainAssingTo() {
            return complainAssingTo;
        }

        public String getLostFoundDate() {
            return lostFoundDate;
        }

        public String getLostFoundDescription() {
            return lostFoundDescription;
        }

        public String getLostFoundImage() {
            return lostFoundImage;
        }

        public String getLostFoundMasterId() {
            return lostFoundMasterId;
        }

        public String getLostFoundTitle() {
            return lostFoundTitle;
        }

        public String getLostFoundType() {
            return lostFoundType;
        }

        public String getLost_found_type_int() {
            return lost_found_type_int;
        }

        public String getPublic_mobile() {
            return public_mobile;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getTenant_view() {
            return tenant_view;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public String getUser_type() {
            return user_type;
        }

        /**
         * Read through isUser() and written through setUser(boolean); both touch the single value
         * parsed from "is_user".
         */
        public boolean isUser() {
            return isUser;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public void setComplainAssingTo(Object complainAssingTo) {
            this.complainAssingTo = complainAssingTo;
        }

        public void setLostFoundDate(String lostFoundDate) {
            this.lostFoundDate = lostFoundDate;
        }

        public void setLostFoundDescription(String lostFoundDescription) {
            this.lostFoundDescription = lostFoundDescription;
        }

        public void setLostFoundImage(String lostFoundImage) {
            this.lostFoundImage = lostFoundImage;
        }

        public void setLostFoundMasterId(String lostFoundMasterId) {
            this.lostFoundMasterId = lostFoundMasterId;
        }

        public void setLostFoundTitle(String lostFoundTitle) {
            this.lostFoundTitle = lostFoundTitle;
        }

        public void setLostFoundType(String lostFoundType) {
            this.lostFoundType = lostFoundType;
        }

        public void setLost_found_type_int(String lost_found_type_int) {
            this.lost_found_type_int = lost_found_type_int;
        }

        public void setPublic_mobile(String public_mobile) {
            this.public_mobile = public_mobile;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setTenant_view(String tenant_view) {
            this.tenant_view = tenant_view;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUser(boolean user) {
            isUser = user;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }
    }

}
