/*
 * Carries one vehicle's parking number, model, registration number and type as plain strings for
 * Gson, with getters and setters and no checks or defaults of its own.
 */
package com.valrorio.accesscard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddVehicleModel {
    /**
     * SerializedName fixes the JSON key, so renaming a Java field does not change the wire format.
     * Expose only has an effect when Gson is built to exclude fields without it, and a key absent
     * from the JSON leaves its field null.
     */
    @SerializedName("allotted_parking_no")
    @Expose
    private String allotted_parking_no;
    @SerializedName("vehicle_model")
    @Expose
    private String vehicle_model;
    @SerializedName("vehicle_rto_number")
    @Expose
    private String vehicle_rto_number;
    @SerializedName("vehicle_type")
    @Expose
    private String vehicle_type;

    public String getAllotted_parking_no() {
        return allotted_parking_no;
    }

    public void setAllotted_parking_no(String allotted_parking_no) {
        this.allotted_parking_no = allotted_parking_no;
    }

    public String getVehicle_model() {
        return vehicle_model;
    }

    public void setVehicle_model(String vehicle_model) {
        this.vehicle_model = vehicle_model;
    }

    public String getVehicle_rto_number() {
        return vehicle_rto_number;
    }

    public void setVehicle_rto_number(String vehicle_rto_number) {
        this.vehicle_rto_number = vehicle_rto_number;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

}
