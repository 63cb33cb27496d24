/*
 * Holds the decoded reply for one user's professional or business profile as a single flat object.
 * Gson matches each JSON key named in @SerializedName to a field, and every getter and setter
 * simply reads or replaces that one field. The reply's status and message sit on the same object
 * as the profile data, not in a wrapper, so a caller reads everything from one instance. Every
 * field is a String, including coordinates, categories and ids, so parsing, validation and
 * defaults are left to the caller. Keys absent from the JSON leave their field null.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so a decoded profile can be passed between components through Java serialization.
 * All of its fields are Strings, which are serializable themselves.
 */
public class ProfessionalDetailResponse implements Serializable {


    /**
     * Status and message come in the same JSON object as the profile fields. A reply carrying only
     * these two keys still decodes and leaves every other field null.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("society_id")
    @Expose
    private String societyId;
    @SerializedName("unit_id")
    @Expose
    private String unitId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Ids are kept as text exactly as sent, and none is converted to a number here.
     */
    @SerializedName("employment_id")
    @Expose
    private String employmentId;
    @SerializedName("employment_type")
    @Expose
    private String employmentType;
    @SerializedName("business_categories")
    @Expose
    private String business_categories;
    @SerializedName("business_categories_sub")
    @Expose
    private String business_categories_sub;
    /**
     * The professional and business "other" texts are independent fields, and this class sets
     * neither from the other.
     */
    @SerializedName("professional_other")
    @Expose
    private String professionalOther;
    @SerializedName("business_categories_other")
    @Expose
    private String businessCategoriesOther;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("search_keyword")
    @Expose
    private String searchKeyword;
    @SerializedName("designation")
    @Expose
    private String designation;
    /**
     * Both the current logo and company_logo_old are stored. Nothing here chooses between them or
     * clears one when the other changes.
     */
    @SerializedName("company_logo")
    @Expose
    private String companyLogo;
    @SerializedName("company_contact_number")
    @Expose
    private String companyContactNumber;
    @SerializedName("company_email")
    @Expose
    private String companyEmail;
    @SerializedName("company_website")
    @Expose
    private String companyWebsite;
    @SerializedName("company_address")
    @Expose
    private String companyAddress;
    /**
     * User contact fields sit next to the company ones, but no field is filled from another. An
     * empty user_phone is not replaced by the company number.
     */
    @SerializedName("user_phone")
    @Expose
    private String userPhone;
    @SerializedName("company_brochure")
    @Expose
    private String companyBrochure;

    /**
     * The accessors are getUserFull_name and setUserFull_name, following the field's mixed
     * spelling.
     */
    @SerializedName("user_full_name")
    @Expose
    private String userFull_name;

    @SerializedName("company_logo_old")
    @Expose
    private String companyLogoOld;

    @SerializedName("user_email")
    @Expose
    private String userEmail;
    /**
     * Latitude and longitude arrive as strings, spelled as the keys are. A caller that needs
     * numbers must parse them and handle null or non-numeric text itself.
     */
    @SerializedName("plot_lattitude")
    @Expose
    private String plotLattitude;
    @SerializedName("plot_longitude")
    @Expose
    private String plotLongitude;
    @SerializedName("employment_description")
    @Expose
    private String employmentDescription;

    /**
     * Stored as given, with no check on its form.
     */
    @SerializedName("visiting_card")
    @Expose
    private String visitingCard;

    /**
     * The five social link fields are plain strings with no URL checking, and each is null when
     * its key is missing.
     */
    @SerializedName("company_facebook_link")
    @Expose
    private String company_facebook_link;

    @SerializedName("company_linked_in_link")
    @Expose
    private String company_linked_in_link;

    @SerializedName("company_instagram_link")
    @Expose
    private String company_instagram_link;

    @SerializedName("company_twitter_link")
    @Expose
    private String company_twitter_link;

    @SerializedName("company_youtube_link")
    @Expose
    private String company_youtube_link;

    /**
     * Every getter below returns its field directly. Because Strings are immutable, callers cannot
     * change this object through them.
     */
    public String getBusinessCategoriesOther() {
        return businessCategoriesOther;
    }

    public String getBusiness_categories() {
        return business_categories;
    }

    public String getBusiness_categories_sub() {
        return business_categories_sub;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyBrochure() {
        return companyBrochure;
    }

    public String getCompanyContactNumber() {
        return companyContactNumber;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyLogoOld() {
        return companyLogoOld;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public String getCompany_facebook_link() {
        return company_facebook_link;
    }


    public String getCompany_instagram_link() {
        return company_instagram_link;
    }

    public String getCompany_linked_in_link() {
        return company_linked_in_link;
    }

    public String getCompany_twitter_link() {
        return company_twitter_link;
    }

    public String getCompany_youtube_link() {
        return company_youtube_link;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmploymentDescription() {
        return employmentDescription;
    }

    public String getEmploymentId() {
        return employmentId;
    }

    public String getEmploymentType() {
        return employmentType;
    }


    public String getMessage() {
        return message;
    }


    public String getPlotLattitude() {
        return plotLattitude;
    }

    public String getPlotLongitude() {
        return plotLongitude;
    }

    public String getProfessionalOther() {
        return professionalOther;
    }


    public String getSearchKeyword() {
        return searchKeyword;
    }

    public String getSocietyId() {
        return societyId;
    }

    public String getStatus() {
        return status;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserFull_name() {
        return userFull_name;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getVisitingCard() {
        return visitingCard;
    }

    /**
     * Each setter replaces one field with no checks, so null or empty values are stored as given.
     */
    public void setBusinessCategoriesOther(String businessCategoriesOther) {
        this.businessCategoriesOther = businessCategoriesOther;
    }

    public void setBusiness_categories(String business_categories) {
        this.business_categories = business_categories;
    }

    public void setBusiness_categories_sub(String business_categories_sub) {
        this.business_categories_sub = business_categories_sub;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyBrochure(String companyBrochure) {
        this.companyBrochure = companyBrochure;
    }

    public void setCompanyContactNumber(String companyContactNumber) {
        this.companyContactNumber = companyContactNumber;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyLogoOld(String companyLogoOld) {
        this.companyLogoOld = companyLogoOld;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyWebsite(String companyWebsite) {
        this.companyWebsite = companyWebsite;
    }

    public void setCompany_facebook_link(String company_facebook_link) {
        this.company_facebook_link = company_facebook_link;
    }

    public void setCompany_instagram_link(String company_instagram_link) {
        this.company_instagram_link = company_instagram_link;
    }

    public void setCompany_linked_in_link(String company_linked_in_link) {
        this.company_linked_in_link = company_linked_in_link;
    }


    public void setCompany_twitter_link(String company_twitter_link) {
        this.company_twitter_link = company_twitter_link;
    }

    public void setCompany_youtube_link(String company_youtube_link) {
        this.company_youtube_link = company_youtube_link;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmploymentDescription(String employmentDescription) {
        this.employmentDescription = employmentDescription;
    }

    public void setEmploymentId(String employmentId) {
        this.employmentId = employmentId;
    }

    public void setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
    }


    public void setMessage(String message) {
        this.message = message;
    }


    public void setPlotLattitude(String plotLattitude) {
        this.plotLattitude = plotLattitude;
    }

    public void setPlotLongitude(String plotLongitude) {
        this.plotLongitude = plotLongitude;
    }

    public void setProfessionalOther(String professionalOther) {
        this.professionalOther = professionalOther;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserFull_name(String userFull_name) {
        this.userFull_name = userFull_name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setVisitingCard(String visitingCard) {
        this.visitingCard = visitingCard;
    }
}
