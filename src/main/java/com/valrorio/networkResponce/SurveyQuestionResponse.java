/*
 * Gson builds a tree of questions, each with an optional image string and an ArrayList of options.
 * Each option also carries a local cLicked flag that callers can set. The status key here is
 * status_code, bound to statusCode, and the class does not extend CommonResponse. Because every
 * level is Serializable, questions can be passed on with their clicked flags by Java
 * serialization.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply with the questions of a survey and the options of each question.
 */
public class SurveyQuestionResponse implements Serializable {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("survey")
    @Expose
    private List<Survey> survey = null;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<Survey> getSurvey() {
        return survey;
    }

    public static class Survey implements Serializable {

        @SerializedName("survey_question_id")
        @Expose
        private String surveyQuestionId;
        @SerializedName("survey_question")
        @Expose
        private String surveyQuestion;
        @SerializedName("question_image")
        @Expose
        private String questionImage;
        /**
         * Declared as ArrayList rather than List, so Gson creates exactly an ArrayList and callers
         * get a mutable, index-addressable list; a missing key leaves null.
         */
        @SerializedName("question_option")
        @Expose
        private ArrayList<QuestionOption> questionOption = null;

        public String getSurveyQuestionId() {
            return surveyQuestionId;
        }

        public String getSurveyQuestion() {
            return surveyQuestion;
        }

        public String getQuestionImage() {
            return questionImage;
        }

        public ArrayList<QuestionOption> getQuestionOption() {
            return questionOption;
        }

        public static class QuestionOption implements Serializable {

            @SerializedName("survey_option_id")
            @Expose
            private String survey_option_id;
            @SerializedName("survey_option_name")
            @Expose
            private String surveyOptionName;
            /**
             * Not annotated: it starts false, and Gson still binds it unless built with
             * excludeFieldsWithoutExposeAnnotation.
             */
            private boolean cLicked;

            public String getSurvey_option_id() {
                return survey_option_id;
            }

            public String getSurveyOptionName() {
                return surveyOptionName;
            }

            public boolean isCLicked() {
                return cLicked;
            }

            /**
             * Sets only this option's flag, so for a single-choice question the caller must clear
             * the other options first, since nothing here does.
             */
            public void setCLicked(boolean cLicked) {
                this.cLicked = cLicked;
            }
        }
    }
}
