/*
 * Gson model of the referral list reply: refer_list is read into Refer entries that hold the
 * referred person's name, contact details, remarks and referral status, all as strings. Status and
 * message come from CommonResponse. Values are only read back through getters; nothing here sets
 * or checks them.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply listing the associations the user has referred.
 */
public class AssociationReferListResponse extends CommonResponse {

    /**
     * Null when refer_list is absent from the reply; an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("refer_list")
    @Expose
    private List<Refer> referList = null;

    public List<Refer> getReferList() {
        return referList;
    }

    public static class Refer implements Serializable {

        @SerializedName("association_refer_id")
        @Expose
        private String associationReferId;
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("email")
        @Expose
        private String email;
        /**
         * The country code arrives under its own key, separate from mobile_no, and the getters
         * never join the two.
         */
        @SerializedName("country_code")
        @Expose
        private String country_code;
        @SerializedName("mobile_no")
        @Expose
        private String mobileNo;
        @SerializedName("remarks")
        @Expose
        private String remarks;
        /**
         * refer_status holds the raw status, refer_status_view the text to show and status_color a
         * color string; all three are kept as received, and none is derived from another here.
         */
        @SerializedName("refer_status")
        @Expose
        private String refer_status;
        @SerializedName("refer_status_view")
        @Expose
        private String refer_status_view;
        @SerializedName("status_color")
        @Expose
        private String status_color;

        public String getAssociationReferId() {
            return associationReferId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getEmail() {
            return email;
        }

        public String getCountry_code() {
            return country_code;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getRefer_status() {
            return refer_status;
        }

        public String getRefer_status_view() {
            return refer_status_view;
        }

        public String getStatus_color() {
            return status_color;
        }
    }
}
