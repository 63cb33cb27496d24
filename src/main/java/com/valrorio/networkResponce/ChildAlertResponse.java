/*
 * Holds one flat reply about a child's exit and return. Gson fills each String field from the JSON
 * key named in its @SerializedName, including status and message, which sit beside the child data
 * rather than in a wrapper. Every field is a String, so times, ids and statuses arrive as text,
 * and any missing key leaves null.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with only String fields, so Java serialization writes every field. No
 * serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing a field changes it.
 */
public class ChildAlertResponse implements Serializable {

    @Expose
    @SerializedName("child_name")
    private String childName;
    @Expose
    @SerializedName("child_photo")
    private String childPhoto;
    @Expose
    @SerializedName("child_security_id")
    private String childSecurityId;
    /**
     * The time is kept as text exactly as sent; turning it into a date or time value is left to
     * the caller. A JSON number here becomes its text form.
     */
    @Expose
    @SerializedName("exit_time")
    private String exitTime;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("return_time")
    private String returnTime;
    /**
     * A separate string from status further down; nothing in this class links or checks the two.
     */
    @Expose
    @SerializedName("security_status")
    private String securityStatus;
    @Expose
    @SerializedName("society_id")
    private String societyId;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("unit_name")
    private String unitName;
    @Expose
    @SerializedName("view_message")
    private String viewMessage;

    /**
     * Getters return the stored String as is, with no trimming or default for null.
     */
    public String getChildName() {
        return childName;
    }

    public String getChildPhoto() {
        return childPhoto;
    }

    public String getChildSecurityId() {
        return childSecurityId;
    }

    public String getExitTime() {
        return exitTime;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public String getSecurityStatus() {
        return securityStatus;
    }

    public String getSocietyId() {
        return societyId;
    }

    public String getStatus() {
        return status;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getViewMessage() {
        return viewMessage;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public void setChildPhoto(String childPhoto) {
        this.childPhoto = childPhoto;
    }

    public void setChildSecurityId(String childSecurityId) {
        this.childSecurityId = childSecurityId;
    }

    public void setExitTime(String exitTime) {
        this.exitTime = exitTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public void setSecurityStatus(String securityStatus) {
        this.securityStatus = securityStatus;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setViewMessage(String viewMessage) {
        this.viewMessage = viewMessage;
    }



}
