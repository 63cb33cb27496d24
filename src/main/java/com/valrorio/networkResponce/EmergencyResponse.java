package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmergencyResponse extends CommonResponse {

    @SerializedName("emergency_number")
    @Expose
    private List<EmergencyNumber> emergencyNumber = null;

    public List<EmergencyNumber> getEmergencyNumber() {
        return emergencyNumber;
    }
}
