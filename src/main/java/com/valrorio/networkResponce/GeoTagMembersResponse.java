/*
 * Gson maps geo_tag_list onto GeoTagList rows, one per tagged member, and status and message come
 * from CommonResponse. Coordinates and the radius all arrive as strings, so any map code has to
 * parse them into numbers before placing a marker or drawing a circle. No field is checked or
 * converted here, and any missing key leaves its field null.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply listing the members who tagged their plot location, for the map.
 */
public class GeoTagMembersResponse extends CommonResponse {

    @SerializedName("geo_tag_list")
    @Expose
    private List<GeoTagList> geoTagList = null;

    public List<GeoTagList> getGeoTagList() {
        return geoTagList;
    }

    public static class GeoTagList implements Serializable {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        @SerializedName("company_name")
        @Expose
        private String companyName;
        @SerializedName("plot_address")
        @Expose
        private String plotAddress;
        /**
         * plot_lattitude is the key as the reply spells it and must stay so in the annotation. The
         * value is text, so Double.parseDouble is needed, and that throws NumberFormatException on
         * non-numeric text.
         */
        @SerializedName("plot_lattitude")
        @Expose
        private String plotLattitude;
        @SerializedName("plot_longitude")
        @Expose
        private String plotLongitude;
        /**
         * Kept as the raw string from the reply; nothing here converts it or checks its range.
         */
        @SerializedName("radius_distance")
        @Expose
        private String radiusDistance;

        public String getUserId() {
            return userId;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getPlotAddress() {
            return plotAddress;
        }

        public String getPlotLattitude() {
            return plotLattitude;
        }

        public String getPlotLongitude() {
            return plotLongitude;
        }

        public String getRadiusDistance() {
            return radiusDistance;
        }
    }
}
