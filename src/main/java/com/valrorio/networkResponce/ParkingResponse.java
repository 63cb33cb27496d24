/*
 * Maps a reply whose "myParking" array Gson turns into MyParking records, alongside whatever
 * fields CommonResponse declares. Each record holds ids, names, status, type and vehicle number as
 * strings. Fields are filled straight from their @SerializedName keys, and the accessors only read
 * or replace what was parsed.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParkingResponse extends CommonResponse{

    /**
     * Starts null and stays null if the reply lacks "myParking", while an empty array yields an
     * empty list, so both cases need handling.
     */
    @SerializedName("myParking")
    @Expose
    private List<MyParking> myParking = null;

    public List<MyParking> getMyParking() {
        return myParking;
    }

    public void setMyParking(List<MyParking> myParking) {
        this.myParking = myParking;
    }



    /**
     * A non-static inner class mirroring one "myParking" element; any key the reply leaves out
     * keeps its field null.
     */
    public class MyParking {

        @SerializedName("block_id")
        @Expose
        private String blockId;
        @SerializedName("floor_id")
        @Expose
        private String floorId;
        @SerializedName("parking_id")
        @Expose
        private String parkingId;
        @SerializedName("parking_name")
        @Expose
        private String parkingName;
        @SerializedName("parking_status")
        @Expose
        private String parkingStatus;
        @SerializedName("parking_type")
        @Expose
        private String parkingType;
        /**
         * sociaty_id and socieaty_parking_name are matched letter for letter against the reply's
         * keys, so changing their spelling in the annotation would leave these fields null unless
         * the server's keys change too.
         */
        @SerializedName("sociaty_id")
        @Expose
        private String sociatyId;
        @SerializedName("socieaty_parking_name")
        @Expose
        private String socieatyParkingName;
        /**
         * society_parking_id uses yet another spelling, so the three society-related keys in this
         * class are not interchangeable.
         */
        @SerializedName("society_parking_id")
        @Expose
        private String societyParkingId;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        /**
         * The vehicle number is kept as the raw string; no case or spacing normalisation happens
         * here.
         */
        @SerializedName("vehicle_no")
        @Expose
        private String vehicleNo;

        public String getBlockId() {
            return blockId;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getParkingId() {
            return parkingId;
        }

        public String getParkingName() {
            return parkingName;
        }

        public String getParkingStatus() {
            return parkingStatus;
        }

        public String getParkingType() {
            return parkingType;
        }

        public String getSociatyId() {
            return sociatyId;
        }

        public String getSocieatyParkingName() {
            return socieatyParkingName;
        }

        public String getSocietyParkingId() {
            return societyParkingId;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public void setParkingId(String parkingId) {
            this.parkingId = parkingId;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        public void setParkingStatus(String parkingStatus) {
            this.parkingStatus = parkingStatus;
        }

        public void setParkingType(String parkingType) {
            this.parkingType = parkingType;
        }

        public void setSociatyId(String sociatyId) {
            this.sociatyId = sociatyId;
        }

        public void setSocieatyParkingName(String socieatyParkingName) {
            this.socieatyParkingName = socieatyParkingName;
        }

        public void setSocietyParkingId(String societyParkingId) {
            this.societyParkingId = societyParkingId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }
    }
}
