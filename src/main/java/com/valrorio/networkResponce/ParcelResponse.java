/*
 * Holds one decoded server reply about parcels. Gson copies "message" and "status" into two
 * strings and turns the "parcel" array into a list with one Parcel per element. Each Parcel stores
 * the raw text of its keys and exposes it through plain getters and setters. Nothing here reads
 * status values, parses dates, times or counts, or checks that related fields agree, so all such
 * work falls to callers. Both classes implement Serializable, so a whole reply can be passed on
 * through Java serialization.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * This class declares message and status itself, so they are read only through the members below.
 */
public class ParcelResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The status is kept as a String, so callers must compare it with equals, not ==, and must
     * decide for themselves what each value means.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The explicit null equals the default, so a reply without a "parcel" key leaves this null,
     * not an empty list.
     */
    @SerializedName("parcel")
    @Expose
    private List<Parcel> parcel = null;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, which may be null, so callers should check it before
     * iterating.
     */
    public List<Parcel> getParcel() {
        return parcel;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Keeps the given reference without copying it, so later changes to that list show through
     * getParcel.
     */
    public void setParcel(List<Parcel> parcel) {
        this.parcel = parcel;
    }

    /**
     * Assigns the status without checking it against any set of allowed values.
     */
    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * This is a non-static inner class, so each Parcel holds a hidden reference to the
     * ParcelResponse that created it. Serializing a single Parcel therefore also writes that
     * response, with its message, status and whole parcel list.
     */
    public class Parcel implements Serializable {

        /**
         * The key is read exactly as spelled, including "appoval_by", and must match the server's
         * key character for character. The private Java field name can be changed, because only
         * the annotation decides the mapping.
         */
        @SerializedName("appoval_by")
        @Expose
        private String appovalBy;
        @SerializedName("collected_by")
        @Expose
        private String collectedBy;
        /**
         * This field keeps its underscore key form, which is why its accessors are named
         * getDeliverd_by_gatekeeper and setDeliverd_by_gatekeeper.
         */
        @SerializedName("deliverd_by_gatekeeper")
        @Expose
        private String deliverd_by_gatekeeper;
        /**
         * This is a separate key from "gatekeeper_mobile", and nothing here copies one into the
         * other, so each must be read on its own.
         */
        @SerializedName("deliverd_by_gatekeeper_mobile")
        @Expose
        private String deliverd_by_gatekeeper_mobile;
        @SerializedName("delivery_boy_name")
        @Expose
        private String deliveryBoyName;
        @SerializedName("delivery_boy_number")
        @Expose
        private String deliveryBoyNumber;
        @SerializedName("delivery_company")
        @Expose
        private String deliveryCompany;
        @SerializedName("delivery_companylogo")
        @Expose
        private String deliveryCompanylogo;
        /**
         * The exit date and exit time are two independent strings. Nothing here joins or parses
         * them, so a caller needing a single moment must combine them itself.
         */
        @SerializedName("exit_date")
        @Expose
        private String exitDate;
        @SerializedName("exit_time")
        @Expose
        private String exitTime;
        @SerializedName("expected_type")
        @Expose
        private String expectedType;
        @SerializedName("gatekeeper_mobile")
        @Expose
        private String gatekeeperMobile;
        /**
         * This is stored as text, not a boolean, so callers must compare it with the exact string
         * the server sends.
         */
        @SerializedName("leave_parcel_at_gate")
        @Expose
        private String leaveParcelAtGate;
        /**
         * The parcel count is text as well. Parse it before any arithmetic, and expect null or
         * non-numeric values, since nothing here validates it.
         */
        @SerializedName("no_of_parcel")
        @Expose
        private String noOfParcel;
        @SerializedName("parcel_collect_master_id")
        @Expose
        private String parcelCollectMasterId;
        @SerializedName("parcel_collected_date")
        @Expose
        private String parcelCollectedDate;
        @SerializedName("parcel_deliverd_date")
        @Expose
        private String parcelDeliverdDate;
        @SerializedName("parcel_id")
        @Expose
        private String parcelId;
        @SerializedName("parcel_photo")
        @Expose
        private String parcelPhoto;
        @SerializedName("parcel_status")
        @Expose
        private String parcelStatus;
        /**
         * Each pass code has its own key, "pass_code" and "pass_code_new". Neither is derived from
         * the other here, so setting one leaves the other unchanged.
         */
        @SerializedName("pass_code")
        @Expose
        private String passCode;
        @SerializedName("pass_code_new")
        @Expose
        private String passCodeNew;
        /**
         * "qr_code" and "qr_code_ios" are independent strings, and nothing here chooses between
         * them.
         */
        @SerializedName("qr_code")
        @Expose
        private String qrCode;
        @SerializedName("qr_code_ios")
        @Expose
        private String qrCodeIos;
        @SerializedName("remark")
        @Expose
        private String remark;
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
         * The valid-till date stays as raw text. Nothing here parses it or compares it with the
         * current date, so any expiry check is up to the caller.
         */
        @SerializedName("valid_till_date")
        @Expose
        private String validTillDate;
        @SerializedName("vehicle_no")
        @Expose
        private String vehicleNo;
        @SerializedName("visit_date")
        @Expose
        private String visitDate;
        @SerializedName("visit_from")
        @Expose
        private String visitFrom;
        @SerializedName("visit_logo")
        @Expose
        private String visitLogo;
        /**
         * "visit_time" and "visit_time_view" map to separate fields. Neither is computed from the
         * other, so updating one through its setter leaves the other as it was.
         */
        @SerializedName("visit_time")
        @Expose
        private String visitTime;
        @SerializedName("visit_time_view")
        @Expose
        private String visitTimeView;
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
        @SerializedName("visitor_sub_type_id")
        @Expose
        private String visitorSubTypeId;
        @SerializedName("visitor_type")
        @Expose
        private String visitorType;
        /**
         * The key "vistor_number" is spelled as the reply uses it. This field is distinct from
         * visitorMobile, and each is filled only from its own key.
         */
        @SerializedName("vistor_number")
        @Expose
        private String vistorNumber;

        /**
         * The getters from here on return their field unchanged, so any of them yields null when
         * its key was absent or null in the reply.
         */
        public String getAppovalBy() {
            return appovalBy;
        }

        public String getCollectedBy() {
            return collectedBy;
        }

        public String getDeliverd_by_gatekeeper() {
            return deliverd_by_gatekeeper;
        }

        public String getDeliverd_by_gatekeeper_mobile() {
            return deliverd_by_gatekeeper_mobile;
        }

        public String getDeliveryBoyName() {
            return deliveryBoyName;
        }

        public String getDeliveryBoyNumber() {
            return deliveryBoyNumber;
        }

        public String getDeliveryCompany() {
            return deliveryCompany;
        }

        public String getDeliveryCompanylogo() {
            return deliveryCompanylogo;
        }

        public String getExitDate() {
            return exitDate;
        }

        public String getExitTime() {
            return exitTime;
        }

        public String getExpectedType() {
            return expectedType;
        }

        public String getGatekeeperMobile() {
            return gatekeeperMobile;
        }

        public String getLeaveParcelAtGate() {
            return leaveParcelAtGate;
        }

        public String getNoOfParcel() {
            return noOfParcel;
        }

        public String getParcelCollectMasterId() {
            return parcelCollectMasterId;
        }

        public String getParcelCollectedDate() {
            return parcelCollectedDate;
        }

        public String getParcelDeliverdDate() {
            return parcelDeliverdDate;
        }

        public String getParcelId() {
            return parcelId;
        }

        public String getParcelPhoto() {
            return parcelPhoto;
        }

        public String getParcelStatus() {
            return parcelStatus;
        }

        public String getPassCode() {
            return passCode;
        }

        public String getPassCodeNew() {
            return passCodeNew;
        }

        public String getQrCode() {
            return qrCode;
        }

        /**
         * Returns only the "qr_code_ios" value. It never falls back to qrCode when this one is
         * empty.
         */
        public String getQrCodeIos() {
            return qrCodeIos;
        }

        public String getRemark() {
            return remark;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUserId() {
            return userId;
        }

        public String getValidTillDate() {
            return validTillDate;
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

        public String getVisitTime() {
            return visitTime;
        }

        public String getVisitTimeView() {
            return visitTimeView;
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

        /**
         * The setters from here on store their argument as given, with no trimming, validation or
         * null check.
         */
        public void setAppovalBy(String appovalBy) {
            this.appovalBy = appovalBy;
        }

        public void setCollectedBy(String collectedBy) {
            this.collectedBy = collectedBy;
        }

        public void setDeliverd_by_gatekeeper(String deliverd_by_gatekeeper) {
            this.deliverd_by_gatekeeper = deliverd_by_gatekeeper;
        }

        public void setDeliverd_by_gatekeeper_mobile(String deliverd_by_gatekeeper_mobile) {
            this.deliverd_by_gatekeeper_mobile = deliverd_by_gatekeeper_mobile;
        }

        public void setDeliveryBoyName(String deliveryBoyName) {
            this.deliveryBoyName = deliveryBoyName;
        }

        public void setDeliveryBoyNumber(String deliveryBoyNumber) {
            this.deliveryBoyNumber = deliveryBoyNumber;
        }

        public void setDeliveryCompany(String deliveryCompany) {
            this.deliveryCompany = deliveryCompany;
        }

        public void setDeliveryCompanylogo(String deliveryCompanylogo) {
            this.deliveryCompanylogo = deliveryCompanylogo;
        }

        public void setExitDate(String exitDate) {
            this.exitDate = exitDate;
        }

        public void setExitTime(String exitTime) {
            this.exitTime = exitTime;
        }

        public void setExpectedType(String expectedType) {
            this.expectedType = expectedType;
        }

        public void setGatekeeperMobile(String gatekeeperMobile) {
            this.gatekeeperMobile = gatekeeperMobile;
        }

        public void setLeaveParcelAtGate(String leaveParcelAtGate) {
            this.leaveParcelAtGate = leaveParcelAtGate;
        }

        public void setNoOfParcel(String noOfParcel) {
            this.noOfParcel = noOfParcel;
        }

        public void setParcelCollectMasterId(String parcelCollectMasterId) {
            this.parcelCollectMasterId = parcelCollectMasterId;
        }

        public void setParcelCollectedDate(String parcelCollectedDate) {
            this.parcelCollectedDate = parcelCollectedDate;
        }

        public void setParcelDeliverdDate(String parcelDeliverdDate) {
            this.parcelDeliverdDate = parcelDeliverdDate;
        }

        public void setParcelId(String parcelId) {
            this.parcelId = parcelId;
        }

        public void setParcelPhoto(String parcelPhoto) {
            this.parcelPhoto = parcelPhoto;
        }

        /**
         * Stores any status text. Nothing here checks it against other fields such as the delivery
         * or collection dates.
         */
        public void setParcelStatus(String parcelStatus) {
            this.parcelStatus = parcelStatus;
        }

        public void setPassCode(String passCode) {
            this.passCode = passCode;
        }

        public void setPassCodeNew(String passCodeNew) {
            this.passCodeNew = passCodeNew;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setQrCodeIos(String qrCodeIos) {
            this.qrCodeIos = qrCodeIos;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setValidTillDate(String validTillDate) {
            this.validTillDate = validTillDate;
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

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }

        public void setVisitTimeView(String visitTimeView) {
            this.visitTimeView = visitTimeView;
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

        /**
         * Like every other setter, this changes only the stored value. Which JSON key maps to this
         * field stays fixed by its annotation.
         */
        public void setVistorNumber(String vistorNumber) {
            this.vistorNumber = vistorNumber;
        }
    }
}
