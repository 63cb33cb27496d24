/*
 * Gson model for the additional-address list reply. The list key holds AdditionalAddress entries,
 * each with a title, address, phone, coordinates and direction link, all kept as strings. The
 * shared status fields come from CommonResponse.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply listing the member's additional (company) addresses.
 */
public class AdditionalAddressResponse extends CommonResponse {

    /**
     * Null, not an empty list, when the reply has no list key.
     */
    @SerializedName("list")
    @Expose
    private List<AdditionalAddress> list = null;

    public List<AdditionalAddress> getList() {
        return list;
    }

    /**
     * Serializable, so a whole address can be passed in an Intent or a Bundle.
     */
    public static class AdditionalAddress implements Serializable {

        @SerializedName("additional_company_address_id")
        @Expose
        private String additionalCompanyAddressId;
        @SerializedName("additional_company_title")
        @Expose
        private String additionalCompanyTitle;
        @SerializedName("additional_company_address")
        @Expose
        private String additionalCompanyAddress;
        @SerializedName("additional_company_phone")
        @Expose
        private String additionalCompanyPhone;
        /**
         * Coordinates arrive as text. Converting them to numbers, and handling an empty or
         * malformed value, is left to the callers.
         */
        @SerializedName("location_latitude")
        @Expose
        private String locationLatitude;
        @SerializedName("location_longitude")
        @Expose
        private String locationLongitude;
        /**
         * Kept separately from the coordinates, and nothing here derives one from the other.
         */
        @SerializedName("direction_link")
        @Expose
        private String directionLink;

        public String getAdditionalCompanyAddressId() {
            return additionalCompanyAddressId;
        }

        public String getAdditionalCompanyTitle() {
            return additionalCompanyTitle;
        }

        public String getAdditionalCompanyAddress() {
            return additionalCompanyAddress;
        }

        public String getAdditionalCompanyPhone() {
            return additionalCompanyPhone;
        }

        public String getLocationLatitude() {
            return locationLatitude;
        }

        public String getLocationLongitude() {
            return locationLongitude;
        }

        public String getDirectionLink() {
            return directionLink;
        }
    }
}
