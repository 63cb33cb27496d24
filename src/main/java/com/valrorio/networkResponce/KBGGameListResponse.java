/*
 * Holds a parsed reply listing games, each with a game id and name, a category, a society id and
 * sponsor name, image and link, alongside the usual status and message. Gson binds each field from
 * its @SerializedName key, and the accessors only read or replace values. Both the response and
 * its Game entries implement Serializable, so the object graph can be written with Java object
 * serialization.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KBGGameListResponse implements Serializable {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("game")
    @Expose
    private List<Game> game = null;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Returns the live list, so sorting or filtering it in place changes what every holder of this
     * response sees.
     */
    public List<Game> getGame() {
        return game;
    }

    public void setGame(List<Game> game) {
        this.game = game;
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
     * Because Game is an inner class, its hidden reference to the enclosing KBGGameListResponse is
     * serialized with it, so writing a single Game also writes the whole response and its full
     * game list.
     */
    public class Game implements Serializable {

        @SerializedName("category_name")
        @Expose
        private String categoryName;
        /**
         * Ids stay Strings, so matching a game must compare text, where "07" and "7" differ.
         */
        @SerializedName("kbg_game_id")
        @Expose
        private String kbgGameId;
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
        /**
         * Plain text with no URL check here; callers receive exactly what the server sent, or null
         * if the key was absent.
         */
        @SerializedName("sponsor_url")
        @Expose
        private String sponsorUrl;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getKbgGameId() {
            return kbgGameId;
        }

        public void setKbgGameId(String kbgGameId) {
            this.kbgGameId = kbgGameId;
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

    }
}
