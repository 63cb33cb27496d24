/*
 * Holds the decoded reply to a nearby service provider lookup: a status, a message and a list of
 * provider records, each field filled by Gson from the JSON key named in its @SerializedName.
 * Callers read the top-level status and message, then walk getLocalServiceProvider for
 * per-provider details. All of those details arrive as strings, including coordinates, ratings and
 * distances. Both classes implement Serializable, so a parsed reply can be written with Java
 * serialization.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NearByServiceProviderResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts null and stays null when the reply has no local_service_provider key, so callers must
     * check for null before iterating; an empty JSON array yields an empty list instead.
     */
    @SerializedName("local_service_provider")
    @Expose
    private List<LocalServiceProvider> localServiceProvider = null;

    public List<LocalServiceProvider> getLocalServiceProvider() {
        return localServiceProvider;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the list reference as given with no copy, so later changes to the passed list show
     * through getLocalServiceProvider.
     */
    public void setLocalServiceProvider(List<LocalServiceProvider> localServiceProvider) {
        this.localServiceProvider = localServiceProvider;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so an instance made with new from an enclosing response holds a
     * hidden reference to it. Java-serializing such an instance also writes out that enclosing
     * response.
     */
    public class LocalServiceProvider implements Serializable {

        /**
         * Fixes the stream version, so serialized providers stay readable across recompiles as
         * long as field changes remain compatible. The enclosing class declares none, so its id is
         * computed from its structure.
         */
        private static final long serialVersionUID = 4799151469768736642L;

        @SerializedName("service_provider_users_id")
        @Expose
        private String serviceProviderUsersId;
        @SerializedName("service_provider_name")
        @Expose
        private String serviceProviderName;
        @SerializedName("service_provider_email")
        @Expose
        private String serviceProviderEmail;
        @SerializedName("service_provider_phone")
        @Expose
        private String serviceProviderPhone;
        @SerializedName("service_provider_user_image")
        @Expose
        private String serviceProviderUserImage;
        @SerializedName("service_provider_address")
        @Expose
        private String serviceProviderAddress;
        /**
         * Coordinates arrive as strings; callers must parse them, and nothing here checks for null
         * or non-numeric text.
         */
        @SerializedName("service_provider_latitude")
        @Expose
        private String serviceProviderLatitude;
        /**
         * The JSON key is spelled logitude, and the field and accessors follow it. Gson leaves a
         * field untouched when no key matches, so changing this key without the server doing the
         * same would leave it null.
         */
        @SerializedName("service_provider_logitude")
        @Expose
        private String serviceProviderLogitude;
        /**
         * The average and the total count are kept as the raw strings sent, so any numeric
         * handling happens in the caller.
         */
        @SerializedName("averageRating")
        @Expose
        private String averageRating;
        @SerializedName("totalRatings")
        @Expose
        private String totalRatings;
        @SerializedName("timing")
        @Expose
        private String timing;
        @SerializedName("openStatus")
        @Expose
        private String openStatus;
        @SerializedName("is_kyc")
        @Expose
        private String isKyc;
        /**
         * Stays null when the reply omits userPreviousRating; userPreviousComment below behaves
         * the same way.
         */
        @SerializedName("userPreviousRating")
        @Expose
        private String userPreviousRating;
        @SerializedName("userPreviousComment")
        @Expose
        private String userPreviousComment;
        /**
         * Two separate keys, distance_in_km and distance, fill two independent fields, and nothing
         * here derives one from the other.
         */
        @SerializedName("distance_in_km")
        @Expose
        private String distanceInKm;
        @SerializedName("distance")
        @Expose
        private String distance;

        public String getAverageRating() {
            return averageRating;
        }

        public String getDistance() {
            return distance;
        }

        public String getDistanceInKm() {
            return distanceInKm;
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

        public String getServiceProviderUserImage() {
            return serviceProviderUserImage;
        }

        public String getServiceProviderUsersId() {
            return serviceProviderUsersId;
        }

        public String getTiming() {
            return timing;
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

        public void setAverageRating(String averageRating) {
            this.averageRating = averageRating;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDistanceInKm(String distanceInKm) {
            this.distanceInKm = distanceInKm;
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

        public void setServiceProviderUserImage(String serviceProviderUserImage) {
            this.serviceProviderUserImage = serviceProviderUserImage;
        }

        public void setServiceProviderUsersId(String serviceProviderUsersId) {
            this.serviceProviderUsersId = serviceProviderUsersId;
        }

        public void setTiming(String timing) {
            this.timing = timing;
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
    }

}
