/*
 * Gson maps the time slot reply into a list of TimeSlot entries. Each entry has its slot and
 * booking ids, a start time, the remaining capacity, and a pending flag with a pending guest
 * count.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with the time slots of a table on a date.
 */
public class TableBookingTimeSlotListResponse extends CommonResponse {

    @SerializedName("time_slot")
    @Expose
    private List<TimeSlot> timeSlot = null;

    public List<TimeSlot> getTimeSlot() {
        return timeSlot;
    }

    public static class TimeSlot implements Serializable {

        @SerializedName("table_slot_id")
        @Expose
        private String tableSlotId;
        @SerializedName("table_slot_booking_id")
        @Expose
        private String tableSlotBookingId;
        @SerializedName("slot_start_time")
        @Expose
        private String slotStartTime;
        /**
         * Remaining bookings as text; a caller comparing it with a guest count has to parse it
         * first.
         */
        @SerializedName("remaining_booking")
        @Expose
        private String remainingBooking;
        /**
         * Primitive boolean, so an absent key means false. pendingNoOfGuest then holds whatever
         * the server sent, possibly null.
         */
        @SerializedName("pending")
        @Expose
        private boolean pending;
        @SerializedName("pending_no_of_guest")
        @Expose
        private String pendingNoOfGuest;

        public String getTableSlotId() {
            return tableSlotId;
        }

        public String getTableSlotBookingId() {
            return tableSlotBookingId;
        }

        public String getSlotStartTime() {
            return slotStartTime;
        }

        public String getRemainingBooking() {
            return remainingBooking;
        }

        public boolean isPending() {
            return pending;
        }

        public String getPendingNoOfGuest() {
            return pendingNoOfGuest;
        }
    }
}
