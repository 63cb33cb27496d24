/*
 * Holds the parsed body of a building or society details reply. Gson fills each field from the
 * JSON key named in its @SerializedName, and the getters and setters read and write those fields
 * with no checks or conversion. Fields inherited from CommonResponse travel in the same object.
 * Committee entries arrive as a nested list of Commitie objects with their own key mapping. Every
 * field here is a reference type, so any key missing from the JSON leaves its field null, and any
 * getter may return null.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BuildingDetailsResponse extends CommonResponse {

    @Expose
    @SerializedName("association_email")
    private String associationEmail;
    @Expose
    @SerializedName("association_phone_number")
    private String associationPhoneNumber;
    @Expose
    @SerializedName("association_website")
    private String associationWebsite;
    @Expose
    @SerializedName("authorities_view")
    private String authoritiesView;
    @Expose
    @SerializedName("bike_parking_name")
    private String bikeParkingName;
    @Expose
    @SerializedName("bike_allocate")
    private Object bike_allocate;
    @Expose
    @SerializedName("bike_capcity")
    private Object bike_capcity;
    @Expose
    @SerializedName("block_name")
    private String blockName;
    @Expose
    @SerializedName("builder_address")
    private String builderAddress;
    @Expose
    @SerializedName("builder_mobile")
    private String builderMobile;
    @Expose
    @SerializedName("builder_name")
    private String builderName;
    @Expose
    @SerializedName("builder_view")
    private String builderView;
    @Expose
    @SerializedName("car_parking_name")
    private String carParkingName;
    @Expose
    @SerializedName("car_allocate")
    private Object car_allocate;
    @Expose
    @SerializedName("car_capcity")
    private Object car_capcity;
    @Expose
    @SerializedName("commitie")
    private List<Commitie> commitie = null;
    @Expose
    @SerializedName("cover_photo")
    private String cover_photo;
    /**
     * Boxed Integer, so an absent or JSON null value stays null, and auto-unboxing it into an int
     * throws NullPointerException. A fractional number such as 2.5 makes Gson fail the whole
     * parse, because it cannot be read as an int.
     */
    @Expose
    @SerializedName("no_of_blocks")
    private Integer noOfBlocks;
    @Expose
    @SerializedName("no_of_population")
    private Integer noOfPopulation;
    @Expose
    @SerializedName("no_of_staff")
    private Integer noOfStaff;
    @Expose
    @SerializedName("no_of_units")
    private Integer noOfUnits;
    @Expose
    @SerializedName("population_view")
    private String populationView;
    @Expose
    @SerializedName("secretary_email")
    private String secretaryEmail;
    @Expose
    @SerializedName("secretary_mobile")
    private String secretaryMobile;
    @Expose
    @SerializedName("socieaty_logo")
    private String socieaty_logo;
    @Expose
    @SerializedName("society_address")
    private String societyAddress;
    @Expose
    @SerializedName("society_based")
    private String societyBased;
    @Expose
    @SerializedName("society_latitude")
    private String societyLatitude;
    @Expose
    @SerializedName("society_longitude")
    private String societyLongitude;
    @Expose
    @SerializedName("society_name")
    private String societyName;
    @Expose
    @SerializedName("staff_view")
    private String staffView;
    @Expose
    @SerializedName("statistical_view")
    private String statisticalView;
    @Expose
    @SerializedName("trial_days")
    private String trialDays;
    @Expose
    @SerializedName("unit_name")
    private String unitName;

    /**
     * Accessors below are direct pass-throughs: they neither copy, default nor validate, so a null
     * from the reply reaches the caller unchanged.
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

    public String getAuthoritiesView() {
        return authoritiesView;
    }

    public String getBikeParkingName() {
        return bikeParkingName;
    }

    /**
     * Returns the raw Object from Gson; see the field note for the runtime types it can hold.
     */
    public Object getBike_allocate() {
        return bike_allocate;
    }

    public Object getBike_capcity() {
        return bike_capcity;
    }

    public String getBlockName() {
        return blockName;
    }

    public String getBuilderAddress() {
        return builderAddress;
    }

    public String getBuilderMobile() {
        return builderMobile;
    }

    public String getBuilderName() {
        return builderName;
    }

    public String getBuilderView() {
        return builderView;
    }

    public String getCarParkingName() {
        return carParkingName;
    }

    public Object getCar_allocate() {
        return car_allocate;
    }

    public Object getCar_capcity() {
        return car_capcity;
    }

    /**
     * Returns the list itself, not a copy, so adding or removing entries through it changes this
     * response.
     */
    public List<Commitie> getCommitie() {
        return commitie;
    }

    public String getCover_photo() {
        return cover_photo;
    }

    public Integer getNoOfBlocks() {
        return noOfBlocks;
    }

    public Integer getNoOfPopulation() {
        return noOfPopulation;
    }

    public Integer getNoOfStaff() {
        return noOfStaff;
    }

    public Integer getNoOfUnits() {
        return noOfUnits;
    }

    public String getPopulationView() {
        return populationView;
    }

    public String getSecretaryEmail() {
        return secretaryEmail;
    }

    public String getSecretaryMobile() {
        return secretaryMobile;
    }

    public String getSocieaty_logo() {
        return socieaty_logo;
    }

    public String getSocietyAddress() {
        return societyAddress;
    }

    public String getSocietyBased() {
        return societyBased;
    }

    public String getSocietyLatitude() {
        return societyLatitude;
    }

    public String getSocietyLongitude() {
        return societyLongitude;
    }

    public String getSocietyName() {
        return societyName;
    }

    public String getStaffView() {
        return staffView;
    }

    public String getStatisticalView() {
        return statisticalView;
    }

    public String getTrialDays() {
        return trialDays;
    }

    public String getUnitName() {
        return unitName;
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

    public void setAuthoritiesView(String authoritiesView) {
        this.authoritiesView = authoritiesView;
    }

    public void setBikeParkingName(String bikeParkingName) {
        this.bikeParkingName = bikeParkingName;
    }

    public void setBike_allocate(Object bike_allocate) {
        this.bike_allocate = bike_allocate;
    }

    public void setBike_capcity(Object bike_capcity) {
        this.bike_capcity = bike_capcity;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setBuilderAddress(String builderAddress) {
        this.builderAddress = builderAddress;
    }

    public void setBuilderMobile(String builderMobile) {
        this.builderMobile = builderMobile;
    }

    public void setBuilderName(String builderName) {
        this.builderName = builderName;
    }

    public void setBuilderView(String builderView) {
        this.builderView = builderView;
    }

    public void setCarParkingName(String carParkingName) {
        this.carParkingName = carParkingName;
    }

    public void setCar_allocate(Object car_allocate) {
        this.car_allocate = car_allocate;
    }

    public void setCar_capcity(Object car_capcity) {
        this.car_capcity = car_capcity;
    }

    /**
     * Keeps the caller's list reference as is; later changes to that list show through
     * getCommitie.
     */
    public void setCommitie(List<Commitie> commitie) {
        this.commitie = commitie;
    }

    public void setCover_photo(String cover_photo) {
        this.cover_photo = cover_photo;
    }

    public void setNoOfBlocks(Integer noOfBlocks) {
        this.noOfBlocks = noOfBlocks;
    }

    public void setNoOfPopulation(Integer noOfPopulation) {
        this.noOfPopulation = noOfPopulation;
    }

    public void setNoOfStaff(Integer noOfStaff) {
        this.noOfStaff = noOfStaff;
    }

    public void setNoOfUnits(Integer noOfUnits) {
        this.noOfUnits = noOfUnits;
    }

    public void setPopulationView(String populationView) {
        this.populationView = populationView;
    }

    public void setSecretaryEmail(String secretaryEmail) {
        this.secretaryEmail = secretaryEmail;
    }

    public void setSecretaryMobile(String secretaryMobile) {
        this.secretaryMobile = secretaryMobile;
    }

    public void setSocieaty_logo(String socieaty_logo) {
        this.socieaty_logo = socieaty_logo;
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

    public void setStaffView(String staffView) {
        this.staffView = staffView;
    }

    public void setStatisticalView(String statisticalView) {
        this.statisticalView = statisticalView;
    }

    public void setTrialDays(String trialDays) {
        this.trialDays = trialDays;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
    /**
     * A static nested class, so it can be created without an enclosing BuildingDetailsResponse. It
     * is Serializable and holds only String fields, so Java serialization of a list of these
     * writes each field directly.
     */
    public static class Commitie implements Serializable {

        @Expose
        @SerializedName("admin_address")
        private String admin_address;
        @Expose
        @SerializedName("admin_email")
        private String admin_email;
        /**
         * Ids are kept as text; a JSON number here is read as its text, so 7 becomes "7".
         */
        @Expose
        @SerializedName("admin_id")
        private String admin_id;
        @Expose
        @SerializedName("admin_mobile")
        private String admin_mobile;
        @Expose
        @SerializedName("admin_name")
        private String admin_name;
        @Expose
        @SerializedName("admin_profile")
        private String admin_profile;
        @Expose
        @SerializedName("created_by")
        private String created_by;
        /**
         * Its getter and setter names are camelCase (getRoleName), unlike the underscored names of
         * the other fields, so callers must use the names exactly as declared.
         */
        @Expose
        @SerializedName("role_name")
        private String roleName;
        /**
         * Like admin_id, this stays a String, and comparing it with another id needs equals, not
         * ==.
         */
        @Expose
        @SerializedName("role_id")
        private String role_id;
        @Expose
        @SerializedName("society_id")
        private String society_id;

        public String getAdmin_address() {
            return admin_address;
        }

        public String getAdmin_email() {
            return admin_email;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public String getAdmin_mobile() {
            return admin_mobile;
        }

        public String getAdmin_name() {
            return admin_name;
        }

        public String getAdmin_profile() {
            return admin_profile;
        }

        public String getCreated_by() {
            return created_by;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRole_id() {
            return role_id;
        }

        public String getSociety_id() {
            return society_id;
        }

        public void setAdmin_address(String admin_address) {
            this.admin_address = admin_address;
        }

        public void setAdmin_email(String admin_email) {
            this.admin_email = admin_email;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public void setAdmin_mobile(String admin_mobile) {
            this.admin_mobile = admin_mobile;
        }

        public void setAdmin_name(String admin_name) {
            this.admin_name = admin_name;
        }

        public void setAdmin_profile(String admin_profile) {
            this.admin_profile = admin_profile;
        }

        public void setCreated_by(String created_by) {
            this.created_by = created_by;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public void setSociety_id(String society_id) {
            this.society_id = society_id;
        }
    }
}
