/*
 * Gson model of the emergency number reply: emergency_number is read into EmergencyNumber entries
 * beside status and message from CommonResponse.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with the association's emergency numbers; it is also kept in preferences.
 */
public class EmergencyResponse extends CommonResponse {

    /**
     * Null when the key is absent.
     */
    @SerializedName("emergency_number")
    @Expose
    private List<EmergencyNumber> emergencyNumber = null;

    public List<EmergencyNumber> getEmergencyNumber() {
        return emergencyNumber;
    }
}
