/*
 * Holds the parsed body of a service-provider search reply, filled by Gson from the JSON keys
 * named in each @SerializedName and read back through plain getters. The top level carries the
 * status, message and response strings and two lists. The element types of those lists come from
 * ServiceProviderResponse and ServiceProviderDetailsResponse, not from the classes nested here.
 * The three nested classes describe a category with its sub-category list and a single provider
 * record. Each is a non-static inner class, so every instance is tied to an enclosing
 * ServiceProviderSearchResponse. No method validates, copies or derives anything: each getter
 * returns its field and each setter overwrites it, so a missing JSON key reads as null.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Serializable lets an instance go through Java serialization. Any element actually
 * held in the lists must then be Serializable too, or writing throws NotSerializableException.
 */
public class ServiceProviderSearchResponse implements Serializable{
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList for this key and callers
     * get that concrete type. Its elements are parsed into
     * ServiceProviderResponse.LocalServiceProvider, not into LocalServiceProviderCategory below.
     */
    @Expose
    @SerializedName("local_service_provider_category")
    private ArrayList<ServiceProviderResponse.LocalServiceProvider> localServiceProviderCategory = null;
    /**
     * The = null initializer only spells out the default. When the key is absent or JSON null, the
     * list stays null rather than empty, so callers must null-check before iterating.
     */
    @Expose
    @SerializedName("local_service_provider")
    private List<ServiceProviderDetailsResponse.LocalServiceProvider> localServiceProvider = null;
    /**
     * Has a getter but no setter, so only deserialization can fill it.
     */
    @Expose
    @SerializedName("response")
    private String response;

    public String getResponse() {
        return response;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * object.
     */
    public List<ServiceProviderDetailsResponse.LocalServiceProvider> getLocalServiceProvider() {
        return localServiceProvider;
    }

    public ArrayList<ServiceProviderResponse.LocalServiceProvider> getLocalServiceProviderCategory() {
        return localServiceProviderCategory;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Raw text from the server; nothing here compares it with any success value, so callers decide
     * what a status means.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Stores the caller's list reference as it is, so later edits to that list show through
     * getLocalServiceProvider.
     */
    public void setLocalServiceProvider(List<ServiceProviderDetailsResponse.LocalServiceProvider> localServiceProvider) {
        this.localServiceProvider = localServiceProvider;
    }

    public void setLocalServiceProviderCategory(ArrayList<ServiceProviderResponse.LocalServiceProvider> localServiceProviderCategory) {
        this.localServiceProviderCategory = localServiceProviderCategory;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * As a non-static inner class it keeps a hidden reference to its enclosing
     * ServiceProviderSearchResponse. Java serialization of one of these therefore also writes that
     * outer object. Code outside this class must create it as outer.new
     * LocalServiceProviderCategory().
     */
    public class LocalServiceProviderCategory implements Serializable {

        @SerializedName("service_provider_category_name")
        @Expose
        private String serviceProviderCategoryName;
        @SerializedName("service_provider_category_image")
        @Expose
        private String serviceProviderCategoryImage;
        @SerializedName("local_service_provider_id")
        @Expose
        private String localServiceProviderId;
        @SerializedName("service_provider_category_name_search")
        @Expose
        private String serviceProviderCategoryNameSearch;
        /**
         * Boxed Integer, so a missing key gives null. Unboxing it, as in int n = getUsersCount(),
         * then throws NullPointerException.
         */
        @SerializedName("usersCount")
        @Expose
        private Integer usersCount;
        /**
         * Holds the nested sub-category records. Like every list here, it is null when the key is
         * absent.
         */
        @SerializedName("local_service_sub_provider")
        @Expose
        private List<LocalServiceSubProvider> localServiceSubProvider = null;

        public String getLocalServiceProviderId() {
            return localServiceProviderId;
        }

        public List<LocalServiceSubProvider> getLocalServiceSubProvider() {
            return localServiceSubProvider;
        }

        public String getServiceProviderCategoryImage() {
            return serviceProviderCategoryImage;
        }

        public String getServiceProviderCategoryName() {
            return serviceProviderCategoryName;
        }

        public String getServiceProviderCategoryNameSearch() {
            return serviceProviderCategoryNameSearch;
        }

        public Integer getUsersCount() {
            return usersCount;
        }

        public void setLocalServiceProviderId(String localServiceProviderId) {
            this.localServiceProviderId = localServiceProviderId;
        }

        public void setLocalServiceSubProvider(List<LocalServiceSubProvider> localServiceSubProvider) {
            this.localServiceSubProvider = localServiceSubProvider;
        }

        public void setServiceProviderCategoryImage(String serviceProviderCategoryImage) {
            this.serviceProviderCategoryImage = serviceProviderCategoryImage;
        }

        public void setServiceProviderCategoryName(String serviceProviderCategoryName) {
            this.serviceProviderCategoryName = serviceProviderCategoryName;
        }

        public void setServiceProviderCategoryNameSearch(String serviceProviderCategoryNameSearch) {
            this.serviceProviderCategoryNameSearch = serviceProviderCategoryNameSearch;
        }

        public void setUsersCount(Integer usersCount) {
            this.usersCount = usersCount;
        }
    }

    /**
     * Carries the same local_service_provider_id key as LocalServiceProviderCategory, next to its
     * own sub id.
     */
    public class LocalServiceSubProvider implements Serializable{
        @SerializedName("local_service_provider_sub_id")
        @Expose
        private String localServiceProviderSubId;
        @SerializedName("local_service_provider_id")
        @Expose
        private String localServiceProviderId;
        @SerializedName("service_provider_sub_category_name")
        @Expose
        private String serviceProviderSubCategoryName;
        @SerializedName("service_provider_sub_category_name_search")
        @Expose
        private String serviceProviderSubCategoryNameSearch;
        @SerializedName("service_provider_sub_category_image")
        @Expose
        private String serviceProviderSubCategoryImage;
        /**
         * The JSON key is spelled subCoutTotal, and the field and accessors keep that spelling.
         * The value is null when the key is absent.
         */
        @SerializedName("subCoutTotal")
        @Expose
        private Integer subCoutTotal;

        public String getLocalServiceProviderId() {
            return localServiceProviderId;
        }

        public String getLocalServiceProviderSubId() {
            return localServiceProviderSubId;
        }

        public String getServiceProviderSubCategoryImage() {
            return serviceProviderSubCategoryImage;
        }

        public String getServiceProviderSubCategoryName() {
            return serviceProviderSubCategoryName;
        }

        public String getServiceProviderSubCategoryNameSearch() {
            return serviceProviderSubCategoryNameSearch;
        }

        public Integer getSubCoutTotal() {
            return subCoutTotal;
        }

        public void setLocalServiceProviderId(String localServiceProviderId) {
            this.localServiceProviderId = localServiceProviderId;
        }

        public void setLocalServiceProviderSubId(String localServiceProviderSubId) {
            this.localServiceProviderSubId = localServiceProviderSubId;
        }

        public void setServiceProviderSubCategoryImage(String serviceProviderSubCategoryImage) {
            this.serviceProviderSubCategoryImage = serviceProviderSubCategoryImage;
        }

        public void setServiceProviderSubCategoryName(String serviceProviderSubCategoryName) {
            this.serviceProviderSubCategoryName = serviceProviderSubCategoryName;
        }

        public void setServiceProviderSubCategoryNameSearch(String serviceProviderSubCategoryNameSearch) {
            this.serviceProviderSubCategoryNameSearch = serviceProviderSubCategoryNameSearch;
        }

        public void setSubCoutTotal(Integer subCoutTotal) {
            this.subCoutTotal = subCoutTotal;
        }
    }

    /**
     * Every field except token is a String, including coordinates, ratings and distance, so
     * callers must parse them. Gson's String adapter also accepts a JSON number, turning 4.5 into
     * "4.5". A non-numeric value such as "" makes Double.parseDouble throw NumberFormatException.
     */
    public class LocalServiceProvider implements Serializable{
        @SerializedName("service_provider_users_id")
        @Expose
        private String serviceProviderUsersId;
        @SerializedName("service_provider_name")
        @Expose
        private String serviceProviderName;
        @SerializedName("service_provider_phone")
        @Expose
        private String serviceProviderPhone;
        @SerializedName("service_provider_phone_view")
        @Expose
        private String serviceProviderPhoneView;
        @SerializedName("service_provider_user_image")
        @Expose
        private String serviceProviderUserImage;
        @SerializedName("service_provider_email")
        @Expose
        private String serviceProviderEmail;
        /**
         * The latitude here and the service_provider_logitude value below are kept as text. A
         * caller building a coordinate must parse both and handle null when either key is missing.
         */
        @SerializedName("service_provider_latitude")
        @Expose
        private String serviceProviderLatitude;
        @SerializedName("service_provider_logitude")
        @Expose
        private String serviceProviderLogitude;
        @SerializedName("service_provider_address")
        @Expose
        private String serviceProviderAddress;
        @SerializedName("totalRatings")
        @Expose
        private String totalRatings;
        @SerializedName("averageRating")
        @Expose
        private String averageRating;
        @SerializedName("timing")
        @Expose
        private String timing;
        @SerializedName("sp_webiste")
        @Expose
        private String spWebiste;
        @SerializedName("work_description")
        @Expose
        private String workDescription;
        @SerializedName("otherId")
        @Expose
        private String otherId;
        /**
         * Typed as Object, so Gson stores whatever JSON type arrives: a string becomes a String, a
         * number a Double, an object a map, and JSON null leaves it null. Callers must check the
         * type before casting.
         */
        @SerializedName("token")
        @Expose
        private Object token;
        @SerializedName("is_kyc")
        @Expose
        private String isKyc;
        @SerializedName("openStatus")
        @Expose
        private String openStatus;
        /**
         * distance and distance_sort are separate keys. Nothing here derives one from the other or
         * sorts by either.
         */
        @SerializedName("distance")
        @Expose
        private String distance;
        @SerializedName("distance_sort")
        @Expose
        private String distanceSort;
        @SerializedName("brochure_profile")
        @Expose
        private String brochureProfile;
        @SerializedName("userPreviousRating")
        @Expose
        private String userPreviousRating;
        @SerializedName("userPreviousComment")
        @Expose
        private String userPreviousComment;

        public String getAverageRating() {
            return averageRating;
        }

        public String getBrochureProfile() {
            return brochureProfile;
        }

        public String getDistance() {
            return distance;
        }

        public String getDistanceSort() {
            return distanceSort;
        }

        public String getIsKyc() {
            return isKyc;
        }

        public String getOpenStatus() {
            return openStatus;
        }

        public String getOtherId() {
            return otherId;
        }

        public String getServiceProviderAddress() {
            return serviceProviderAddress;
        }

        public String getServiceProviderEmail() {
            return serviceProviderEmail;
        }

        public String getServiceProviderLatitude() {
            return serviceProviderLatitude;
        }

        public String getServiceProviderLogitude() {
            return serviceProviderLogitude;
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

        public String getServiceProviderUserImage() {
            return serviceProviderUserImage;
        }

        public String getServiceProviderUsersId() {
            return serviceProviderUsersId;
        }

        public String getSpWebiste() {
            return spWebiste;
        }

        public String getTiming() {
            return timing;
        }

        public Object getToken() {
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

        public String getWorkDescription() {
            return workDescription;
        }

        public void setAverageRating(String averageRating) {
            this.averageRating = averageRating;
        }

        public void setBrochureProfile(String brochureProfile) {
            this.brochureProfile = brochureProfile;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDistanceSort(String distanceSort) {
            this.distanceSort = distanceSort;
        }

        public void setIsKyc(String isKyc) {
            this.isKyc = isKyc;
        }

        public void setOpenStatus(String openStatus) {
            this.openStatus = openStatus;
        }

        public void setOtherId(String otherId) {
            this.otherId = otherId;
        }

        public void setServiceProviderAddress(String serviceProviderAddress) {
            this.serviceProviderAddress = serviceProviderAddress;
        }

        public void setServiceProviderEmail(String serviceProviderEmail) {
            this.serviceProviderEmail = serviceProviderEmail;
        }

        public void setServiceProviderLatitude(String serviceProviderLatitude) {
            this.serviceProviderLatitude = serviceProviderLatitude;
        }

        public void setServiceProviderLogitude(String serviceProviderLogitude) {
            this.serviceProviderLogitude = serviceProviderLogitude;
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

        public void setServiceProviderUserImage(String serviceProviderUserImage) {
            this.serviceProviderUserImage = serviceProviderUserImage;
        }

        public void setServiceProviderUsersId(String serviceProviderUsersId) {
            this.serviceProviderUsersId = serviceProviderUsersId;
        }

        public void setSpWebiste(String spWebiste) {
            this.spWebiste = spWebiste;
        }

        public void setTiming(String timing) {
            this.timing = timing;
        }

        public void setToken(Object token) {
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

        public void setWorkDescription(String workDescription) {
            this.workDescription = workDescription;
        }
    }
}
