/*
 * Gson model of one emergency contact: id, owning user id, name, designation and mobile number,
 * all strings read as sent.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One emergency number of the association (the entries of EmergencyResponse).
 */
public class EmergencyNumber implements Serializable {

    /**
     * The key emergencyContact_id mixes camel case with an underscore and must match the reply
     * exactly.
     */
    @SerializedName("emergencyContact_id")
    @Expose
    private String emergencyContact_id;
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("designation")
    @Expose
    private String designation;
    /**
     * Kept as a string, so a plus sign or leading zero passes through unchanged.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile;

    public String getEmergencyContact_id() {
        return emergencyContact_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getMobile() {
        return mobile;
    }
}
