/*
 * Reads the "birth_days" list on top of the shared CommonResponse fields, reusing
 * SliderResponse.Birthdays as the element type, so changes there change what is parsed here.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BirthdayListResponse extends CommonResponse {

    /**
     * Null when the reply has no "birth_days" key.
     */
    @SerializedName("birth_days")
    @Expose
    private List<SliderResponse.Birthdays> birth_days = null;

    public List<SliderResponse.Birthdays> getBirth_days() {
        return birth_days;
    }

    public void setBirth_days(List<SliderResponse.Birthdays> birth_days) {
        this.birth_days = birth_days;
    }
}
