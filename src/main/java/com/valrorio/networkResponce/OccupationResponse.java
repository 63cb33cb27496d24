/*
 * Holds the decoded body of a reply that lists Occupation records, each combining a person's
 * employment and company details with their block, floor and unit and their contact fields. Gson
 * fills message, status and the list from the JSON keys named in each @SerializedName. Callers
 * read values through plain getters and setters, none of which validate, trim or convert anything,
 * so every value, including phone numbers and ids, stays exactly the string the server sent. An
 * absent key leaves its field null.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OccupationResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as null, so getOccupation returns null rather than an empty list when the occupation
     * key is missing.
     */
    @SerializedName("occupation")
    @Expose
    private List<Occupation> occupation = null;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the held list itself, not a copy, so changes a caller makes to it are seen by every
     * other holder of this response.
     */
    public List<Occupation> getOccupation() {
        return occupation;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOccupation(List<Occupation> occupation) {
        this.occupation = occupation;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Occupation is a non-static inner class that implements Serializable, so Java serialization
     * of an OccupationResponse also writes the elements of this list.
     */
    public class Occupation implements Serializable {

        /**
         * Block, floor and unit arrive as three separate strings; nothing here combines them into
         * one location.
         */
        @SerializedName("block_name")
        @Expose
        private String blockName;
        /**
         * business_categories and business_categories_sub are two independent strings; nothing
         * here checks that the sub-category belongs to the category.
         */
        @SerializedName("business_categories")
        @Expose
        private String businessCategories;
        @SerializedName("business_categories_sub")
        @Expose
        private String businessCategoriesSub;
        @SerializedName("company_address")
        @Expose
        private String companyAddress;
        /**
         * Kept as a string so leading zeros and a leading + survive; parsing "0123" to a number
         * would give 123.
         */
        @SerializedName("company_contact_number")
        @Expose
        private String companyContactNumber;
        @SerializedName("company_name")
        @Expose
        private String companyName;
        @SerializedName("designation")
        @Expose
        private String designation;
        @SerializedName("employment_description")
        @Expose
        private String employmentDescription;
        @SerializedName("employment_type")
        @Expose
        private String employmentType;
        @SerializedName("floor_name")
        @Expose
        private String floorName;
        /**
         * Arrives as one string; nothing here splits, lowercases or indexes it.
         */
        @SerializedName("search_keyword")
        @Expose
        private String searchKeyword;
        @SerializedName("unit_name")
        @Expose
        private String unitName;
        @SerializedName("user_email")
        @Expose
        private String userEmail;
        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        /**
         * Kept as text; compare ids with equals, since == tests object identity and two parsed
         * copies of the same id are generally distinct String objects.
         */
        @SerializedName("user_id")
        @Expose
        private String userId;
        /**
         * Text for the same reason as companyContactNumber: a numeric parse would drop leading
         * zeros.
         */
        @SerializedName("user_phone")
        @Expose
        private String userPhone;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;

        public String getBlockName() {
            return blockName;
        }

        public String getBusinessCategories() {
            return businessCategories;
        }

        public String getBusinessCategoriesSub() {
            return businessCategoriesSub;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getCompanyContactNumber() {
            return companyContactNumber;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getDesignation() {
            return designation;
        }

        public String getEmploymentDescription() {
            return employmentDescription;
        }

        public String getEmploymentType() {
            return employmentType;
        }

        public String getFloorName() {
            return floorName;
        }

        public String getSearchKeyword() {
            return searchKeyword;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public void setBusinessCategories(String businessCategories) {
            this.businessCategories = businessCategories;
        }

        public void setBusinessCategoriesSub(String businessCategoriesSub) {
            this.businessCategoriesSub = businessCategoriesSub;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public void setCompanyContactNumber(String companyContactNumber) {
            this.companyContactNumber = companyContactNumber;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public void setEmploymentDescription(String employmentDescription) {
            this.employmentDescription = employmentDescription;
        }

        public void setEmploymentType(String employmentType) {
            this.employmentType = employmentType;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public void setSearchKeyword(String searchKeyword) {
            this.searchKeyword = searchKeyword;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

    }
}
