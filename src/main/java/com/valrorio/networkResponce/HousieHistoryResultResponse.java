/*
 * Maps a game-history reply: a status, a message and a gameList array. Each entry names a game,
 * its room, date and sponsor, and carries that game's winners. Winner entries reuse the
 * winnerUsers nested type of HousieWinnerResponse, so they parse with that class's key mappings.
 * Gson fills every field, and the accessors only read or replace them.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HousieHistoryResultResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The key gameList is camelCase and must match exactly. If the reply omits it, the list stays
     * null, not empty.
     */
    @SerializedName("gameList")
    @Expose
    private List<GameList> gameList = null;

    public List<GameList> getGameList() {
        return gameList;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setGameList(List<GameList> gameList) {
        this.gameList = gameList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * This is a non-static inner class, so each entry holds a reference to its enclosing response.
     * Serializing an entry also writes that response, which is Serializable.
     */
    public class GameList implements Serializable {

        @SerializedName("game_name")
        @Expose
        private String gameName;
        @SerializedName("room_id")
        @Expose
        private String roomId;
        @SerializedName("game_date")
        @Expose
        private String gameDate;
        @SerializedName("sponser_name")
        @Expose
        private String sponserName;
        @SerializedName("sponser_url")
        @Expose
        private String sponserUrl;
        @SerializedName("sponser_photo")
        @Expose
        private String sponserPhoto;
        /**
         * Each game entry has its own winner list, which is null when the entry lacks a
         * winnerUsers key.
         */
        @SerializedName("winnerUsers")
        @Expose
        private List<HousieWinnerResponse.winnerUsers> winnerUsers = null;

        public String getGameDate() {
            return gameDate;
        }

        public String getGameName() {
            return gameName;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getSponserName() {
            return sponserName;
        }

        public String getSponserPhoto() {
            return sponserPhoto;
        }

        public String getSponserUrl() {
            return sponserUrl;
        }

        public List<HousieWinnerResponse.winnerUsers> getWinnerUsers() {
            return winnerUsers;
        }

        public void setGameDate(String gameDate) {
            this.gameDate = gameDate;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setSponserName(String sponserName) {
            this.sponserName = sponserName;
        }

        public void setSponserPhoto(String sponserPhoto) {
            this.sponserPhoto = sponserPhoto;
        }

        public void setSponserUrl(String sponserUrl) {
            this.sponserUrl = sponserUrl;
        }

        public void setWinnerUsers(List<HousieWinnerResponse.winnerUsers> winnerUsers) {
            this.winnerUsers = winnerUsers;
        }
    }
}
