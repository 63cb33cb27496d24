/*
 * Gson fills this from the booking dates reply: the table it concerns and a list of BookingDate
 * entries. Each entry carries a full date value, separate day, date and month texts for display,
 * and a holiday flag. The list stays null, not empty, when the reply has no booking_dates key.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with the dates a restaurant table can be booked on.
 */
public class TableBookingDateListResponse extends CommonResponse {

    @SerializedName("table_details_id")
    @Expose
    private String tableDetailsId;
    @SerializedName("booking_dates")
    @Expose
    private List<BookingDate> bookingDates = null;

    public String getTableDetailsId() {
        return tableDetailsId;
    }

    public List<BookingDate> getBookingDates() {
        return bookingDates;
    }

    public static class BookingDate implements Serializable {

        /**
         * full_date and the three view strings are kept as sent; nothing here parses them or
         * checks that they agree.
         */
        @SerializedName("full_date")
        @Expose
        private String fullDate;
        @SerializedName("date_view")
        @Expose
        private String dateView;
        @SerializedName("day_view")
        @Expose
        private String dayView;
        @SerializedName("month_view")
        @Expose
        private String monthView;
        /**
         * A primitive, so a missing is_holiday key reads as false rather than null.
         */
        @SerializedName("is_holiday")
        @Expose
        private boolean isHoliday;

        public String getFullDate() {
            return fullDate;
        }

        public String getDateView() {
            return dateView;
        }

        public String getDayView() {
            return dayView;
        }

        public String getMonthView() {
            return monthView;
        }

        public boolean getIsHoliday() {
            return isHoliday;
        }
    }
}
