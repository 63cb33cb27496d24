/*
 * Gson model of a facility's start time reply: start_time is read into FacilityTime entries, each
 * with a slot string and a booked flag.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with the start times of a facility on a day; FacilityEndTimeResponse reuses its entries.
 */
public class FacilitystartTimeResponse extends CommonResponse {

    @SerializedName("start_time")
    @Expose
    private List<FacilityTime> startTime = null;

    public List<FacilityTime> getStartTime() {
        return startTime;
    }

    public static class FacilityTime implements Serializable {

        @SerializedName("time_slot")
        @Expose
        private String timeSlot;
        /**
         * A missing is_booked key reads as false, so such a slot looks free; getIsBooked returns
         * the value as is.
         */
        @SerializedName("is_booked")
        @Expose
        private boolean isBooked;

        public String getTimeSlot() {
            return timeSlot;
        }

        public boolean getIsBooked() {
            return isBooked;
        }
    }
}
