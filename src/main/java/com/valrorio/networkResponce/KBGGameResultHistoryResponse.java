/*
 * Holds a parsed reply whose winnerUsers array lists past results, each pairing a user (id, name,
 * gender, picture, unit) with a game (name, category, date, sponsor details), the answer and the
 * points won. Gson fills every field from its @SerializedName key, and the accessors pass the text
 * through with no parsing. Dates and points stay Strings in the server's format, and a reply
 * without winnerUsers leaves the list null. The response class and WinnerUser both implement
 * Serializable, so a parsed result can be written with Java object serialization.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KBGGameResultHistoryResponse implements Serializable {
    /**
     * Entries keep the order of the JSON array; nothing here sorts them by date or points.
     */
    @SerializedName("winnerUsers")
    @Expose
    private List<WinnerUser> winnerUsers = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Returns the stored list itself, so changes a caller makes show up in this response too.
     */
    public List<WinnerUser> getWinnerUsers() {
        return winnerUsers;
    }

    public void setWinnerUsers(List<WinnerUser> winnerUsers) {
        this.winnerUsers = winnerUsers;
    }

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

    /**
     * As an inner class, each WinnerUser holds a reference to its enclosing response, and Java
     * serialization writes that response along with it, so one entry carries the full winner list.
     */
    public class WinnerUser implements Serializable{

        @SerializedName("category_name")
        @Expose
        private String categoryName;
        /**
         * The key is spelled currect_answer and the annotation must keep that spelling for the
         * value to bind.
         */
        @SerializedName("currect_answer")
        @Expose
        private String currectAnswer;
        /**
         * Raw date text; sorting entries by it as Strings orders them by characters, not by
         * calendar, unless the server's format happens to line up the two.
         */
        @SerializedName("game_date")
        @Expose
        private String gameDate;
        @SerializedName("gender")
        @Expose
        private String gender;
        @SerializedName("kbg_game_name")
        @Expose
        private String kbgGameName;
        @SerializedName("kbg_game_sponsor_name")
        @Expose
        private String kbgGameSponsorName;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("sponsor_image")
        @Expose
        private String sponsorImage;
        @SerializedName("sponsor_url")
        @Expose
        private String sponsorUrl;
        /**
         * Keeps the snake-case key as its Java name, so its accessors are getUnit_name and
         * setUnit_name, unlike the camel-case neighbours.
         */
        @SerializedName("unit_name")
        @Expose
        private String unit_name;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        /**
         * The key is wining_point with one n, distinct from the win_point key used on questions; a
         * numeric 50 arrives as "50" and must be parsed before adding.
         */
        @SerializedName("wining_point")
        @Expose
        private String winingPoint;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCurrectAnswer() {
            return currectAnswer;
        }

        public void setCurrectAnswer(String currectAnswer) {
            this.currectAnswer = currectAnswer;
        }

        public String getGameDate() {
            return gameDate;
        }

        public void setGameDate(String gameDate) {
            this.gameDate = gameDate;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getKbgGameName() {
            return kbgGameName;
        }

        public void setKbgGameName(String kbgGameName) {
            this.kbgGameName = kbgGameName;
        }

        public String getKbgGameSponsorName() {
            return kbgGameSponsorName;
        }

        public void setKbgGameSponsorName(String kbgGameSponsorName) {
            this.kbgGameSponsorName = kbgGameSponsorName;
        }

        public String getSocietyId() {
            return societyId;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public String getSponsorImage() {
            return sponsorImage;
        }

        public void setSponsorImage(String sponsorImage) {
            this.sponsorImage = sponsorImage;
        }

        public String getSponsorUrl() {
            return sponsorUrl;
        }

        public void setSponsorUrl(String sponsorUrl) {
            this.sponsorUrl = sponsorUrl;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        public String getWiningPoint() {
            return winingPoint;
        }

        public void setWiningPoint(String winingPoint) {
            this.winingPoint = winingPoint;
        }
    }
}
