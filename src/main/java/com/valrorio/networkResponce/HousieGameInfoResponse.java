/*
 * Maps a reply holding a status, a message and a list of games. Each game is an object with its
 * name, start and end times, date, room, question count, sponsor details and an over flag. Gson
 * fills the outer object first, then one Game for each element of the game array. No method
 * computes anything: each getter returns its field and each setter replaces it.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HousieGameInfoResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The list is null, not empty, when the reply has no game key. The getter returns this same
     * list instance.
     */
    @SerializedName("game")
    @Expose
    private List<Game> game = null;

    public List<Game> getGame() {
        return game;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setGame(List<Game> game) {
        this.game = game;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * This is a non-static inner class, so each Game keeps a hidden reference to its enclosing
     * response. Java serialization of a Game also writes that enclosing object, which works
     * because HousieGameInfoResponse is itself Serializable.
     */
    public class Game implements Serializable {

        @SerializedName("game_name")
        @Expose
        private String gameName;

        /**
         * Start time, end time and date are separate raw strings. Nothing here parses or combines
         * them, so comparing times means parsing them elsewhere.
         */
        @SerializedName("game_time")
        @Expose
        private String gameTime;

        @SerializedName("game_end_time")
        @Expose
        private String gameEndTime;

        /**
         * This is a boxed Integer, so it is null when no_of_question is missing or JSON null.
         * Assigning getNoOfQuestion() to an int then throws NullPointerException on unboxing.
         */
        @SerializedName("no_of_question")
        @Expose
        private Integer noOfQuestion;

        @SerializedName("society_id")
        @Expose
        private String societyId;

        @SerializedName("room_id")
        @Expose
        private String roomId;

        @SerializedName("game_date")
        @Expose
        private String gameDate;

        @SerializedName("sponser_name")
        @Expose
        private String sponser_name;

        @SerializedName("sponser_url")
        @Expose
        private String sponser_url;

        @SerializedName("sponser_photo")
        @Expose
        private String sponser_photo;

        /**
         * This is a boxed Boolean with three states: true, false, or null when game_over is
         * absent. Using the getter directly in an if condition throws NullPointerException in the
         * null case.
         */
        @SerializedName("game_over")
        @Expose
        private Boolean game_over;

        public String getGameDate() {
            return gameDate;
        }

        public String getGameEndTime() {
            return gameEndTime;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGameTime() {
            return gameTime;
        }

        public Boolean getGame_over() {
            return game_over;
        }

        public Integer getNoOfQuestion() {
            return noOfQuestion;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getSponser_name() {
            return sponser_name;
        }

        public String getSponser_photo() {
            return sponser_photo;
        }

        public String getSponser_url() {
            return sponser_url;
        }

        public void setGameDate(String gameDate) {
            this.gameDate = gameDate;
        }

        public void setGameEndTime(String gameEndTime) {
            this.gameEndTime = gameEndTime;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setGameTime(String gameTime) {
            this.gameTime = gameTime;
        }

        public void setGame_over(Boolean game_over) {
            this.game_over = game_over;
        }

        public void setNoOfQuestion(Integer noOfQuestion) {
            this.noOfQuestion = noOfQuestion;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setSponser_name(String sponser_name) {
            this.sponser_name = sponser_name;
        }

        public void setSponser_photo(String sponser_photo) {
            this.sponser_photo = sponser_photo;
        }

        public void setSponser_url(String sponser_url) {
            this.sponser_url = sponser_url;
        }
    }

}
