/*
 * Defines only the nested TableBooking type, one entry of the table booking history, which
 * TableBookingResponse lists; the outer class holds no data itself. Each TableBooking carries the
 * booking number and the restaurant's name, address and image. It also holds a status text for
 * display, the status date, the booking date, the slot's start and end times and the guest count,
 * all as strings exactly as Gson reads them.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds the table booking entry type of the booking history.
 */
public class TableBookingListResponse implements Serializable {


    /**
     * Being Serializable lets one booking travel in a Bundle or Intent extra by itself. All of its
     * fields are Strings, which serialize too.
     */
    public static class TableBooking implements Serializable {

        @SerializedName("table_slot_booking_number")
        @Expose
        private String tableSlotBookingNumber;
        @SerializedName("service_provider_name")
        @Expose
        private String serviceProviderName;
        @SerializedName("service_provider_address")
        @Expose
        private String serviceProviderAddress;
        @SerializedName("service_provider_user_image")
        @Expose
        private String serviceProviderUserImage;
        @SerializedName("slot_booking_status_view")
        @Expose
        private String slotBookingStatusView;
        @SerializedName("order_status_date")
        @Expose
        private String orderStatusDate;
        @SerializedName("table_booking_date")
        @Expose
        private String tableBookingDate;
        @SerializedName("slot_start_time")
        @Expose
        private String slotStartTime;
        @SerializedName("slot_end_time")
        @Expose
        private String slotEndTime;
        /**
         * Guest count as text. Parse it before any arithmetic, since a non-numeric value would
         * fail there.
         */
        @SerializedName("no_of_guest")
        @Expose
        private String noOfGuest;

        public String getTableSlotBookingNumber() {
            return tableSlotBookingNumber;
        }

        public String getServiceProviderName() {
            return serviceProviderName;
        }

        public String getServiceProviderAddress() {
            return serviceProviderAddress;
        }

        public String getServiceProviderUserImage() {
            return serviceProviderUserImage;
        }

        public String getSlotBookingStatusView() {
            return slotBookingStatusView;
        }

        public String getOrderStatusDate() {
            return orderStatusDate;
        }

        public String getTableBookingDate() {
            return tableBookingDate;
        }

        public String getSlotStartTime() {
            return slotStartTime;
        }

        public String getSlotEndTime() {
            return slotEndTime;
        }

        public String getNoOfGuest() {
            return noOfGuest;
        }
    }
}
