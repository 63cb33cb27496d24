/*
 * Carries a weekly schedule reply. It holds a flag for whether the person is the caller's employee
 * and a list of days, each with timeslots that carry unit, schedule and employee identifiers. Gson
 * walks the nesting from days to Day to Timeslot using each field's @SerializedName key, and the
 * accessors add no logic.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResourceTimingResponse extends CommonResponse {


    /**
     * Primitive boolean, so a missing key reads as false. The getter keeps the field name, which
     * gives isIs_your_employee().
     */
    @SerializedName("is_your_employee")
    @Expose
    private boolean is_your_employee;
    @SerializedName("days")
    @Expose
    private List<Day> days = null;

    public List<Day> getDays() {
        return days;
    }

    public boolean isIs_your_employee() {
        return is_your_employee;
    }

    public void setDays(List<Day> days) {
        this.days = days;
    }

    public void setIs_your_employee(boolean is_your_employee) {
        this.is_your_employee = is_your_employee;
    }

    /**
     * Inner class. Its timeslot list is null when a day has no "timeslot" key, so check it before
     * iterating.
     */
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





    /**
     * Declared at the outer level beside Day rather than inside it, so it is referenced as
     * ResourceTimingResponse.Timeslot. scheduleInTime is kept as the raw string the server sends.
     */
    public class Timeslot {
        @SerializedName("unit_id")
        @Expose
        private String unitId;

        @SerializedName("unit_name")
        @Expose
        private String unitName;

        @SerializedName("schedule_in_time")
        @Expose
        private String scheduleInTime;
        @SerializedName("schedule_id")
        @Expose
        private String scheduleId;
        @SerializedName("emp_id")
        @Expose
        private String empId;

        public String getEmpId() {
            return empId;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public String getScheduleInTime() {
            return scheduleInTime;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setEmpId(String empId) {
            this.empId = empId;
        }

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }

        public void setScheduleInTime(String scheduleInTime) {
            this.scheduleInTime = scheduleInTime;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }




}
