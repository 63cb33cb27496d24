/*
 * Holds a Gson-mapped reply that lists visitor records. The outer class adds the "visitor" array
 * to whatever CommonResponse declares, and Gson turns each array element into a Visitor by
 * matching JSON keys through @SerializedName. Every field is a String, so dates, times, counts,
 * flags and ids all arrive as text, and any parsing is left to the caller. The getters and setters
 * only read and write the fields, so a key missing from the JSON shows up as null. Two pairs of
 * fields read look-alike keys, and it is easy to mix up which getter returns which key.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson also fills fields declared in CommonResponse because it walks superclass fields; the only
 * thing this class adds is the visitor list.
 */
public class ExVisitorResponse extends CommonResponse {

    /**
     * Stays null when the reply has no "visitor" key, so callers have to check for null as well as
     * for an empty list.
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

    public class Visitor  implements Serializable {

        /**
         * The key is matched letter for letter, so it must stay spelled exactly as it is here or
         * this field stops being filled.
         */
        @SerializedName("vistor_number")
        @Expose
        private String vistorNumber;
        /**
         * This field reads the key "exit_date" and is returned by getExitDate. The field named
         * exit_date further down reads the camel-case key "exitDate" instead, and the two hold
         * separate values.
         */
        @SerializedName("exit_date")
        @Expose
        private String exitDate;
        @SerializedName("exit_time")
        @Expose
        private String exitTime;
        @SerializedName("valid_till_date")
        @Expose
        private String valid_till_date;
        /**
         * The field visit_date is filled from the key "visitDate" and read by getVisit_date.
         * getVisitDate returns the field visitDate, which is filled from "visit_date_view". For
         * example, a reply with visitDate set and visit_date_view missing gives getVisit_date a
         * value and getVisitDate null.
         */
        @SerializedName("visitDate")
        @Expose
        private String visit_date;
        /**
         * Crossed naming with exitDate above: this field takes the "exitDate" key and is read by
         * getExit_date.
         */
        @SerializedName("exitDate")
        @Expose
        private String exit_date;
        @SerializedName("expected_type")
        @Expose
        private String expectedType;
        /**
         * The parcel count is kept as text, so a caller doing arithmetic must parse it and handle
         * null or non-numeric input.
         */
        @SerializedName("no_of_parcel")
        @Expose
        private String no_of_parcel;
        @SerializedName("leave_parcel_at_gate")
        @Expose
        private String leaveParcelAtGate;
        @SerializedName("visit_from")
        @Expose
        private String visitFrom;
        @SerializedName("visit_logo")
        @Expose
        private String visitLogo;
        @SerializedName("visitor_status")
        @Expose
        private String visitorStatus;
        @SerializedName("otp")
        @Expose
        private String otp;
        @SerializedName("visitor_id")
        @Expose
        private String visitorId;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("visitor_type")
        @Expose
        private String visitorType;
        @SerializedName("visitor_sub_type_id")
        @Expose
        private String visitorSubTypeId;
        @SerializedName("parent_visitor_id")
        @Expose
        private String parentVisitorId;
        @SerializedName("visitor_name")
        @Expose
        private String visitorName;
        @SerializedName("visitor_mobile")
        @Expose
        private String visitorMobile;
        @SerializedName("with_mask")
        @Expose
        private String withMask;
        @SerializedName("temperature")
        @Expose
        private String temperature;
        @SerializedName("qr_code")
        @Expose
        private String qrCode;
        @SerializedName("visiting_reason")
        @Expose
        private String visiting_reason;

        @SerializedName("unit_id")
        @Expose
        private String unitId;
        /**
         * Filled from a key ending in "_view", so it holds the text exactly as sent rather than a
         * parsed time. Its getter, getVisitTime, is declared well apart from its setter.
         */
        @SerializedName("visit_time_view")
        @Expose
        private String visitTime;
        @SerializedName("visit_date_view")
        @Expose
        private String visitDate;
        @SerializedName("visitor_profile")
        @Expose
        private String visitorProfile;
        @SerializedName("visitor_approved")
        @Expose
        private String visitorApproved;

        @SerializedName("only_otp")
        @Expose
        private String only_otp;

        @SerializedName("delivery_cab_approval")
        @Expose
        private String deliveryCabApproval;

        @SerializedName("country_code")
        @Expose
        private String countryCode;
        @SerializedName("vehicle_no")
        @Expose
        private String vehicleNo;

        /**
         * getVisitLogo sits apart from setVisitLogo, which is declared further down; both only
         * pass the field through.
         */
        public String getVisitLogo() {
            return visitLogo;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        /**
         * An empty no-argument constructor. Because Visitor is an inner class, it still takes the
         * enclosing instance implicitly, so outside code creates one as outer.new Visitor().
         */
        public Visitor() {
        }

        public String getVistorNumber() {
            return vistorNumber;
        }

        public void setVistorNumber(String vistorNumber) {
            this.vistorNumber = vistorNumber;
        }

        public String getVisit_date() {
            return visit_date;
        }

        public void setVisit_date(String visit_date) {
            this.visit_date = visit_date;
        }

        public String getValid_till_date() {
            return valid_till_date;
        }

        public void setValid_till_date(String valid_till_date) {
            this.valid_till_date = valid_till_date;
        }

        public String getDeliveryCabApproval() {
            return deliveryCabApproval;
        }

        public void setDeliveryCabApproval(String deliveryCabApproval) {
            this.deliveryCabApproval = deliveryCabApproval;
        }

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }

        public void setVisitLogo(String visitLogo) {
            this.visitLogo = visitLogo;
        }

        public String getOnly_otp() {
            return only_otp;
        }

        public void setOnly_otp(String only_otp) {
            this.only_otp = only_otp;
        }

        public String getVisiting_reason() {
            return visiting_reason;
        }

        public void setVisiting_reason(String visiting_reason) {
            this.visiting_reason = visiting_reason;
        }

        public String getExitDate() {
            return exitDate;
        }

        public void setExitDate(String exitDate) {
            this.exitDate = exitDate;
        }

        public String getExitTime() {
            return exitTime;
        }

        public void setExitTime(String exitTime) {
            this.exitTime = exitTime;
        }

        public String getExpectedType() {
            return expectedType;
        }

        public void setExpectedType(String expectedType) {
            this.expectedType = expectedType;
        }

        public String getExit_date() {
            return exit_date;
        }

        public void setExit_date(String exit_date) {
            this.exit_date = exit_date;
        }

        public String getNo_of_parcel() {
            return no_of_parcel;
        }

        public void setNo_of_parcel(String no_of_parcel) {
            this.no_of_parcel = no_of_parcel;
        }

        public String getLeaveParcelAtGate() {
            return leaveParcelAtGate;
        }

        public void setLeaveParcelAtGate(String leaveParcelAtGate) {
            this.leaveParcelAtGate = leaveParcelAtGate;
        }

        public String getVisitFrom() {
            return visitFrom;
        }

        public void setVisitFrom(String visitFrom) {
            this.visitFrom = visitFrom;
        }

        public String getVisitorStatus() {
            return visitorStatus;
        }

        public void setVisitorStatus(String visitorStatus) {
            this.visitorStatus = visitorStatus;
        }

        public String getOtp() {
            return otp;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }

        /**
         * Returns the value of "visit_date_view"; the "visitDate" key is returned by getVisit_date
         * instead.
         */
        public String getVisitDate() {
            return visitDate;
        }

        public void setVisitDate(String visitDate) {
            this.visitDate = visitDate;
        }

        public String getVisitorId() {
            return visitorId;
        }

        public void setVisitorId(String visitorId) {
            this.visitorId = visitorId;
        }

        public String getSocietyId() {
            return societyId;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getVisitorType() {
            return visitorType;
        }

        public void setVisitorType(String visitorType) {
            this.visitorType = visitorType;
        }

        public String getVisitorSubTypeId() {
            return visitorSubTypeId;
        }

        public void setVisitorSubTypeId(String visitorSubTypeId) {
            this.visitorSubTypeId = visitorSubTypeId;
        }

        public String getParentVisitorId() {
            return parentVisitorId;
        }

        public void setParentVisitorId(String parentVisitorId) {
            this.parentVisitorId = parentVisitorId;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public String getVisitorMobile() {
            return visitorMobile;
        }

        public void setVisitorMobile(String visitorMobile) {
            this.visitorMobile = visitorMobile;
        }

        public String getWithMask() {
            return withMask;
        }

        public void setWithMask(String withMask) {
            this.withMask = withMask;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        /**
         * Returns the field filled from "visit_time_view"; its setter, setVisitTime, is declared
         * earlier.
         */
        public String getVisitTime() {
            return visitTime;
        }

        public String getVisitorApproved() {
            return visitorApproved;
        }

        public void setVisitorApproved(String visitorApproved) {
            this.visitorApproved = visitorApproved;
        }

        public String getVisitorProfile() {
            return visitorProfile;
        }

        public void setVisitorProfile(String visitorProfile) {
            this.visitorProfile = visitorProfile;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

    }
}
