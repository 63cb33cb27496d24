/*
 * Gson model of one facility's full detail reply: plain string fields for identity, address,
 * limits and amounts, a photo list, a list of booked dates, a weekly schedule of days with opening
 * times, and a pay flag. Every value is kept as sent. Amounts and limits are strings, so any
 * arithmetic must parse them first.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with one facility's details: charges, photos, booked dates and opening schedule. It is
 * handed on to the booking screen in a Bundle.
 */
public class FacilityFullDetailsResponse extends CommonResponse {

    @SerializedName("facility_id")
    @Expose
    private String facilityId;
    @SerializedName("facility_name")
    @Expose
    private String facilityName;
    @SerializedName("facility_type")
    @Expose
    private String facilityType;
    /**
     * A single photo string at the top level; facility_img below is a list of entries whose own
     * key is also facility_photo.
     */
    @SerializedName("facility_photo")
    @Expose
    private String facilityPhoto;
    @SerializedName("facility_img")
    @Expose
    private List<FacilityPhoto> facility_img = null;
    @SerializedName("facility_address")
    @Expose
    private String facilityAddress;
    /**
     * The person limit is a string, so a missing key leaves null, not 0.
     */
    @SerializedName("person_limit")
    @Expose
    private String personLimit;
    @SerializedName("balancesheet_id")
    @Expose
    private String balancesheetId;
    /**
     * facilityAmount, facilityAmountView and facility_amount_included_tax are three separate
     * strings from the reply; none is computed from another here.
     */
    @SerializedName("facility_amount")
    @Expose
    private String facilityAmount;
    @SerializedName("facility_amount_view")
    @Expose
    private String facilityAmountView;
    @SerializedName("facility_amount_included_tax")
    @Expose
    private String facility_amount_included_tax;
    @SerializedName("facility_active_status")
    @Expose
    private String facility_active_status;
    /**
     * A missing pay key reads as false.
     */
    @SerializedName("pay")
    @Expose
    private boolean pay;
    /**
     * FacilitybookDate declares no fields, so each element becomes an empty instance and only the
     * number of entries comes through parsing.
     */
    @SerializedName("facilitybook_date")
    @Expose
    private List<FacilitybookDate> facilitybookDate = null;
    /**
     * Null when schedule_new is absent; each ScheduleNew pairs a day name with its time slots, in
     * the order sent.
     */
    @SerializedName("schedule_new")
    @Expose
    private List<ScheduleNew> scheduleNew = null;

    public String getFacilityId() {
        return facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getFacilityType() {
        return facilityType;
    }

    public String getFacilityPhoto() {
        return facilityPhoto;
    }

    public List<FacilityPhoto> getFacility_img() {
        return facility_img;
    }

    public String getFacilityAddress() {
        return facilityAddress;
    }

    public String getPersonLimit() {
        return personLimit;
    }

    public String getBalancesheetId() {
        return balancesheetId;
    }

    public String getFacilityAmount() {
        return facilityAmount;
    }

    public String getFacilityAmountView() {
        return facilityAmountView;
    }

    public String getFacility_amount_included_tax() {
        return facility_amount_included_tax;
    }

    public String getFacility_active_status() {
        return facility_active_status;
    }

    public boolean isPay() {
        return pay;
    }

    public List<FacilitybookDate> getFacilitybookDate() {
        return facilitybookDate;
    }

    public List<ScheduleNew> getScheduleNew() {
        return scheduleNew;
    }

    public static class FacilityPhoto implements Serializable {

        @SerializedName("facility_photo")
        @Expose
        private String facilityPhoto;

        public String getFacilityPhoto() {
            return facilityPhoto;
        }
    }

    public static class FacilitybookDate implements Serializable {
    }

    public static class ScheduleNew implements Serializable {

        @SerializedName("day_name")
        @Expose
        private String dayName;
        @SerializedName("time_slot")
        @Expose
        private List<TimeSlotNew> timeSlot = null;

        public String getDayName() {
            return dayName;
        }

        public List<TimeSlotNew> getTimeSlot() {
            return timeSlot;
        }
    }

    /**
     * Only opening_time is read from each slot; Gson drops any other keys in a slot object.
     */
    public static class TimeSlotNew implements Serializable {

        @SerializedName("opening_time")
        @Expose
        private String openingTime;

        public String getOpeningTime() {
            return openingTime;
        }
    }
}
