/*
 * Maps a facility end-time reply with its own status and message and an "end_time" array. The
 * array reuses FacilitystartTimeResponse.FacilityTime as its element type, and the field and its
 * accessors are named startTime, so getStartTime returns the end times.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FacilityEndTimeResponse {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("end_time")
    private List<FacilitystartTimeResponse.FacilityTime> startTime = null;


    public String getMessage() {
        return message;
    }

    public List<FacilitystartTimeResponse.FacilityTime> getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStartTime(List<FacilitystartTimeResponse.FacilityTime> startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }




}
