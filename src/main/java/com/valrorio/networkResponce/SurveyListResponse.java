/*
 * Gson maps the survey array onto Survey entries, while status and message come from
 * CommonResponse. Each entry keeps its texts as strings and only surveySubmited as a boolean, so
 * code can branch on submission without parsing.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the survey entry type of the survey list.
 */
public class SurveyListResponse extends CommonResponse {

    @SerializedName("survey")
    @Expose
    private List<Survey> survey = null;

    public List<Survey> getSurvey() {
        return survey;
    }

    public static class Survey implements Serializable {

        @SerializedName("survey_id")
        @Expose
        private String surveyId;
        @SerializedName("survey_title")
        @Expose
        private String surveyTitle;
        /**
         * survey_desciption and survey_submited are the keys as the reply spells them; the field
         * names follow, and the annotations must keep these exact strings.
         */
        @SerializedName("survey_desciption")
        @Expose
        private String surveyDesciption;
        @SerializedName("survey_date")
        @Expose
        private String surveyDate;
        /**
         * Two status strings are kept side by side, survey_status and survey_status_check; nothing
         * here relates them, so which one drives a decision is up to the reader.
         */
        @SerializedName("survey_status")
        @Expose
        private String surveyStatus;
        @SerializedName("survey_status_check")
        @Expose
        private String surveyStatusCheck;
        /**
         * A primitive boolean: when the key is missing it reads false, so an entry whose reply
         * omits it looks unsubmitted.
         */
        @SerializedName("survey_submited")
        @Expose
        private boolean surveySubmited;

        public String getSurveyId() {
            return surveyId;
        }

        public String getSurveyTitle() {
            return surveyTitle;
        }

        public String getSurveyDesciption() {
            return surveyDesciption;
        }

        public String getSurveyDate() {
            return surveyDate;
        }

        public String getSurveyStatus() {
            return surveyStatus;
        }

        public String getSurveyStatusCheck() {
            return surveyStatusCheck;
        }

        public boolean isSurveySubmited() {
            return surveySubmited;
        }
    }
}
