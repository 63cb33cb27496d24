/*
 * Holds a feed response parsed by Gson: four lists of property summaries (allProperty, popular,
 * recommended, trending), plus lists of brands, expos and slider entries, a status, a message and
 * a youtube_id string. The outer class and its four nested element types (PropertDetails, Slider,
 * Expo, Brand) are each filled field by field from the JSON keys in their @SerializedName
 * annotations. All four property lists share the PropertDetails shape, so one element type serves
 * every group. As with the other response types, values are mostly Strings and are left for
 * callers to parse.
 */
package com.valrorio.property.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object walks every list, so each element type must itself be
 * Serializable; all four nested types declare it.
 */
public class PropertyHomeActivityResponse implements Serializable {

    @SerializedName("allProperty")
    @Expose
    private List<PropertDetails> allProperty;
    @SerializedName("brand")
    @Expose
    private List<Brand> brand;
    @SerializedName("expo")
    @Expose
    private List<Expo> expo;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * popular, recommended, trending and allProperty use the same PropertDetails type. A field
     * added there becomes readable in all four lists at once, and it stays unset in any list whose
     * JSON entries omit the key.
     */
    @SerializedName("popular")
    @Expose
    private List<PropertDetails> popular;
    @SerializedName("recommended")
    @Expose
    private List<PropertDetails> recommended;
    @SerializedName("slider")
    @Expose
    private List<Slider> slider;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("trending")
    @Expose
    private List<PropertDetails> trending;

    /**
     * A single top-level string, separate from the per-entry youtube_url inside Slider; it is null
     * when the key is absent.
     */
    @SerializedName("youtube_id")
    @Expose
    private String youtube_id;


    /**
     * Returns the stored list itself. The result is null if the key was missing and an empty list
     * if the JSON array was empty, so callers that iterate need to handle both cases.
     */
    public List<PropertDetails> getAllProperty() {
        return allProperty;
    }

    public List<Brand> getBrand() {
        return brand;
    }

    public List<Expo> getExpo() {
        return expo;
    }

    public String getMessage() {
        return message;
    }

    public List<PropertDetails> getPopular() {
        return popular;
    }

    public List<PropertDetails> getRecommended() {
        return recommended;
    }

    public List<Slider> getSlider() {
        return slider;
    }

    public String getStatus() {
        return status;
    }

    public List<PropertDetails> getTrending() {
        return trending;
    }

    public String getYoutube_id() {
        return youtube_id;
    }

    /**
     * Replaces the stored reference without copying; later edits to the passed list show through
     * getAllProperty.
     */
    public void setAllProperty(List<PropertDetails> allProperty) {
        this.allProperty = allProperty;
    }

    public void setBrand(List<Brand> brand) {
        this.brand = brand;
    }

    public void setExpo(List<Expo> expo) {
        this.expo = expo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPopular(List<PropertDetails> popular) {
        this.popular = popular;
    }

    public void setRecommended(List<PropertDetails> recommended) {
        this.recommended = recommended;
    }

    public void setSlider(List<Slider> slider) {
        this.slider = slider;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrending(List<PropertDetails> trending) {
        this.trending = trending;
    }

    public void setYoutube_id(String youtube_id) {
        this.youtube_id = youtube_id;
    }

    /**
     * Static nested, so it can be created and deserialized without an enclosing response; Gson
     * builds one for each element of each of the four property arrays.
     */
    public static class PropertDetails implements Serializable {

        @SerializedName("is_rera_approved")
        @Expose
        private String isReraApproved;

        /**
         * Primitive boolean, so a missing or null is_inquiry_done reads as false. It is read
         * through get_is_inquiry_done; Gson uses the field, so that method name matters only to
         * callers.
         */
        @SerializedName("is_inquiry_done")
        @Expose
        private boolean is_inquiry_done;

        /**
         * Both bounds are text. A caller comparing them must parse each, for example "900000" to
         * 900000, and guard against null, since entries without the key leave it unset.
         */
        @SerializedName("max_amount")
        @Expose
        private String maxAmount;
        @SerializedName("min_amount")
        @Expose
        private String minAmount;
        @SerializedName("number_of_bhk")
        @Expose
        private String numberOfBhk;
        @SerializedName("property_address")
        @Expose
        private String propertyAddress;
        @SerializedName("property_brochure")
        @Expose
        private String propertyBrochure;
        @SerializedName("property_id")
        @Expose
        private String propertyId;
        @SerializedName("property_main_image")
        @Expose
        private String propertyMainImage;
        @SerializedName("property_name")
        @Expose
        private String propertyName;
        @SerializedName("property_short_description")
        @Expose
        private String propertyShortDescription;
        @SerializedName("property_status_view")
        @Expose
        private String propertyStatusView;
        @SerializedName("property_type_view")
        @Expose
        private String propertyTypeView;
        /**
         * Stored as received, independent of is_rera_approved; nothing here checks that the two
         * agree.
         */
        @SerializedName("rera_number")
        @Expose
        private String reraNumber;

        public String getIsReraApproved() {
            return isReraApproved;
        }

        public String getMaxAmount() {
            return maxAmount;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getNumberOfBhk() {
            return numberOfBhk;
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

        public String getPropertyMainImage() {
            return propertyMainImage;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public String getPropertyShortDescription() {
            return propertyShortDescription;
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

        public boolean get_is_inquiry_done() {
            return is_inquiry_done;
        }

        public void setIsReraApproved(String isReraApproved) {
            this.isReraApproved = isReraApproved;
        }

        public void setIs_inquiry_done(boolean is_inquiry_done) {
            this.is_inquiry_done = is_inquiry_done;
        }

        public void setMaxAmount(String maxAmount) {
            this.maxAmount = maxAmount;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public void setNumberOfBhk(String numberOfBhk) {
            this.numberOfBhk = numberOfBhk;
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

        public void setPropertyMainImage(String propertyMainImage) {
            this.propertyMainImage = propertyMainImage;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public void setPropertyShortDescription(String propertyShortDescription) {
            this.propertyShortDescription = propertyShortDescription;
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
    }


    /**
     * Non-static inner class: code that builds one with new needs an enclosing instance, as in
     * response.new Slider(). Java serialization of a Slider also writes out the enclosing response
     * it refers to.
     */
    public class Slider implements Serializable {

        @SerializedName("app_slider_id")
        @Expose
        private String appSliderId;
        @SerializedName("page_mobile")
        @Expose
        private String pageMobile;
        /**
         * page_url and page_mobile are both plain strings with no link between them enforced here;
         * callers decide which one applies.
         */
        @SerializedName("page_url")
        @Expose
        private String pageUrl;
        @SerializedName("slider_image_name")
        @Expose
        private String sliderImageName;
        @SerializedName("slider_status")
        @Expose
        private String sliderStatus;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("about_offer")
        @Expose
        private String aboutOffer;
        /**
         * A per-entry link, distinct from the response-level youtube_id; null for entries whose
         * JSON omits it.
         */
        @SerializedName("youtube_url")
        @Expose
        private String youtubeUrl;

        public String getAboutOffer() {
            return aboutOffer;
        }

        public String getAppSliderId() {
            return appSliderId;
        }

        public String getPageMobile() {
            return pageMobile;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public String getSliderImageName() {
            return sliderImageName;
        }

        public String getSliderStatus() {
            return sliderStatus;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getYoutubeUrl() {
            return youtubeUrl;
        }

        public void setAboutOffer(String aboutOffer) {
            this.aboutOffer = aboutOffer;
        }

        public void setAppSliderId(String appSliderId) {
            this.appSliderId = appSliderId;
        }

        public void setPageMobile(String pageMobile) {
            this.pageMobile = pageMobile;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        public void setSliderImageName(String sliderImageName) {
            this.sliderImageName = sliderImageName;
        }

        public void setSliderStatus(String sliderStatus) {
            this.sliderStatus = sliderStatus;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setYoutubeUrl(String youtubeUrl) {
            this.youtubeUrl = youtubeUrl;
        }
    }

    /**
     * Follows the same inner-class rules as Slider; Gson creates one for each element of the expo
     * array.
     */
    public class Expo implements Serializable {

        /**
         * Wrapper Boolean, so an absent key gives null and unboxing the getter result then throws.
         * The accessors getInterestDone and setInterestDone drop the "is" prefix from the field
         * name. The setter assigns without this. because its parameter name interestDone differs
         * from the field.
         */
        @SerializedName("is_interest_done")
        @Expose
        private Boolean isInterestDone;

        @SerializedName("property_expo_address")
        @Expose
        private String propertyExpoAddress;
        @SerializedName("property_expo_desc")
        @Expose
        private String propertyExpoDesc;
        /**
         * Start and end are split across four separate date and time strings, with no format
         * enforced here. Comparing an expo's start with its end means the caller must join and
         * parse each pair.
         */
        @SerializedName("property_expo_end_date")
        @Expose
        private String propertyExpoEndDate;
        @SerializedName("property_expo_end_time")
        @Expose
        private String propertyExpoEndTime;
        @SerializedName("property_expo_id")
        @Expose
        private String propertyExpoId;
        @SerializedName("property_expo_image")
        @Expose
        private String propertyExpoImage;
        /**
         * Coordinates are text, as in PropertyDetailsResponse, so they need parsing before use in
         * any map or distance calculation.
         */
        @SerializedName("property_expo_latitude")
        @Expose
        private String propertyExpoLatitude;
        @SerializedName("property_expo_longitude")
        @Expose
        private String propertyExpoLongitude;
        @SerializedName("property_expo_name")
        @Expose
        private String propertyExpoName;
        @SerializedName("property_expo_start_date")
        @Expose
        private String propertyExpoStartDate;
        @SerializedName("property_expo_start_time")
        @Expose
        private String propertyExpoStartTime;
        /**
         * The count arrives as text: Integer.parseInt("120") gives 120, while null or non-digit
         * text throws.
         */
        @SerializedName("total_visitor_count")
        @Expose
        private String totalVisitorCount;

        public Boolean getInterestDone() {
            return isInterestDone;
        }
        public String getPropertyExpoAddress() {
            return propertyExpoAddress;
        }

        public String getPropertyExpoDesc() {
            return propertyExpoDesc;
        }

        public String getPropertyExpoEndDate() {
            return propertyExpoEndDate;
        }

        public String getPropertyExpoEndTime() {
            return propertyExpoEndTime;
        }

        public String getPropertyExpoId() {
            return propertyExpoId;
        }

        public String getPropertyExpoImage() {
            return propertyExpoImage;
        }

        public String getPropertyExpoLatitude() {
            return propertyExpoLatitude;
        }

        public String getPropertyExpoLongitude() {
            return propertyExpoLongitude;
        }

        public String getPropertyExpoName() {
            return propertyExpoName;
        }

        public String getPropertyExpoStartDate() {
            return propertyExpoStartDate;
        }

        public String getPropertyExpoStartTime() {
            return propertyExpoStartTime;
        }

        public String getTotalVisitorCount() {
            return totalVisitorCount;
        }

        public void setInterestDone(Boolean interestDone) {
            isInterestDone = interestDone;
        }

        public void setPropertyExpoAddress(String propertyExpoAddress) {
            this.propertyExpoAddress = propertyExpoAddress;
        }

        public void setPropertyExpoDesc(String propertyExpoDesc) {
            this.propertyExpoDesc = propertyExpoDesc;
        }

        public void setPropertyExpoEndDate(String propertyExpoEndDate) {
            this.propertyExpoEndDate = propertyExpoEndDate;
        }

        public void setPropertyExpoEndTime(String propertyExpoEndTime) {
            this.propertyExpoEndTime = propertyExpoEndTime;
        }

        public void setPropertyExpoId(String propertyExpoId) {
            this.propertyExpoId = propertyExpoId;
        }

        public void setPropertyExpoImage(String propertyExpoImage) {
            this.propertyExpoImage = propertyExpoImage;
        }

        public void setPropertyExpoLatitude(String propertyExpoLatitude) {
            this.propertyExpoLatitude = propertyExpoLatitude;
        }

        public void setPropertyExpoLongitude(String propertyExpoLongitude) {
            this.propertyExpoLongitude = propertyExpoLongitude;
        }

        public void setPropertyExpoName(String propertyExpoName) {
            this.propertyExpoName = propertyExpoName;
        }

        public void setPropertyExpoStartDate(String propertyExpoStartDate) {
            this.propertyExpoStartDate = propertyExpoStartDate;
        }

        public void setPropertyExpoStartTime(String propertyExpoStartTime) {
            this.propertyExpoStartTime = propertyExpoStartTime;
        }

        public void setTotalVisitorCount(String totalVisitorCount) {
            this.totalVisitorCount = totalVisitorCount;
        }
    }

    /**
     * Follows the same inner-class rules as Slider. Each element of the brand array maps to one
     * instance, and user_id is kept as text rather than a number.
     */
    public class Brand implements Serializable {

        @SerializedName("company_logo")
        @Expose
        private String companyLogo;
        @SerializedName("company_name")
        @Expose
        private String companyName;
        @SerializedName("property_brand_logo_id")
        @Expose
        private String propertyBrandLogoId;
        @SerializedName("user_id")
        @Expose
        private String userId;

        public String getCompanyLogo() {
            return companyLogo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getPropertyBrandLogoId() {
            return propertyBrandLogoId;
        }

        public String getUserId() {
            return userId;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setPropertyBrandLogoId(String propertyBrandLogoId) {
            this.propertyBrandLogoId = propertyBrandLogoId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
