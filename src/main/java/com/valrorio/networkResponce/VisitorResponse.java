/*
 * Holds one parsed visitor reply: visitor identity and photo, type, origin and logo, unit name,
 * visitor status, visit time, and the reply's view_message, message and status. Gson fills each
 * field from the key in its @SerializedName, and the getters and setters only read and write those
 * fields.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * All fields are Strings and none has a default, so any key the server omits comes back as null
 * from its getter. No serialVersionUID is declared, so changing the field list changes the
 * computed value used by Java serialization.
 */
public class VisitorResponse implements Serializable {

    @SerializedName("visitor_id")
    @Expose
    private String visitorId;
    @SerializedName("visitor_name")
    @Expose
    private String visitorName;
    @SerializedName("visitor_mobile")
    @Expose
    private String visitorMobile;
    @SerializedName("visitor_profile")
    @Expose
    private String visitorProfile;
    @SerializedName("society_id")
    @Expose
    private String societyId;
    @SerializedName("visitor_type")
    @Expose
    private String visitorType;
    @SerializedName("visit_from")
    @Expose
    private String visitFrom;
    @SerializedName("visit_logo")
    @Expose
    private String visitLogo;
    @SerializedName("unit_name")
    @Expose
    private String unitName;
    /**
     * visitorStatus and status are read from different keys, visitor_status and status, so one
     * cannot stand in for the other.
     */
    @SerializedName("visitor_status")
    @Expose
    private String visitorStatus;
    /**
     * visitTime is raw text and no time parsing is done here. Sorting by it as a String gives time
     * order only if the server's format sorts lexically.
     */
    @SerializedName("visit_time")
    @Expose
    private String visitTime;
    /**
     * view_message and message are separate keys mapped to separate fields; a reply may fill
     * either, both or neither.
     */
    @SerializedName("view_message")
    @Expose
    private String viewMessage;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Getters return the stored reference with no trimming or defaulting.
     */
    public String getVisitorId() {
        return visitorId;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public String getVisitorMobile() {
        return visitorMobile;
    }

    public String getVisitorProfile() {
        return visitorProfile;
    }

    public String getSocietyId() {
        return societyId;
    }

    public String getVisitorType() {
        return visitorType;
    }

    public String getVisitFrom() {
        return visitFrom;
    }

    public String getVisitLogo() {
        return visitLogo;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getVisitorStatus() {
        return visitorStatus;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getViewMessage() {
        return viewMessage;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public void setVisitorMobile(String visitorMobile) {
        this.visitorMobile = visitorMobile;
    }

    public void setVisitorProfile(String visitorProfile) {
        this.visitorProfile = visitorProfile;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public void setVisitorType(String visitorType) {
        this.visitorType = visitorType;
    }

    public void setVisitFrom(String visitFrom) {
        this.visitFrom = visitFrom;
    }

    public void setVisitLogo(String visitLogo) {
        this.visitLogo = visitLogo;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setVisitorStatus(String visitorStatus) {
        this.visitorStatus = visitorStatus;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setViewMessage(String viewMessage) {
        this.viewMessage = viewMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
