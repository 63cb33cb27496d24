/*
 * Holds a parsed reply with a status, a message and a winnerUsers array, each entry naming a user,
 * the rule won, its description and the points won. Gson maps every field by its @SerializedName
 * key, and the accessors pass values through untouched. All entry values, points included, stay
 * Strings, and a missing winnerUsers key leaves the list null.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HousieWinnerResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The field and its element type share the name winnerUsers; Java keeps types and fields in
     * separate namespaces, so List<winnerUsers> names the class while the getter returns the
     * field.
     */
    @SerializedName("winnerUsers")
    @Expose
    private List<winnerUsers> winnerUsers = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<winnerUsers> getWinnerUsers() {
        return winnerUsers;
    }

    public void setWinnerUsers(List<winnerUsers> winnerUsers) {
        this.winnerUsers = winnerUsers;
    }

    /**
     * One winner entry; Gson creates one per JSON object in array order, and any key not listed
     * below is ignored.
     */
    public class winnerUsers implements Serializable {
        @SerializedName("gender")
        @Expose
        private String gender;
        @SerializedName("rele_discription")
        @Expose
        private String rele_discription;
        @SerializedName("rule_name")
        @Expose
        private String rule_name;
        @SerializedName("user_id")
        @Expose
        private String user_id;
        @SerializedName("user_name")
        @Expose
        private String user_name;
        @SerializedName("user_profile_pic")
        @Expose
        private String user_profile_pic;
        /**
         * Points stay text: a JSON value of 100 arrives as "100", so totals across winners need
         * parsing first.
         */
        @SerializedName("winning_point")
        @Expose
        private String winning_point;

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getRele_discription() {
            return rele_discription;
        }

        public void setRele_discription(String rele_discription) {
            this.rele_discription = rele_discription;
        }

        public String getRule_name() {
            return rule_name;
        }

        public void setRule_name(String rule_name) {
            this.rule_name = rule_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_profile_pic() {
            return user_profile_pic;
        }

        public void setUser_profile_pic(String user_profile_pic) {
            this.user_profile_pic = user_profile_pic;
        }

        public String getWinning_point() {
            return winning_point;
        }

        public void setWinning_point(String winning_point) {
            this.winning_point = winning_point;
        }
    }
}
