/*
 * Holds a parsed server reply that wraps a list of vehicle records together with a message and a
 * status string. Gson fills each field from the JSON key named in its @SerializedName. The inner
 * VehicleList type describes one element of that list, so a reply is read top-down: first the
 * wrapper, then each VehicleList entry. Every value, ids included, is kept as a String, so callers
 * parse numbers themselves. Both types implement Serializable, so a parsed reply can be passed
 * whole through Java serialization.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and bytes written by the older shape then fail to read
 * back with InvalidClassException.
 */
public class VehicleResponse implements Serializable {

    /**
     * Stays null when the JSON has no "list" key or carries null there, so check getList() before
     * iterating. An empty JSON array yields an empty list instead.
     */
    @SerializedName("list")
    @Expose
    private List<VehicleList> list = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as raw text, so a caller that tests it must use equals on the exact string the server
     * sends. A JSON number such as 1 is still read into this field as the String "1".
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Accessors only read and write the matching field, with no validation or defaulting. setList
     * stores the given list reference itself, so later edits to that list show through getList.
     */
    public List<VehicleList> getList() {
        return list;
    }

    public void setList(List<VehicleList> list) {
        this.list = list;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so each instance keeps a hidden reference to an enclosing
     * VehicleResponse. Code that builds one by hand needs an outer instance, as in response.new
     * VehicleList(), and Java serialization of an entry also writes that enclosing object.
     */
    public class VehicleList implements Serializable {

        /**
         * The JSON key fixes the mapping, not the Java name. Renaming this field is harmless, but
         * changing the annotation string to a key the server does not send leaves the field null
         * with no error.
         */
        @SerializedName("generate_number")
        @Expose
        private String generate_number;
        @SerializedName("vehicle_photo")
        @Expose
        private String vehiclePhoto;
        @SerializedName("user_full_name")
        @Expose
        private String user_full_name;
        @SerializedName("user_mobile")
        @Expose
        private String user_mobile;
        @SerializedName("rc_book")
        @Expose
        private String rc_book;

        /**
         * old_vehicle_photo and old_rc_book are separate keys from vehicle_photo and rc_book. Gson
         * fills each pair independently, so one of a pair can be set while the other is null.
         */
        @SerializedName("old_vehicle_photo")
        @Expose
        private String old_vehicle_photo;

        @SerializedName("old_rc_book")
        @Expose
        private String old_rc_book;

        @SerializedName("public_mobile")
        @Expose
        private String public_mobile;

        @SerializedName("vehicle_qr_code")
        @Expose
        private String vehicle_qr_code;

        @SerializedName("vehicle_status")
        @Expose
        private String vehicle_status;

        /**
         * Java names mix camelCase and snake_case; only the annotation value ties a field to its
         * key, so vehicleNumber is read from vehicle_number.
         */
        @SerializedName("vehicle_number")
        @Expose
        private String vehicleNumber;
        @SerializedName("vehicle_type")
        @Expose
        private String vehicleType;



        /**
         * The id fields are Strings, so comparing them needs equals rather than ==, and "07" and
         * "7" count as different ids.
         */
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("block_id")
        @Expose
        private String blockId;
        @SerializedName("floor_id")
        @Expose
        private String floorId;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("vehicle_id")
        @Expose
        private String vehicleId;

        @SerializedName("company_name")
        @Expose
        private String company_name;
        @SerializedName("user_id")
        @Expose
        private String userId;
        /**
         * qrcode_id and vehicle_qr_code are distinct keys with distinct fields; neither is derived
         * from the other here.
         */
        @SerializedName("qrcode_id")
        @Expose
        private String qrcode_id;

        /**
         * A key missing from the JSON surfaces here and in every sibling getter as null, not as an
         * empty string.
         */
        public String getGenerate_number() {
            return generate_number;
        }

        public String getVehiclePhoto() {
            return vehiclePhoto;
        }

        public String getUser_full_name() {
            return user_full_name;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public String getRc_book() {
            return rc_book;
        }

        public String getOld_vehicle_photo() {
            return old_vehicle_photo;
        }

        public String getOld_rc_book() {
            return old_rc_book;
        }

        public String getPublic_mobile() {
            return public_mobile;
        }

        public String getVehicle_qr_code() {
            return vehicle_qr_code;
        }

        public String getVehicle_status() {
            return vehicle_status;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getBlockId() {
            return blockId;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getUserId() {
            return userId;
        }

        public String getQrcode_id() {
            return qrcode_id;
        }

        public void setGenerate_number(String generate_number) {
            this.generate_number = generate_number;
        }

        public void setVehiclePhoto(String vehiclePhoto) {
            this.vehiclePhoto = vehiclePhoto;
        }

        public void setUser_full_name(String user_full_name) {
            this.user_full_name = user_full_name;
        }

        public void setUser_mobile(String user_mobile) {
            this.user_mobile = user_mobile;
        }

        public void setRc_book(String rc_book) {
            this.rc_book = rc_book;
        }

        public void setOld_vehicle_photo(String old_vehicle_photo) {
            this.old_vehicle_photo = old_vehicle_photo;
        }

        public void setOld_rc_book(String old_rc_book) {
            this.old_rc_book = old_rc_book;
        }

        public void setPublic_mobile(String public_mobile) {
            this.public_mobile = public_mobile;
        }

        public void setVehicle_qr_code(String vehicle_qr_code) {
            this.vehicle_qr_code = vehicle_qr_code;
        }

        public void setVehicle_status(String vehicle_status) {
            this.vehicle_status = vehicle_status;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setQrcode_id(String qrcode_id) {
            this.qrcode_id = qrcode_id;
        }

    }
}
