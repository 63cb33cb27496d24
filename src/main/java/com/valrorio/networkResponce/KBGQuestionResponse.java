/*
 * Holds a parsed reply with a question array, each entry a multiple-choice item with question
 * text, four option strings, the correct answer, ids and point values, plus status and message.
 * Gson binds the fields by @SerializedName key, and the accessors pass values through. Nothing
 * here links currect_answer to one of the options; callers compare raw Strings, where "A" and "a"
 * differ. Response and entries are Serializable, so the list can be passed on with Java
 * serialization.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KBGQuestionResponse implements Serializable {
    @SerializedName("question")
    @Expose
    private List<Question> question = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Returns the live list, so removing asked questions from it changes this response for every
     * holder.
     */
    public List<Question> getQuestion() {
        return question;
    }

    public void setQuestion(List<Question> question) {
        this.question = question;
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
     * One entry per JSON object in the array; as an inner class, serializing one also writes its
     * enclosing response and so the whole question list.
     */
    public class Question implements Serializable {

        @SerializedName("currect_answer")
        @Expose
        private String currectAnswer;
        @SerializedName("kbg_game_id")
        @Expose
        private String kbgGameId;
        /**
         * The options are four fixed fields rather than an array, so a fifth option key in the
         * JSON would bind to nothing and Gson would ignore it.
         */
        @SerializedName("kbg_option_1")
        @Expose
        private String kbgOption1;
        @SerializedName("kbg_option_2")
        @Expose
        private String kbgOption2;
        @SerializedName("kbg_option_3")
        @Expose
        private String kbgOption3;
        @SerializedName("kbg_option_4")
        @Expose
        private String kbgOption4;
        @SerializedName("kbg_question")
        @Expose
        private String kbgQuestion;
        /**
         * Ids stay text, so matching questions to answers compares Strings, not numbers.
         */
        @SerializedName("kbg_question_id")
        @Expose
        private String kbgQuestionId;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        /**
         * win_point and win_point_view are separate keys bound separately; the view value is not
         * derived from win_point anywhere here.
         */
        @SerializedName("win_point")
        @Expose
        private String winPoint;
        @SerializedName("win_point_view")
        @Expose
        private String  winPointView;

        public String getCurrectAnswer() {
            return currectAnswer;
        }

        public void setCurrectAnswer(String currectAnswer) {
            this.currectAnswer = currectAnswer;
        }

        public String getKbgGameId() {
            return kbgGameId;
        }

        public void setKbgGameId(String kbgGameId) {
            this.kbgGameId = kbgGameId;
        }

        public String getKbgOption1() {
            return kbgOption1;
        }

        public void setKbgOption1(String kbgOption1) {
            this.kbgOption1 = kbgOption1;
        }

        public String getKbgOption2() {
            return kbgOption2;
        }

        public void setKbgOption2(String kbgOption2) {
            this.kbgOption2 = kbgOption2;
        }

        public String getKbgOption3() {
            return kbgOption3;
        }

        public void setKbgOption3(String kbgOption3) {
            this.kbgOption3 = kbgOption3;
        }

        public String getKbgOption4() {
            return kbgOption4;
        }

        public void setKbgOption4(String kbgOption4) {
            this.kbgOption4 = kbgOption4;
        }

        public String getKbgQuestion() {
            return kbgQuestion;
        }

        public void setKbgQuestion(String kbgQuestion) {
            this.kbgQuestion = kbgQuestion;
        }

        public String getKbgQuestionId() {
            return kbgQuestionId;
        }

        public void setKbgQuestionId(String kbgQuestionId) {
            this.kbgQuestionId = kbgQuestionId;
        }

        public String getSocietyId() {
            return societyId;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public String getWinPoint() {
            return winPoint;
        }

        public void setWinPoint(String winPoint) {
            this.winPoint = winPoint;
        }

        public String getWinPointView() {
            return winPointView;
        }

        public void setWinPointView(String winPointView) {
            this.winPointView = winPointView;
        }
    }
}
