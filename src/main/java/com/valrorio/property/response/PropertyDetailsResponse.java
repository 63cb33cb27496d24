/*
 * Holds one property's detail response as parsed by Gson, which writes each field by reflection
 * from the JSON key named in its @SerializedName and never calls the accessors. Callers then read
 * the values through the getters. Most scalar values, including amounts, counts, dates and
 * coordinates, arrive as Strings, so any arithmetic or comparison needs parsing by the caller. A
 * key missing from the JSON leaves an object-typed field null and a primitive field false. The
 * list fields hold element types declared elsewhere in the package.
 */
package com.valrorio.property.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PropertyDetailsResponse {

    /**
     * Gson matches the JSON key character for character, so "aminities" must stay spelled as the
     * server sends it. Renaming only the Java field is harmless, because the annotation, not the
     * field name, drives the mapping.
     */
    @SerializedName("aminities")
    private List<AminitiesItem> aminities;

    @SerializedName("banks")
    private List<BanksItem> banks;

    @SerializedName("floor_plan")
    private List<FloorPlanItem> floorPlan;

    @SerializedName("gallery")
    private List<GalleryItem> gallery;

    /**
     * Typed as String rather than boolean, so the value is kept as text (Gson's String adapter
     * also accepts a JSON number or boolean here). Callers must interpret that text themselves.
     */
    @SerializedName("is_rera_approved")
    private String isReraApproved;

    /**
     * Wrapper Boolean: when the key is absent or null this stays null, unlike is_interest further
     * down, which falls back to false. Unboxing it, as in if (r.getIs_interest_done()), then
     * throws NullPointerException.
     */
    @SerializedName("is_interest_done")
    private Boolean is_interest_done;

    /**
     * Amounts are kept as text, so comparing min_amount with max_amount means parsing both. For
     * example, "1500000" and "2500000" give 1500000 and 2500000 through Long.parseLong, while a
     * null or non-numeric value makes that call throw.
     */
    @SerializedName("max_amount")
    private String maxAmount;

    @SerializedName("message")
    private String message;

    @SerializedName("min_amount")
    private String minAmount;

    @SerializedName("nearby_places")
    private List<NearbyPlacesItem> nearbyPlaces;

    /**
     * Gson matches the key spelling "number_of_batroom"; changing it on only one side of the
     * exchange would leave this field null.
     */
    @SerializedName("number_of_batroom")
    private String numberOfBatroom;

    @SerializedName("number_of_bhk")
    private String numberOfBhk;

    @SerializedName("number_of_units")
    private String numberOfUnits;

    @SerializedName("possession_date")
    private String possession_date;

    @SerializedName("property_about")
    private String propertyAbout;

    @SerializedName("property_address")
    private String propertyAddress;

    @SerializedName("property_brochure")
    private String propertyBrochure;

    @SerializedName("property_id")
    private String propertyId;


    /**
     * Coordinates stay Strings: Double.parseDouble("12.97") yields 12.97, while a missing key
     * leaves null and parsing it throws NullPointerException.
     */
    @SerializedName("property_latitude")
    private String propertyLatitude;

    @SerializedName("property_longitude")
    private String propertyLongitude;

    @SerializedName("property_main_image")
    private String propertyMainImage;

    @SerializedName("property_name")
    private String propertyName;

    @SerializedName("property_short_description")
    private String propertyShortDescription;

    @SerializedName("property_specification")
    private String propertySpecification;

    @SerializedName("property_status_view")
    private String propertyStatusView;

    @SerializedName("property_type_view")
    private String propertyTypeView;

    @SerializedName("rera_number")
    private String reraNumber;

    @SerializedName("safety_rank")
    private String safetyRank;

    @SerializedName("sqft_area")
    private String sqftArea;

    @SerializedName("status")
    private String status;

    @SerializedName("reviews")
    private List<ReviewItem> reviews;

    /**
     * Returns the stored list reference itself, not a copy, so a caller that changes it changes
     * what every other reader sees. The result is null when the key was missing and empty when the
     * JSON array was empty.
     */
    public List<AminitiesItem> getAminities() {
        return aminities;
    }

    public List<BanksItem> getBanks() {
        return banks;
    }

    public List<FloorPlanItem> getFloorPlan() {
        return floorPlan;
    }

    public List<GalleryItem> getGallery() {
        return gallery;
    }

    public String getIsReraApproved() {
        return isReraApproved;
    }

    /**
     * The method name copies the field name rather than a getter convention; Gson reads fields,
     * not accessors, so renaming this method does not affect parsing.
     */
    public Boolean getIs_interest_done() {
        return is_interest_done;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMessage() {
        return message;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public List<NearbyPlacesItem> getNearbyPlaces() {
        return nearbyPlaces;
    }

    public String getNumberOfBatroom() {
        return numberOfBatroom;
    }

    public String getNumberOfBhk() {
        return numberOfBhk;
    }

    public String getNumberOfUnits() {
        return numberOfUnits;
    }

    public String getPossession_date() {
        return possession_date;
    }

    public String getPropertyAbout() {
        return propertyAbout;
    }

    public String getPropertyAddress() {
        return propertyAddress;
    }

    public String getPropertyBrochure() {
        return propertyBrochure;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public String getPropertyLatitude() {
        return propertyLatitude;
    }

    public String getPropertyLongitude() {
        return propertyLongitude;
    }

    public String getPropertyMainImage() {
        return propertyMainImage;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getPropertyShortDescription() {
        return propertyShortDescription;
    }

    public String getPropertySpecification() {
        return propertySpecification;
    }

    public String getPropertyStatusView() {
        return propertyStatusView;
    }

    public String getPropertyTypeView() {
        return propertyTypeView;
    }

    public String getReraNumber() {
        return reraNumber;
    }

    public List<ReviewItem> getReviews() {
        return reviews;
    }

    public String getSafetyRank() {
        return safetyRank;
    }

    public String getSqftArea() {
        return sqftArea;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the passed reference without copying, so later changes to that list show through
     * getAminities.
     */
    public void setAminities(List<AminitiesItem> aminities) {
        this.aminities = aminities;
    }

    public void setBanks(List<BanksItem> banks) {
        this.banks = banks;
    }

    public void setFloorPlan(List<FloorPlanItem> floorPlan) {
        this.floorPlan = floorPlan;
    }

    public void setGallery(List<GalleryItem> gallery) {
        this.gallery = gallery;
    }

    public void setIsReraApproved(String isReraApproved) {
        this.isReraApproved = isReraApproved;
    }

    public void setIs_interest_done(Boolean is_interest_done) {
        this.is_interest_done = is_interest_done;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setNearbyPlaces(List<NearbyPlacesItem> nearbyPlaces) {
        this.nearbyPlaces = nearbyPlaces;
    }

    public void setNumberOfBatroom(String numberOfBatroom) {
        this.numberOfBatroom = numberOfBatroom;
    }

    public void setNumberOfBhk(String numberOfBhk) {
        this.numberOfBhk = numberOfBhk;
    }

    public void setNumberOfUnits(String numberOfUnits) {
        this.numberOfUnits = numberOfUnits;
    }

    public void setPossession_date(String possession_date) {
        this.possession_date = possession_date;
    }

    public void setPropertyAbout(String propertyAbout) {
        this.propertyAbout = propertyAbout;
    }

    public void setPropertyAddress(String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }

    public void setPropertyBrochure(String propertyBrochure) {
        this.propertyBrochure = propertyBrochure;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public void setPropertyLatitude(String propertyLatitude) {
        this.propertyLatitude = propertyLatitude;
    }

    public void setPropertyLongitude(String propertyLongitude) {
        this.propertyLongitude = propertyLongitude;
    }

    public void setPropertyMainImage(String propertyMainImage) {
        this.propertyMainImage = propertyMainImage;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setPropertyShortDescription(String propertyShortDescription) {
        this.propertyShortDescription = propertyShortDescription;
    }

    public void setPropertySpecification(String propertySpecification) {
        this.propertySpecification = propertySpecification;
    }

    public void setPropertyStatusView(String propertyStatusView) {
        this.propertyStatusView = propertyStatusView;
    }

    public void setPropertyTypeView(String propertyTypeView) {
        this.propertyTypeView = propertyTypeView;
    }

    public void setReraNumber(String reraNumber) {
        this.reraNumber = reraNumber;
    }

    public void setReviews(List<ReviewItem> reviews) {
        this.reviews = reviews;
    }

    public void setSafetyRank(String safetyRank) {
        this.safetyRank = safetyRank;
    }

    public void setSqftArea(String sqftArea) {
        this.sqftArea = sqftArea;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Declared after the accessors; Gson maps fields by annotation wherever they sit in the class.
     */
    @SerializedName("property_description")
    private String propertyDescription;

    public String getPropertyDescription() {
        return propertyDescription;
    }

    public void setPropertyDescription(String propertyDescription) {
        this.propertyDescription = propertyDescription;
    }

    @SerializedName("near_areas_information")
    private String nearAreasInformation;

    public String getNearAreasInformation() {
        return nearAreasInformation;
    }

    public void setNearAreasInformation(String nearAreasInformation) {
        this.nearAreasInformation = nearAreasInformation;
    }

    @SerializedName("property_possession_text")
    private String propertyPossessionText;

    /**
     * Has no setter, so its value comes only from Gson writing the field directly; the month and
     * year fields below work the same way.
     */
    public String getPropertyPossessionText() {
        return propertyPossessionText;
    }

    @SerializedName("property_possession_month")
    private String propertyPossessionMonth;

    public String getPropertyPossessionMonth() {
        return propertyPossessionMonth;
    }

    @SerializedName("property_possession_year")
    private String propertyPossessionYear;

    public String getPropertyPossessionYear() {
        return propertyPossessionYear;
    }

    /**
     * Primitive boolean: an absent or null key leaves it false, so false here cannot be told apart
     * from a missing value. This differs from is_interest_done, which stays null in that case.
     */
    @SerializedName("is_interest")
    private boolean is_interest;

    public boolean getIs_interest() {
        return is_interest;
    }
}
