/*
 * Maps parking records from JSON into the nested Car type. Gson fills Car's private string fields
 * from the snake_case keys named in @SerializedName. Car has getters only, so its values come
 * solely from deserialization. @Expose matters only when the Gson instance is built to exclude
 * fields that lack it. The outer class has no fields of its own and only groups Car.
 */
package com.valrorio.requestUserParking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds the parking slot entry type shown by the parking adapters.
 */
public class ParkingDetailResponse implements Serializable {


    /**
     * Every value, including the id and status, is kept as a string exactly as it arrives. Any key
     * that is absent from the JSON leaves its field null.
     */
    public static class Car implements Serializable {

        @SerializedName("parking_id")
        @Expose
        private String parkingId;
        @SerializedName("parking_name")
        @Expose
        private String parkingName;
        @SerializedName("parking_status")
        @Expose
        private String parkingStatus;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        /**
         * The JSON key is unit_id, and the field and its getter keep that same spelling.
         */
        @SerializedName("unit_id")
        @Expose
        private String unit_id;

        public String getParkingId() {
            return parkingId;
        }

        public String getParkingName() {
            return parkingName;
        }

        public String getParkingStatus() {
            return parkingStatus;
        }

        public String getBlockName() {
            return blockName;
        }

        public String getUnit_id() {
            return unit_id;
        }
    }
}
