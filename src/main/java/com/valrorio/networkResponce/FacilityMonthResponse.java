/*
 * Gson model of the monthly booking reply: booking_month is read into BookingMonth entries, each
 * pairing a month name with an amount string.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with the months a monthly facility can be booked for and their amounts.
 */
public class FacilityMonthResponse extends CommonResponse {

    @SerializedName("booking_month")
    @Expose
    private List<BookingMonth> bookingMonth = null;

    public List<BookingMonth> getBookingMonth() {
        return bookingMonth;
    }

    public static class BookingMonth implements Serializable {

        @SerializedName("month_name")
        @Expose
        private String monthName;
        /**
         * The amount stays a string as sent, so totals need parsing first; a missing key leaves
         * null.
         */
        @SerializedName("booking_amount")
        @Expose
        private String bookingAmount;

        public String getMonthName() {
            return monthName;
        }

        public String getBookingAmount() {
            return bookingAmount;
        }
    }
}
