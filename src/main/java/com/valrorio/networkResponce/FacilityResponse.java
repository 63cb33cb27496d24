/*
 * Gson model of the facility list reply: facility entries with id, name and description, plus a
 * base URL string and an is_deleted string, beside status and message from CommonResponse.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply listing the association's facilities; it is also kept in preferences.
 */
public class FacilityResponse extends CommonResponse {

    @SerializedName("facility")
    @Expose
    private List<Facility> facility = null;
    /**
     * Kept as one string; nothing here joins it to any path.
     */
    @SerializedName("baseurl")
    @Expose
    private String baseurl;
    /**
     * A string, not a boolean, so callers compare its text; it is never turned into a flag here.
     */
    @SerializedName("is_deleted")
    @Expose
    private String isDeleted;

    public List<Facility> getFacility() {
        return facility;
    }

    public String getBaseurl() {
        return baseurl;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public static class Facility implements Serializable {

        @SerializedName("facility_id")
        @Expose
        private String facilityId;
        @SerializedName("facility_name")
        @Expose
        private String facilityName;
        @SerializedName("facility_description")
        @Expose
        private String facilityDescription;

        public String getFacilityId() {
            return facilityId;
        }

        public String getFacilityName() {
            return facilityName;
        }

        public String getFacilityDescription() {
            return facilityDescription;
        }
    }
}
