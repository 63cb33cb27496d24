/*
 * Gson maps join_users onto JoinUser entries holding a name, a profile image string and points,
 * while status and message come from CommonResponse.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply listing the players who joined a housie room (not HousieJoinRoomResponse, the join reply).
 */
public class HousieJoinRoomResponce extends CommonResponse {

    @SerializedName("join_users")
    @Expose
    private List<JoinUser> joinUsers = null;

    public List<JoinUser> getJoinUsers() {
        return joinUsers;
    }

    public static class JoinUser implements Serializable {

        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("user_profile")
        @Expose
        private String userProfile;
        /**
         * user_points is a string, so ranking players by score needs Integer parsing first;
         * sorting the raw strings would put "10" before "9".
         */
        @SerializedName("user_points")
        @Expose
        private String userPoints;

        public String getUserName() {
            return userName;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public String getUserPoints() {
            return userPoints;
        }
    }
}
