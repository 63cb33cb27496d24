/*
 * Holds a checklist reply: a message, a status, and a list of Check entries, each carrying its own
 * list of CheckListQuestion items, so the data nests two levels deep. Gson fills each field from
 * the JSON key in its @SerializedName, and the accessors pass values through unchanged. Both lists
 * start as null, so a missing key at either level leaves null there, and code walking from checks
 * to questions must test each level.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CheckListResponse implements Serializable {

    @Expose
    @SerializedName("check_list")
    private List<Check> checkList = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private String status;

    public List<Check> getCheckList() {
        return checkList;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setCheckList(List<Check> checkList) {
        this.checkList = checkList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so constructing one with new needs an enclosing CheckListResponse
     * instance.
     */
    public class Check implements Serializable {

        @Expose
        @SerializedName("check_list_id")
        private String checkListId;
        /**
         * The same JSON key, check_list_question, holds a list here but a single string inside
         * each CheckListQuestion. Gson tells them apart by the declared field type of the class it
         * is filling.
         */
        @Expose
        @SerializedName("check_list_question")
        private List<CheckListQuestion> checkListQuestion = null;
        @Expose
        @SerializedName("check_list_title")
        private String checkListTitle;
        /**
         * Boxed Boolean: an absent or JSON null value gives null, and using getIsAnswer() directly
         * in an if unboxes it and throws NullPointerException. Boolean.TRUE.equals(getIsAnswer())
         * treats null as false.
         */
        @Expose
        @SerializedName("is_answer")
        private Boolean isAnswer;

        public String getCheckListId() {
            return checkListId;
        }

        public List<CheckListQuestion> getCheckListQuestion() {
            return checkListQuestion;
        }

        public String getCheckListTitle() {
            return checkListTitle;
        }

        public Boolean getIsAnswer() {
            return isAnswer;
        }

        public void setCheckListId(String checkListId) {
            this.checkListId = checkListId;
        }

        public void setCheckListQuestion(List<CheckListQuestion> checkListQuestion) {
            this.checkListQuestion = checkListQuestion;
        }

        public void setCheckListTitle(String checkListTitle) {
            this.checkListTitle = checkListTitle;
        }

        public void setIsAnswer(Boolean isAnswer) {
            this.isAnswer = isAnswer;
        }
    }


    /**
     * Also a non-static inner class of CheckListResponse, not of Check, even though Check holds
     * the list of these.
     */
    public class CheckListQuestion implements Serializable {

        /**
         * Plain text, null when the key is absent; nothing here ties it to the Check's isAnswer
         * flag.
         */
        @Expose
        @SerializedName("check_list_answer")
        private String checkListAnswer;
        @Expose
        @SerializedName("check_list_question")
        private String checkListQuestion;
        @Expose
        @SerializedName("check_list_question_id")
        private String checkListQuestionId;

        public String getCheckListAnswer() {
            return checkListAnswer;
        }

        public String getCheckListQuestion() {
            return checkListQuestion;
        }

        public String getCheckListQuestionId() {
            return checkListQuestionId;
        }

        public void setCheckListAnswer(String checkListAnswer) {
            this.checkListAnswer = checkListAnswer;
        }

        public void setCheckListQuestion(String checkListQuestion) {
            this.checkListQuestion = checkListQuestion;
        }

        public void setCheckListQuestionId(String checkListQuestionId) {
            this.checkListQuestionId = checkListQuestionId;
        }
    }

}
