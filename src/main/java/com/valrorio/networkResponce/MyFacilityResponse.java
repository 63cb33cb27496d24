/*
 * Booking is the element type of the booking array, declared in this same package; a reply without
 * that key leaves the list null.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing the user's facility bookings; it is also kept in preferences.
 */
public class MyFacilityResponse extends CommonResponse {

    @SerializedName("booking")
    @Expose
    private List<Booking> booking = null;

    public List<Booking> getBooking() {
        return booking;
    }
}
