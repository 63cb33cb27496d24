/*
 * Holds a parking-list reply that Gson maps from JSON. The top level carries message, population
 * and status strings plus a list of Unit rows, and each Unit is a flat record of block, floor,
 * parking, unit, user and vehicle fields. Gson fills the fields directly through their
 * @SerializedName keys, so the getters and setters play no part in parsing; they only let callers
 * read or replace the parsed values afterwards. Every value, including ids, statuses and the visit
 * date, stays a String exactly as sent, so any numeric or date use needs parsing by the caller.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the units list along with the reply, so each Unit must stay
 * Serializable, or writing would throw NotSerializableException.
 */
public class ParkingListResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as text even when the server sends a number, because Gson's String handling accepts a
     * JSON number and stores its digits, so 42 becomes "42".
     */
    @SerializedName("population")
    @Expose
    private String population;
    /**
     * Left null when the reply has no "status" key, so a comparison should put the literal first,
     * as in "200".equals(status).
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Starts as null and stays null when the reply omits "units", while an empty JSON array gives
     * an empty list, so callers must handle both cases before iterating.
     */
    @SerializedName("units")
    @Expose
    private List<Unit> units = null;

    public String getMessage() {
        return message;
    }

    public String getPopulation() {
        return population;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the list Gson built, not a copy, so changes made through it alter this reply; the
     * setter likewise keeps the caller's reference as is.
     */
    public List<Unit> getUnits() {
        return units;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPopulation(String population) {
        this.population = population;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnits(List<Unit> units) {
        this.units = units;
    }



    /**
     * A non-static inner class mirroring one element of the "units" array. Every key is optional,
     * and a missing key leaves its field null.
     */
    public class Unit implements Serializable {

        /**
         * Block, floor and unit ids here and the user_-prefixed keys below form separate sets that
         * arrive independently, and no code in this class checks that they match.
         */
        @SerializedName("block_id")
        @Expose
        private String blockId;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("floor_id")
        @Expose
        private String floorId;
        @SerializedName("parking_id")
        @Expose
        private String parkingId;
        @SerializedName("parking_name")
        @Expose
        private String parkingName;
        /**
         * parking_name_view is a separate key from parking_name; both are stored as received, and
         * neither is derived from the other here.
         */
        @SerializedName("parking_name_view")
        @Expose
        private String parkingNameView;
        @SerializedName("parking_status")
        @Expose
        private String parkingStatus;
        @SerializedName("parking_type")
        @Expose
        private String parkingType;
        @SerializedName("public_mobile")
        @Expose
        private String publicMobile;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("society_parking_id")
        @Expose
        private String societyParkingId;
        /**
         * The key is spelled socity_parking, unlike society_parking_id above, and the annotation
         * must keep that exact spelling to match the reply.
         */
        @SerializedName("socity_parking")
        @Expose
        private String socityParking;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("unit_name")
        @Expose
        private String unitName;
        @SerializedName("unit_status")
        @Expose
        private String unitStatus;
        @SerializedName("user_block_id")
        @Expose
        private String userBlockId;
        @SerializedName("user_email")
        @Expose
        private String userEmail;
        @SerializedName("user_floor_id")
        @Expose
        private String userFloorId;
        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        @SerializedName("user_status")
        @Expose
        private String userStatus;
        @SerializedName("user_type")
        @Expose
        private String userType;
        /**
         * user_type_view is stored beside user_type, with no mapping between the two in this
         * class.
         */
        @SerializedName("user_type_view")
        @Expose
        private String userTypeView;
        @SerializedName("user_unit_id")
        @Expose
        private String userUnitId;
        @SerializedName("vehicle_no")
        @Expose
        private String vehicleNo;

        /**
         * Snake case is used for both the field and the key, so the accessors are getVisit_date
         * and setVisit_date; the string is never parsed, so its format is whatever the server
         * sends.
         */
        @SerializedName("visit_date")
        @Expose
        private String visit_date;

        public String getBlockId() {
            return blockId;
        }

        public String getBlockName() {
            return blockName;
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

        public String getParkingNameView() {
            return parkingNameView;
        }

        public String getParkingStatus() {
            return parkingStatus;
        }

        public String getParkingType() {
            return parkingType;
        }

        public String getPublicMobile() {
            return publicMobile;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getSocietyParkingId() {
            return societyParkingId;
        }

        public String getSocityParking() {
            return socityParking;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnitStatus() {
            return unitStatus;
        }

        public String getUserBlockId() {
            return userBlockId;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getUserFloorId() {
            return userFloorId;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public String getUserType() {
            return userType;
        }

        public String getUserTypeView() {
            return userTypeView;
        }

        public String getUserUnitId() {
            return userUnitId;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public String getVisit_date() {
            return visit_date;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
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

        public void setParkingNameView(String parkingNameView) {
            this.parkingNameView = parkingNameView;
        }

        public void setParkingStatus(String parkingStatus) {
            this.parkingStatus = parkingStatus;
        }

        public void setParkingType(String parkingType) {
            this.parkingType = parkingType;
        }

        public void setPublicMobile(String publicMobile) {
            this.publicMobile = publicMobile;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setSocietyParkingId(String societyParkingId) {
            this.societyParkingId = societyParkingId;
        }

        public void setSocityParking(String socityParking) {
            this.socityParking = socityParking;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUnitStatus(String unitStatus) {
            this.unitStatus = unitStatus;
        }

        public void setUserBlockId(String userBlockId) {
            this.userBlockId = userBlockId;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public void setUserFloorId(String userFloorId) {
            this.userFloorId = userFloorId;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setUserTypeView(String userTypeView) {
            this.userTypeView = userTypeView;
        }

        public void setUserUnitId(String userUnitId) {
            this.userUnitId = userUnitId;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public void setVisit_date(String visit_date) {
            this.visit_date = visit_date;
        }
    }
}
