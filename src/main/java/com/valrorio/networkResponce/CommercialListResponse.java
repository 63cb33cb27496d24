/*
 * Gson model of the commercial entry list reply: commercial_users is read into CommercialUser
 * entries of id, name and phone, all strings.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply listing the commercial entries (shops, offices) the member has added.
 */
public class CommercialListResponse extends CommonResponse {

    /**
     * Null when the key is absent, so callers check for null before iterating.
     */
    @SerializedName("commercial_users")
    @Expose
    private List<CommercialUser> commercialUsers = null;

    public List<CommercialUser> getCommercialUsers() {
        return commercialUsers;
    }

    public static class CommercialUser implements Serializable {

        @SerializedName("user_entry_id")
        @Expose
        private String userEntryId;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Kept as a string, so a leading zero or plus sign passes through exactly as sent.
         */
        @SerializedName("phone")
        @Expose
        private String phone;

        public String getUserEntryId() {
            return userEntryId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
