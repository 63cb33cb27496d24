/*
 * Holds the decoded JSON reply for a service-provider details request. Gson fills the message and
 * status, a list of LocalServiceProvider entries and a list of slider items whose element type
 * comes from SliderResponse. Every getter and setter in both classes only returns or assigns its
 * field. Keys absent from the reply leave fields null, and numeric or yes/no values arrive as
 * strings that callers must convert themselves.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so that the reply, with both lists, can be passed through Java serialization as one
 * object.
 */
public class ServiceProviderDetailsResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * The explicit null initializer matches the default. The list stays null, not empty, when the
     * key is missing, so check it before taking size or iterating.
     */
    @SerializedName("local_service_provider")
    @Expose
    private List<LocalServiceProvider> localServiceProvider = null;

    /**
     * Reusing SliderResponse.Slider means slider items decode with the same field mapping as in
     * SliderResponse.
     */
    @SerializedName("slider")
    @Expose
    private List<SliderResponse.Slider> slider = null;

    /**
     * Returns the stored list itself, so edits made through it change this response.
     */
    public List<LocalServiceProvider> getLocalServiceProvider() {
        return localServiceProvider;
    }

    public String getMessage() {
        return message;
    }

    public List<SliderResponse.Slider> getSlider() {
        return slider;
    }

    public String getStatus() {
        return status;
    }

    public void setLocalServiceProvider(List<LocalServiceProvider> localServiceProvider) {
        this.localServiceProvider = localServiceProvider;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSlider(List<SliderResponse.Slider> slider) {
        this.slider = slider;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Like any non-static inner class, each provider keeps a hidden reference to its enclosing
     * response. Java-serializing one provider also writes that response, which must stay
     * Serializable.
     */
    public class LocalServiceProvider implements Serializable {

        /**
         * Ratings arrive as text. For example, "4.5" through Double.parseDouble gives 4.5, while
         * null or an empty string throws.
         */
        @SerializedName("averageRating")
        @Expose
        private String averageRating;

        @SerializedName("brochure_profile")
        @Expose
        private String brochureProfile;

        /**
         * Go by the annotation, not the field name: this field reads "distance_in_km" and the next
         * one reads "distance". These are two separate keys, and a reply can fill either, both or
         * neither.
         */
        @SerializedName("distance_in_km")
        @Expose
        private String distance;
        @SerializedName("distance")
        @Expose
        private String distanceSearch;

        /**
         * The flag is kept as a string, so compare it as text; it cannot be tested as a boolean
         * without converting first.
         */
        @SerializedName("is_kyc")
        @Expose
        private String isKyc;
        @SerializedName("openStatus")
        @Expose
        private String openStatus;
        @SerializedName("service_provider_address")
        @Expose
        private String serviceProviderAddress;
        @SerializedName("service_provider_category_name")
        @Expose
        private String serviceProviderCategoryName;
        /**
         * The description field reads the "work_description" key, not a key named after the field.
         */
        @SerializedName("work_description")
        @Expose
        private String serviceProviderDesc;
        @SerializedName("service_provider_email")
        @Expose
        private String serviceProviderEmail;
        @SerializedName("service_provider_users_id")
        @Expose
        private String serviceProviderUserId;
        @SerializedName("service_provider_name")
        @Expose
        private String serviceProviderName;
        /**
         * Two phone keys are decoded independently: this field and the next each hold whatever the
         * server sends for their own key.
         */
        @SerializedName("service_provider_phone")
        @Expose
        private String serviceProviderPhone;
        @SerializedName("service_provider_phone_view")
        @Expose
        private String serviceProviderPhoneView;
        @SerializedName("service_provider_user_image")
        @Expose
        private String serviceProviderUserImage;
        /**
         * The key "sp_webiste" is matched exactly as spelled; a reply using any other spelling
         * leaves this field null.
         */
        @SerializedName("sp_webiste")
        @Expose
        private String serviceProviderWebsite;
        @SerializedName("timing")
        @Expose
        private String timing;
        @SerializedName("token")
        @Expose
        private String token;
        @SerializedName("totalRatings")
        @Expose
        private String totalRatings;
        /**
         * These two fields hold a prior comment and rating as sent in the reply. They stay null
         * when the key is absent.
         */
        @SerializedName("userPreviousComment")
        @Expose
        private String userPreviousComment;
        @SerializedName("userPreviousRating")
        @Expose
        private String userPreviousRating;

        /**
         * From here, the Java fields use snake_case names, and their getters and setters keep
         * those names, such as getVisiting_card. Callers must use those exact method names.
         */
        @SerializedName("visiting_card")
        @Expose
        private String visiting_card;
        /**
         * The coordinates are strings. Parse them before use: "12.97" through Double.parseDouble
         * gives 12.97. The longitude key is matched as spelled, "service_provider_logitude".
         */
        @SerializedName("service_provider_latitude")
        @Expose
        private String service_provider_latitude;
        @SerializedName("service_provider_logitude")
        @Expose
        private String service_provider_logitude;

        /**
         * Each link is stored exactly as received, with no check that it is a well-formed URL or
         * that it is present.
         */
        @SerializedName("instagram_link")
        @Expose
        private String instagram_link;
        @SerializedName("linked_in_link")
        @Expose
        private String linked_in_link;
        @SerializedName("facebook_link")
        @Expose
        private String facebook_link;
        @SerializedName("youtube_link")
        @Expose
        private String youtube_link;
        @SerializedName("twitter_link")
        @Expose
        private String twitter_link;
        /**
         * The restaurant and table-booking flags are strings like isKyc, so compare them as text.
         */
        @SerializedName("is_restaurant")
        @Expose
        private String isRestaurant;
        @SerializedName("is_table_booking")
        @Expose
        private String isTableBooking;

        /**
         * The getters below return fields unchanged, so a null from a missing key reaches the
         * caller as null.
         */
        public String getAverageRating() {
            return averageRating;
        }

        public String getBrochureProfile() {
            return brochureProfile;
        }

        public String getDistance() {
            return distance;
        }

        public String getDistanceSearch() {
            return distanceSearch;
        }

        public String getIsKyc() {
            return isKyc;
        }

        public String getOpenStatus() {
            return openStatus;
        }

        public String getServiceProviderAddress() {
            return serviceProviderAddress;
        }

        public String getServiceProviderCategoryName() {
            return serviceProviderCategoryName;
        }

        public String getServiceProviderDesc() {
            return serviceProviderDesc;
        }

        public String getServiceProviderEmail() {
            return serviceProviderEmail;
        }

        public String getServiceProviderName() {
            return serviceProviderName;
        }

        public String getServiceProviderPhone() {
            return serviceProviderPhone;
        }

        public String getServiceProviderPhoneView() {
            return serviceProviderPhoneView;
        }

        public String getServiceProviderUserId() {
            return serviceProviderUserId;
        }

        public String getServiceProviderUserImage() {
            return serviceProviderUserImage;
        }

        public String getServiceProviderWebsite() {
            return serviceProviderWebsite;
        }

        public String getTiming() {
            return timing;
        }

        public String getToken() {
            return token;
        }

        public String getTotalRatings() {
            return totalRatings;
        }

        public String getUserPreviousComment() {
            return userPreviousComment;
        }

        public String getUserPreviousRating() {
            return userPreviousRating;
        }

        /**
         * The accessor name mirrors the snake_case field rather than following camelCase.
         */
        public String getVisiting_card() {
            return visiting_card;
        }

        public String getService_provider_latitude() {
            return service_provider_latitude;
        }

        public String getService_provider_logitude() {
            return service_provider_logitude;
        }

        public String getInstagram_link() {
            return instagram_link;
        }

        public String getLinked_in_link() {
            return linked_in_link;
        }

        public String getFacebook_link() {
            return facebook_link;
        }

        public String getYoutube_link() {
            return youtube_link;
        }

        public String getTwitter_link() {
            return twitter_link;
        }

        public String getIsRestaurant() {
            return isRestaurant;
        }

        public String getIsTableBooking() {
            return isTableBooking;
        }

        /**
         * The setters below assign values without validation, so a caller can overwrite decoded
         * values, null included.
         */
        public void setAverageRating(String averageRating) {
            this.averageRating = averageRating;
        }

        public void setBrochureProfile(String brochureProfile) {
            this.brochureProfile = brochureProfile;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDistanceSearch(String distanceSearch) {
            this.distanceSearch = distanceSearch;
        }

        public void setIsKyc(String isKyc) {
            this.isKyc = isKyc;
        }

        public void setOpenStatus(String openStatus) {
            this.openStatus = openStatus;
        }

        public void setServiceProviderAddress(String serviceProviderAddress) {
            this.serviceProviderAddress = serviceProviderAddress;
        }

        public void setServiceProviderCategoryName(String serviceProviderCategoryName) {
            this.serviceProviderCategoryName = serviceProviderCategoryName;
        }

        public void setServiceProviderDesc(String serviceProviderDesc) {
            this.serviceProviderDesc = serviceProviderDesc;
        }

        public void setServiceProviderEmail(String serviceProviderEmail) {
            this.serviceProviderEmail = serviceProviderEmail;
        }

        public void setServiceProviderName(String serviceProviderName) {
            this.serviceProviderName = serviceProviderName;
        }

        public void setServiceProviderPhone(String serviceProviderPhone) {
            this.serviceProviderPhone = serviceProviderPhone;
        }

        public void setServiceProviderPhoneView(String serviceProviderPhoneView) {
            this.serviceProviderPhoneView = serviceProviderPhoneView;
        }

        public void setServiceProviderUserId(String serviceProviderUserId) {
            this.serviceProviderUserId = serviceProviderUserId;
        }

        public void setServiceProviderUserImage(String serviceProviderUserImage) {
            this.serviceProviderUserImage = serviceProviderUserImage;
        }

        public void setServiceProviderWebsite(String serviceProviderWebsite) {
            this.serviceProviderWebsite = serviceProviderWebsite;
        }

        public void setTiming(String timing) {
            this.timing = timing;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTotalRatings(String totalRatings) {
            this.totalRatings = totalRatings;
        }

        public void setUserPreviousComment(String userPreviousComment) {
            this.userPreviousComment = userPreviousComment;
        }

        public void setUserPreviousRating(String userPreviousRating) {
            this.userPreviousRating = userPreviousRating;
        }

        /**
         * The setter name keeps the field's underscore, pairing with getVisiting_card.
         */
        public void setVisiting_card(String visiting_card) {
            this.visiting_card = visiting_card;
        }

        public void setService_provider_latitude(String service_provider_latitude) {
            this.service_provider_latitude = service_provider_latitude;
        }

        public void setService_provider_logitude(String service_provider_logitude) {
            this.service_provider_logitude = service_provider_logitude;
        }

        public void setInstagram_link(String instagram_link) {
            this.instagram_link = instagram_link;
        }

        public void setLinked_in_link(String linked_in_link) {
            this.linked_in_link = linked_in_link;
        }

        public void setFacebook_link(String facebook_link) {
            this.facebook_link = facebook_link;
        }

        public void setYoutube_link(String youtube_link) {
            this.youtube_link = youtube_link;
        }

        public void setTwitter_link(String twitter_link) {
            this.twitter_link = twitter_link;
        }

        /**
         * These setters store the flags as given, with no normalisation of the string values.
         */
        public void setIsRestaurant(String isRestaurant) {
            this.isRestaurant = isRestaurant;
        }

        public void setIsTableBooking(String isTableBooking) {
            this.isTableBooking = isTableBooking;
        }
    }
}
