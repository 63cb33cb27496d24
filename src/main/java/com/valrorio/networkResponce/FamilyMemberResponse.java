/*
 * Gson model of the family member reply: member and member_pending are both read into the same
 * Member type, and designation_list gives plain strings. Each Member holds personal, contact,
 * status and company details as strings, a youCanAppove flag from the reply, and a clicked flag
 * that only the client sets. All values are kept as sent; nothing is checked or converted.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with the member's family members, approved and pending.
 */
public class FamilyMemberResponse extends CommonResponse {

    /**
     * member and memberPending are separate lists. A person is in whichever list the reply puts
     * them, and this class never moves entries between the two.
     */
    @SerializedName("member")
    @Expose
    private List<Member> member = null;
    @SerializedName("member_pending")
    @Expose
    private List<Member> memberPending = null;
    /**
     * A flat list of strings, separate from each Member's own designation field.
     */
    @SerializedName("designation_list")
    @Expose
    private List<String> designationList = null;

    public List<Member> getMember() {
        return member;
    }

    public List<Member> getMemberPending() {
        return memberPending;
    }

    public List<String> getDesignationList() {
        return designationList;
    }

    public static class Member implements Serializable {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_first_name")
        @Expose
        private String userFirstName;
        @SerializedName("user_last_name")
        @Expose
        private String userLastName;
        @SerializedName("user_profile")
        @Expose
        private String userProfile;
        /**
         * Read as its own string from the reply; it is not built from the first and last name
         * here.
         */
        @SerializedName("short_name")
        @Expose
        private String short_name;
        @SerializedName("gender")
        @Expose
        private String gender;
        @SerializedName("country_code")
        @Expose
        private String countryCode;
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        @SerializedName("member_relation_name")
        @Expose
        private String memberRelationName;
        /**
         * The date of birth stays a string in whatever format the reply uses; nothing here parses
         * it.
         */
        @SerializedName("member_date_of_birth")
        @Expose
        private String memberDateOfBirth;
        /**
         * userStatus holds the raw value and user_status_msg its text; both are strings kept as
         * sent.
         */
        @SerializedName("user_status")
        @Expose
        private String userStatus;
        @SerializedName("user_status_msg")
        @Expose
        private String user_status_msg;
        /**
         * The key is spelled you_can_appove and must match exactly; a missing key reads as false.
         */
        @SerializedName("you_can_appove")
        @Expose
        private boolean youCanAppove;
        /**
         * The QR code is kept as a string; nothing here creates or decodes it.
         */
        @SerializedName("icard_qr_code")
        @Expose
        private String icardQrCode;
        /**
         * The company fields come from the same reply entry, and each is null when its key is
         * absent.
         */
        @SerializedName("company_name")
        @Expose
        private String companyName;
        @SerializedName("designation")
        @Expose
        private String designation;
        @SerializedName("company_email")
        @Expose
        private String company_email;
        @SerializedName("company_address")
        @Expose
        private String companyAddress;
        @SerializedName("company_contact_number")
        @Expose
        private String companyContactNumber;
        @SerializedName("company_website")
        @Expose
        private String companyWebsite;
        @SerializedName("company_logo")
        @Expose
        private String companyLogo;
        private boolean clicked;

        public String getUserId() {
            return userId;
        }

        public String getUserFirstName() {
            return userFirstName;
        }

        public String getUserLastName() {
            return userLastName;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getGender() {
            return gender;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getMemberRelationName() {
            return memberRelationName;
        }

        public String getMemberDateOfBirth() {
            return memberDateOfBirth;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public String getUser_status_msg() {
            return user_status_msg;
        }

        public boolean isYouCanAppove() {
            return youCanAppove;
        }

        public String getIcardQrCode() {
            return icardQrCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getDesignation() {
            return designation;
        }

        public String getCompany_email() {
            return company_email;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getCompanyContactNumber() {
            return companyContactNumber;
        }

        public String getCompanyWebsite() {
            return companyWebsite;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public boolean isClicked() {
            return clicked;
        }

        public void setClicked(boolean clicked) {
            this.clicked = clicked;
        }
    }
}
