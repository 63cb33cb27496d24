/*
 * Maps a facility slot reply made up of status, message and a "time_slot" array that Gson turns
 * into TimeSlot objects. Unlike the CommonResponse subclasses, it declares message and status
 * itself. Each TimeSlot pairs the server's values with one extra flag, isSelected, which has no
 * @Expose. A Gson that honours @Expose leaves that flag out, so it can track a selection made on
 * the device alongside the received data.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FacilityAvailabilityResponse implements Serializable {


    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Null when the key is absent; an empty array gives an empty list.
     */
    @Expose
    @SerializedName("time_slot")
    private List<TimeSlot> timeSlot = null;


    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public List<TimeSlot> getTimeSlot() {
        return timeSlot;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeSlot(List<TimeSlot> timeSlot) {
        this.timeSlot = timeSlot;
    }

    public class TimeSlot  implements Serializable {
        /**
         * A Boolean object that is null when the key is missing, so reading it with
         * Boolean.TRUE.equals(...) avoids unboxing a null.
         */
        @Expose
        @SerializedName("availability")
        private Boolean availability;
        /**
         * Count kept as text, separate from the availability flag; nothing here keeps the two in
         * agreement.
         */
        @Expose
        @SerializedName("available_count")
        private String available_count;
        @Expose
        @SerializedName("book_price")
        private String bookPrice;
        @Expose
        @SerializedName("difference_hours")
        private String differenceHours;
        @Expose
        @SerializedName("facility_schedule_id")
        private String facilityScheduleId;
        @Expose
        @SerializedName("facility_start_time")
        private String facilityStartTime;
        /**
         * Starts as false when the object is constructed. setSelected stores whatever Boolean it
         * is given and getSelected returns it unchanged, so a setSelected(null) call makes
         * getSelected return null.
         */
        private Boolean isSelected = false;


        public Boolean getAvailability() {
            return availability;
        }


        public String getAvailable_count() {
            return available_count;
        }

        public String getBookPrice() {
            return bookPrice;
        }


        public String getDifferenceHours() {
            return differenceHours;
        }


        public String getFacilityScheduleId() {
            return facilityScheduleId;
        }


        public String getFacilityStartTime() {
            return facilityStartTime;
        }


        public Boolean getSelected() {
            return isSelected;
        }



        public void setAvailability(Boolean availability) {
            this.availability = availability;
        }

        public void setAvailable_count(String available_count) {
            this.available_count = available_count;
        }

        public void setBookPrice(String bookPrice) {
            this.bookPrice = bookPrice;
        }

        public void setDifferenceHours(String differenceHours) {
            this.differenceHours = differenceHours;
        }

        public void setFacilityScheduleId(String facilityScheduleId) {
            this.facilityScheduleId = facilityScheduleId;
        }

        public void setFacilityStartTime(String facilityStartTime) {
            this.facilityStartTime = facilityStartTime;
        }

        public void setSelected(Boolean selected) {
            isSelected = selected;
        }

    }
}
