/*
 * Gson reads table_booking_data into a list of TableBookingListResponse.TableBooking entries; the
 * list is null when the reply omits that key.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing the user's table bookings.
 */
public class TableBookingResponse extends CommonResponse {

    @SerializedName("table_booking_data")
    @Expose
    private List<TableBookingListResponse.TableBooking> tableBookingData = null;

    public List<TableBookingListResponse.TableBooking> getTableBookingData() {
        return tableBookingData;
    }
}
