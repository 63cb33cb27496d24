/*
 * A second shape of the schedule reply. Besides days of timeslots, it carries a list of working
 * units as plain strings and a nullable employee flag. Gson fills everything from the annotated
 * keys, while Timeslot also holds an isChecked selection flag that has no annotation.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResourceTimingResponse1 extends CommonResponse {


    /**
     * Boxed Boolean, unlike the primitive in ResourceTimingResponse, so an absent key gives null;
     * test it with Boolean.TRUE.equals(...) rather than unboxing. The accessor pair is
     * getYourEmployee/setYourEmployee.
     */
    @SerializedName("is_your_employee")
    @Expose
    private Boolean isYourEmployee;

    @SerializedName("days")
    @Expose
    private List<Day> days = null;

    @SerializedName("working_units")
    @Expose
    private List<String> workingUnits = null;

    public List<Day> getDays() {
        return days;
    }

    public List<String> getWorkingUnits() {
        return workingUnits;
    }

    public Boolean getYourEmployee() {
        return isYourEmployee;
    }

    public void setDays(List<Day> days) {
        this.days = days;
    }

    public void setWorkingUnits(List<String> workingUnits) {
        this.workingUnits = workingUnits;
    }

    public void setYourEmployee(Boolean yourEmployee) {
        isYourEmployee = yourEmployee;
    }

    public class Day {

        @SerializedName("day")
        @Expose
        private String day;

        @SerializedName("timeslot")
        @Expose
        private List<Timeslot> timeslot = null;

        public String getDay() {
            return day;
        }

        public List<Timeslot> getTimeslot() {
            return timeslot;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setTimeslot(List<Timeslot> timeslot) {
            this.timeslot = timeslot;
        }

    }

    public class Timeslot {

        @SerializedName("time_slot")
        @Expose
        private String timeSlot;



        private boolean isChecked = false;


        @SerializedName("time_slot_id")
        @Expose
        private String timeSlotId;

        @SerializedName("dayName")
        @Expose
        private String dayName;

        /**
         * Boxed, so it may be null and must not be unboxed unchecked. The key string must stay
         * exactly as the server sends it, or the field is never filled.
         */
        @SerializedName("availble_status")
        @Expose
        private Boolean availbleStatus;

        @SerializedName("emp_id")
        @Expose
        private String emp_id;

        @SerializedName("unit_id")
        @Expose
        private String unit_id;

        public Boolean getAvailbleStatus() {
            return availbleStatus;
        }

        public String getDayName() {
            return dayName;
        }

        public String getEmp_id() {
            return emp_id;
        }

        public String getTimeSlot() {
            return timeSlot;
        }

        public String getTimeSlotId() {
            return timeSlotId;
        }

        public String getUnit_id() {
            return unit_id;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setAvailbleStatus(Boolean availbleStatus) {
            this.availbleStatus = availbleStatus;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setDayName(String dayName) {
            this.dayName = dayName;
        }

        public void setEmp_id(String emp_id) {
            this.emp_id = emp_id;
        }

        public void setTimeSlot(String timeSlot) {
            this.timeSlot = timeSlot;
        }

        public void setTimeSlotId(String timeSlotId) {
            this.timeSlotId = timeSlotId;
        }

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }
    }
}
