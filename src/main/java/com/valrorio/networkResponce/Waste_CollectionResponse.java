/*
 * Reads only is_error and a list of SurveyListResponse.Survey entries, without the CommonResponse
 * base.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply listing the surveys; isError is true when there is none.
 */
public class Waste_CollectionResponse implements Serializable {

    /**
     * A boxed Boolean, so it is null, not false, when the key is missing; unboxing it then throws.
     */
    @SerializedName("is_error")
    @Expose
    private Boolean isError;
    @SerializedName("survey")
    @Expose
    private List<SurveyListResponse.Survey> survey = null;

    public Boolean getIsError() {
        return isError;
    }

    public List<SurveyListResponse.Survey> getSurvey() {
        return survey;
    }
}
