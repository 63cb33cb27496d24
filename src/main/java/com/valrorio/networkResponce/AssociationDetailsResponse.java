/*
 * Maps a JSON reply describing one society and its association onto plain fields through Gson,
 * which matches each key named in @SerializedName to its field wherever that field sits among the
 * accessors. The top level holds message and status, society and builder text, contact details,
 * two image strings and two lists: committee members (Commitie) and committee categories
 * (CommitteeType). The only value the two kinds of entry share is committee_type_id, and nothing
 * here pairs them. Every value is a String, a Boolean or a list, so callers parse numbers and
 * coordinates themselves and must expect null wherever a key was absent.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so a parsed reply can be written with Java serialization. That works
 * only while the list fields hold serializable lists, which Gson's default ArrayList is, and while
 * their entries are serializable, which both inner classes declare.
 */
public class AssociationDetailsResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as raw text and never checked by this class, so the other fields are filled from
     * whatever keys arrive, whatever this value says.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Every accessor is a plain pass-through with no defaulting, so each can return null when its
     * key was missing from the reply.
     */
    public String getBuilderAddress() {
        return builderAddress;
    }

    public String getBuilderName() {
        return builderName;
    }

    public String getSocietyAddress() {
        return societyAddress;
    }

    public String getSocietyBased() {
        return societyBased;
    }

    /**
     * Returns the coordinate as sent, as a String. Turning it into a number is left to the caller:
     * for example, Double.parseDouble("19.07") gives 19.07. Rule out null and empty text first,
     * because parseDouble throws on both.
     */
    public String getSocietyLatitude() {
        return societyLatitude;
    }

    public String getSocietyLongitude() {
        return societyLongitude;
    }

    public String getSocietyName() {
        return societyName;
    }

    public void setBuilderAddress(String builderAddress) {
        this.builderAddress = builderAddress;
    }

    public void setBuilderName(String builderName) {
        this.builderName = builderName;
    }

    public void setSocietyAddress(String societyAddress) {
        this.societyAddress = societyAddress;
    }

    public void setSocietyBased(String societyBased) {
        this.societyBased = societyBased;
    }

    public void setSocietyLatitude(String societyLatitude) {
        this.societyLatitude = societyLatitude;
    }

    public void setSocietyLongitude(String societyLongitude) {
        this.societyLongitude = societyLongitude;
    }

    public void setSocietyName(String societyName) {
        this.societyName = societyName;
    }

    @SerializedName("society_based")
    @Expose
    private String societyBased;
    @SerializedName("society_latitude")
    @Expose
    private String societyLatitude;
    @SerializedName("society_longitude")
    @Expose
    private String societyLongitude;
    /**
     * Stays null rather than empty when the reply has no committee_type key, so a loop over
     * getCommitteeType() needs a null check first. An empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("committee_type")
    @Expose
    private List<CommitteeType> committeeType = null;

    /**
     * Contact values are returned exactly as received, with no validation or trimming, so both
     * null and an empty string need handling before use.
     */
    public String getAssociationEmail() {
        return associationEmail;
    }

    public String getAssociationPhoneNumber() {
        return associationPhoneNumber;
    }

    public String getAssociationWebsite() {
        return associationWebsite;
    }

    public void setAssociationEmail(String associationEmail) {
        this.associationEmail = associationEmail;
    }

    public void setAssociationPhoneNumber(String associationPhoneNumber) {
        this.associationPhoneNumber = associationPhoneNumber;
    }

    public void setAssociationWebsite(String associationWebsite) {
        this.associationWebsite = associationWebsite;
    }

    @SerializedName("association_email")
    @Expose
    private String associationEmail;
    @SerializedName("association_phone_number")
    @Expose
    private String associationPhoneNumber;

    @SerializedName("cover_photo")
    @Expose
    private String coverPhoto;
    @SerializedName("socieaty_logo")
    @Expose
    private String socieatyLogo;

    @SerializedName("association_website")
    @Expose
    private String associationWebsite;

    @SerializedName("society_name")
    @Expose
    private String societyName;

    @SerializedName("builder_name")
    @Expose
    private String builderName;

    @SerializedName("builder_address")
    @Expose
    private String builderAddress;

    @SerializedName("society_address")
    @Expose
    private String societyAddress;

    public List<Commitie> getCommitie() {
        return commitie;
    }

    public void setCommitie(List<Commitie> commitie) {
        this.commitie = commitie;
    }

    /**
     * Follows the same exact-key rule: the reply's key is commitie. The list is null when that key
     * is absent and empty for an empty array.
     */
    @SerializedName("commitie")
    @Expose
    private List<Commitie> commitie = null;

    public List<CommitteeType> getCommitteeType() {
        return committeeType;
    }

    public void setCommitteeType(List<CommitteeType> committeeType) {
        this.committeeType = committeeType;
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

    public class Commitie implements Serializable {

        @SerializedName("admin_id")
        @Expose
        private String adminId;

        public String getAdminId() {
            return adminId;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        @SerializedName("admin_name")
        @Expose
        private String adminName;

        @SerializedName("admin_profile")
        @Expose
        private String adminProfile;

        public String getCommittee_duration() {
            return committee_duration;
        }

        public void setCommittee_duration(String committee_duration) {
            this.committee_duration = committee_duration;
        }

        @SerializedName("committee_duration")
        @Expose
        private String committee_duration;


        @SerializedName("admin_address")
        @Expose
        private String adminAddress;

        @SerializedName("admin_mobile")
        @Expose
        private String adminMobile;

        @SerializedName("society_id")
        @Expose
        private String societyId;

        @SerializedName("short_name")
        @Expose
        private String short_name;

        @SerializedName("admin_email")
        @Expose
        private String adminEmail;

        /**
         * Held as raw text like every other field. This class gives its value no meaning and
         * leaves adminMobile untouched whatever it contains.
         */
        @SerializedName("mobile_private")
        @Expose
        private String mobilePrivate;

        public String getCommitteeTypeId() {
            return committeeTypeId;
        }

        /**
         * Uses the same committee_type_id key as CommitteeType. It is the one value a caller can
         * use to pair a member with a category from getCommitteeType(); nothing in this class does
         * that pairing.
         */
        @SerializedName("committee_type_id")
        @Expose
        private String committeeTypeId;

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getAdminProfile() {
            return adminProfile;
        }

        public void setAdminProfile(String adminProfile) {
            this.adminProfile = adminProfile;
        }

        public String getAdminAddress() {
            return adminAddress;
        }

        public void setAdminAddress(String adminAddress) {
            this.adminAddress = adminAddress;
        }

        public String getAdminMobile() {
            return adminMobile;
        }

        public void setAdminMobile(String adminMobile) {
            this.adminMobile = adminMobile;
        }

        public String getSocietyId() {
            return societyId;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public String getAdminEmail() {
            return adminEmail;
        }

        public void setAdminEmail(String adminEmail) {
            this.adminEmail = adminEmail;
        }

        public String getMobilePrivate() {
            return mobilePrivate;
        }

        public void setMobilePrivate(String mobilePrivate) {
            this.mobilePrivate = mobilePrivate;
        }

        public void setCommitteeTypeId(String committeeTypeId) {
            this.committeeTypeId = committeeTypeId;
        }

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        /**
         * Role id and role name arrive as two separate keys and are never checked against each
         * other here.
         */
        @SerializedName("role_id")
        @Expose
        private String roleId;
        @SerializedName("role_name")
        @Expose
        private String roleName;
    }

    /**
     * One entry of the committee_type array. Its three string fields come from named JSON keys;
     * isActive is read differently.
     */
    public class CommitteeType implements Serializable {

        @SerializedName("committee_type_id")
        @Expose
        private String committeeTypeId;
        @SerializedName("committee_type_name")
        @Expose
        private String committeeTypeName;
        @SerializedName("committee_type_desc")
        @Expose
        private String committeeTypeDesc;

        public Boolean getActive() {
            return isActive;
        }

        public void setActive(Boolean active) {
            isActive = active;
        }

        public Boolean isActive;

        public String getCommitteeTypeId() {
            return committeeTypeId;
        }

        public void setCommitteeTypeId(String committeeTypeId) {
            this.committeeTypeId = committeeTypeId;
        }

        public String getCommitteeTypeName() {
            return committeeTypeName;
        }

        public void setCommitteeTypeName(String committeeTypeName) {
            this.committeeTypeName = committeeTypeName;
        }

        public String getCommitteeTypeDesc() {
            return committeeTypeDesc;
        }

        public void setCommitteeTypeDesc(String committeeTypeDesc) {
            this.committeeTypeDesc = committeeTypeDesc;
        }

    }

    /**
     * The cover photo and logo accessors sit at the end of the class while their fields are
     * declared earlier. Gson and the compiler ignore member order, so moving them changes nothing.
     */
    public String getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public String getSocieatyLogo() {
        return socieatyLogo;
    }

    public void setSocieatyLogo(String socieatyLogo) {
        this.socieatyLogo = socieatyLogo;
    }
}
