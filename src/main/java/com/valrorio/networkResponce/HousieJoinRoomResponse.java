/*
 * Holds a parsed server reply carrying a room id, game start, end and current times, counters, a
 * question list and a ticket view list, all bound by Gson from the JSON keys given in
 * @SerializedName. Every scalar value, including times, counters and second counts, is kept as a
 * String, so code reading them must parse or compare text itself. The accessors neither validate
 * nor convert; each getter returns what Gson or a setter last stored. A key absent from the JSON
 * leaves its field null.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HousieJoinRoomResponse {

    @SerializedName("game_end_time")
    @Expose
    private String game_end_time;
    @SerializedName("game_start_time")
    @Expose
    private String game_start_time;
    /**
     * Held as raw text in whatever format the server sends; any gap between this and the start or
     * end time has to be computed by the caller after parsing all of them.
     */
    @SerializedName("current_time")
    @Expose
    private String current_time;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("question")
    @Expose
    private List<Question> question = null;
    @SerializedName("questionAnswerFlag")
    @Expose
    private String questionAnswerFlag;
    @SerializedName("questionCounter")
    @Expose
    private String questionCounter;
    /**
     * If the JSON holds a number here, Gson's String adapter stores its text, so 45 becomes "45";
     * arithmetic needs Integer.parseInt or similar first.
     */
    @SerializedName("remaningTimeInSecond")
    @Expose
    private String remaningTimeInSecond;
    /**
     * The Java name differs from the JSON key; Gson matches only the annotation string, so
     * renaming the field is harmless, while editing the string stops it binding.
     */
    @SerializedName("room_id")
    @Expose
    private String roomId;
    @SerializedName("stage_ticket_ans")
    @Expose
    private String stageTicketAns;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the key is missing, like the question list; the order of the entries is the order
     * of the JSON array.
     */
    @SerializedName("ticketView")
    @Expose
    private List<TicketView> ticketView = null;
    /**
     * Also a String even when the server sends a number, so "10" and "9" compare by text, not by
     * value.
     */
    @SerializedName("timer_interval")
    @Expose
    private String timerInterval;
    @SerializedName("totalGameInSecond")
    @Expose
    private String totalGameInSecond;

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public String getGame_end_time() {
        return game_end_time;
    }

    public void setGame_end_time(String game_end_time) {
        this.game_end_time = game_end_time;
    }

    public String getGame_start_time() {
        return game_start_time;
    }

    public void setGame_start_time(String game_start_time) {
        this.game_start_time = game_start_time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes elements
     * changes this response.
     */
    public List<Question> getQuestion() {
        return question;
    }

    public void setQuestion(List<Question> question) {
        this.question = question;
    }

    public String getQuestionAnswerFlag() {
        return questionAnswerFlag;
    }

    public void setQuestionAnswerFlag(String questionAnswerFlag) {
        this.questionAnswerFlag = questionAnswerFlag;
    }

    public String getQuestionCounter() {
        return questionCounter;
    }

    public void setQuestionCounter(String questionCounter) {
        this.questionCounter = questionCounter;
    }

    public String getRemaningTimeInSecond() {
        return remaningTimeInSecond;
    }

    public void setRemaningTimeInSecond(String remaningTimeInSecond) {
        this.remaningTimeInSecond = remaningTimeInSecond;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getStageTicketAns() {
        return stageTicketAns;
    }

    public void setStageTicketAns(String stageTicketAns) {
        this.stageTicketAns = stageTicketAns;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TicketView> getTicketView() {
        return ticketView;
    }

    public void setTicketView(List<TicketView> ticketView) {
        this.ticketView = ticketView;
    }

    public String getTimerInterval() {
        return timerInterval;
    }

    public void setTimerInterval(String timerInterval) {
        this.timerInterval = timerInterval;
    }

    public String getTotalGameInSecond() {
        return totalGameInSecond;
    }

    public void setTotalGameInSecond(String totalGameInSecond) {
        this.totalGameInSecond = totalGameInSecond;
    }


    /**
     * One element of the question array. The key question appears here as a String and on the
     * outer class as an array; each binds only at its own object level. As a non-static inner
     * class, creating one in code needs an enclosing response, written outer.new Question().
     */
    public class Question {

        @SerializedName("answer")
        @Expose
        private String answer;
        @SerializedName("que_id")
        @Expose
        private String queId;
        @SerializedName("question")
        @Expose
        private String question;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getQueId() {
            return queId;
        }

        public void setQueId(String queId) {
            this.queId = queId;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

    }

    /**
     * Element of the ticketView array, holding a single answer string per JSON object; Gson builds
     * one per object in array order.
     */
    public class TicketView {

        @SerializedName("answer")
        @Expose
        private String answer;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

    }

}
