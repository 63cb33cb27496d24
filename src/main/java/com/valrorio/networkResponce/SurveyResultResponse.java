/*
 * Gson maps a survey result reply onto this class: a participant total at the top, then one Survey
 * per question, each holding QuestionOption entries with an option name and its vote share. Counts
 * and shares arrive as strings, so a caller must parse them before doing arithmetic with them.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with a survey's result: each question's options with their share of the votes.
 */
public class SurveyResultResponse extends CommonResponse {

    /**
     * Kept as a String. Gson also fills it from a JSON number, and it stays null when the key is
     * absent.
     */
    @SerializedName("total_participant")
    @Expose
    private String total_participant;
    @SerializedName("survey")
    @Expose
    private List<Survey> survey = null;

    public String getTotal_participant() {
        return total_participant;
    }

    public List<Survey> getSurvey() {
        return survey;
    }

    public static class Survey implements Serializable {

        @SerializedName("survey_question")
        @Expose
        private String surveyQuestion;
        @SerializedName("question_option")
        @Expose
        private List<QuestionOption> questionOption = null;

        public String getSurveyQuestion() {
            return surveyQuestion;
        }

        public List<QuestionOption> getQuestionOption() {
            return questionOption;
        }
    }

    public static class QuestionOption implements Serializable {

        @SerializedName("survey_option_name")
        @Expose
        private String surveyOptionName;
        /**
         * Vote share as text, in whatever form the server sends; nothing here parses or checks it.
         */
        @SerializedName("voting_per")
        @Expose
        private String votingPer;

        public String getSurveyOptionName() {
            return surveyOptionName;
        }

        public String getVotingPer() {
            return votingPer;
        }
    }
}
