/*
 * Holds a reply that carries a visitor array on top of whatever CommonResponse declares. Gson maps
 * each array element to a Visitor whose String fields are bound to the JSON keys given in
 * @SerializedName. Every visitor attribute, including ids, times, temperature and flags such as
 * with_mask, is kept as text exactly as received, so any numeric or date handling is left to
 * callers. Getters and setters are plain accessors with no validation or conversion.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The shared reply fields come from CommonResponse, and only the visitor list is added here.
 */
public class DailyVisitorResponse extends CommonResponse {

    /**
     * Null, rather than an empty list, when the reply has no visitor key, so callers must check it
     * before use.
     */
    @SerializedName("visitor")
    @Expose
    private List<Visitor> visitor = null;

    public List<Visitor> getVisitor() {
        return visitor;
    }

    public void setVisitor(List<Visitor> visitor) {
        this.visitor = visitor;
    }

    /**
     * Inner class: each Visitor keeps a reference to its enclosing DailyVisitorResponse, so
     * serializing a Visitor also needs that outer object to be serializable.
     */
    public class Visitor implements Serializable {

        @SerializedName("active_status")
        @Expose
        private String activeStatus;

        @SerializedName("country_code")
        @Expose
        private String countryCode;

        /**
         * Mixed key styles: this key and visitDate are camelCase, unlike the snake_case keys
         * around them, and Gson matches names exactly.
         */
        @SerializedName("exitDate")
        @Expose
        private String exitDate;

        /**
         * in_time and out_time are separate from visitDate and exitDate, and this class neither
         * combines nor orders them.
         */
        @SerializedName("in_time")
        @Expose
        private String inTime;

        @SerializedName("out_time")
        @Expose
        private String outTime;

        @SerializedName("society_id")
        @Expose
        private String societyId;

        /**
         * Kept as text, so any numeric comparison needs the caller to parse it.
         */
        @SerializedName("temperature")
        @Expose
        private String temperature;

        @SerializedName("unit_id")
        @Expose
        private String unitId;

        @SerializedName("user_id")
        @Expose
        private String userId;

        /**
         * valid_till, week_days and active_status are stored unchanged, and nothing in this class
         * checks whether a visit falls within them.
         */
        @SerializedName("valid_till")
        @Expose
        private String validTill;

        /**
         * The field name vehicleNo differs from its key vehicle_number. The annotation, not the
         * Java name, decides the binding, so renaming the field keeps parsing intact.
         */
        @SerializedName("vehicle_number")
        @Expose
        private String vehicleNo;

        @SerializedName("visitDate")
        @Expose
        private String visitDate;

        @SerializedName("visit_from")
        @Expose
        private String visitFrom;

        @SerializedName("visit_logo")
        @Expose
        private String visitLogo;

        @SerializedName("visiting_reason")
        @Expose
        private String visitingReason;

        @SerializedName("visitor_id")
        @Expose
        private String visitorId;

        @SerializedName("visitor_mobile")
        @Expose
        private String visitorMobile;

        @SerializedName("visitor_name")
        @Expose
        private String visitorName;

        @SerializedName("visitor_profile")
        @Expose
        private String visitorProfile;

        @SerializedName("visitor_status")
        @Expose
        private String visitorStatus;

        /**
         * The sub-type id and visitor_type are independent strings, and no relation between them
         * is enforced here.
         */
        @SerializedName("visitor_sub_type_id")
        @Expose
        private String visitorSubTypeId;

        @SerializedName("visitor_type")
        @Expose
        private String visitorType;

        /**
         * Binding needs the key spelled exactly as vistor_number, and any other spelling leaves
         * this field null after parsing.
         */
        @SerializedName("vistor_number")
        @Expose
        private String vistorNumber;

        @SerializedName("week_days")
        @Expose
        private String weekDays;

        /**
         * with_mask is a String, not a boolean, so the caller decides which values count as yes.
         */
        @SerializedName("with_mask")
        @Expose
        private String withMask;

        /**
         * The accessors below return the stored values directly, and a key missing from the reply
         * yields null from its getter.
         */
        public String getActiveStatus() {
            return activeStatus;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getExitDate() {
            return exitDate;
        }

        public String getInTime() {
            return inTime;
        }

        public String getOutTime() {
            return outTime;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUserId() {
            return userId;
        }

        public String getValidTill() {
            return validTill;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public String getVisitDate() {
            return visitDate;
        }

        public String getVisitFrom() {
            return visitFrom;
        }

        public String getVisitLogo() {
            return visitLogo;
        }

        public String getVisitingReason() {
            return visitingReason;
        }

        public String getVisitorId() {
            return visitorId;
        }

        public String getVisitorMobile() {
            return visitorMobile;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public String getVisitorProfile() {
            return visitorProfile;
        }

        public String getVisitorStatus() {
            return visitorStatus;
        }

        public String getVisitorSubTypeId() {
            return visitorSubTypeId;
        }

        public String getVisitorType() {
            return visitorType;
        }

        public String getVistorNumber() {
            return vistorNumber;
        }

        public String getWeekDays() {
            return weekDays;
        }

        public String getWithMask() {
            return withMask;
        }

        /**
         * Setters overwrite a single field with no checks, so values set here need not match any
         * format the reply uses.
         */
        public void setActiveStatus(String activeStatus) {
            this.activeStatus = activeStatus;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setExitDate(String exitDate) {
            this.exitDate = exitDate;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setValidTill(String validTill) {
            this.validTill = validTill;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public void setVisitDate(String visitDate) {
            this.visitDate = visitDate;
        }

        public void setVisitFrom(String visitFrom) {
            this.visitFrom = visitFrom;
        }

        public void setVisitLogo(String visitLogo) {
            this.visitLogo = visitLogo;
        }

        public void setVisitingReason(String visitingReason) {
            this.visitingReason = visitingReason;
        }

        public void setVisitorId(String visitorId) {
            this.visitorId = visitorId;
        }

        public void setVisitorMobile(String visitorMobile) {
            this.visitorMobile = visitorMobile;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public void setVisitorProfile(String visitorProfile) {
            this.visitorProfile = visitorProfile;
        }

        public void setVisitorStatus(String visitorStatus) {
            this.visitorStatus = visitorStatus;
        }

        public void setVisitorSubTypeId(String visitorSubTypeId) {
            this.visitorSubTypeId = visitorSubTypeId;
        }

        public void setVisitorType(String visitorType) {
            this.visitorType = visitorType;
        }

        public void setVistorNumber(String vistorNumber) {
            this.vistorNumber = vistorNumber;
        }

        public void setWeekDays(String weekDays) {
            this.weekDays = weekDays;
        }

        public void setWithMask(String withMask) {
            this.withMask = withMask;
        }
    }
}
