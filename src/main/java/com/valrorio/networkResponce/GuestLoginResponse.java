/*
 * Holds one JSON reply that Gson fills by matching each snake_case key in @SerializedName to the
 * camelCase field beside it. Every field is a String, so identifiers, the mobile number and the
 * status all arrive as text, and any parsing is left to the reader. No method checks or transforms
 * anything: each getter returns its field and each setter replaces it. A key missing from the JSON
 * leaves its field null.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuestLoginResponse {

    @SerializedName("society_name")
    @Expose
    private String societyName;
    @SerializedName("society_id")
    @Expose
    private String societyId;
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * The guest's id and name parts are separate fields with nothing linking them, so setting the
     * full name does not change the first or last name, and the reverse is also true.
     */
    @SerializedName("unknown_guest_id")
    @Expose
    private String unknownGuestId;
    @SerializedName("unknown_guest_full_name")
    @Expose
    private String unknownGuestFullName;
    @SerializedName("unknown_guest_first_name")
    @Expose
    private String unknownGuestFirstName;
    @SerializedName("unknown_guest_last_name")
    @Expose
    private String unknownGuestLastName;
    /**
     * Mobile number and country code are kept apart. Nothing here joins them into one dialable
     * string.
     */
    @SerializedName("unknown_guest_mobile")
    @Expose
    private String unknownGuestMobile;
    @SerializedName("unknown_guest_country_code")
    @Expose
    private String unknownGuestCountryCode;
    @SerializedName("unknown_guest_gender")
    @Expose
    private String unknownGuestGender;
    @SerializedName("unknown_guest_email")
    @Expose
    private String unknownGuestEmail;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept exactly as sent. Nothing checks that it is a well-formed URL or how it ends, so whoever
     * appends paths to it must handle separators.
     */
    @SerializedName("base_url")
    @Expose
    private String baseUrl;


    /**
     * Returns the stored string unchanged, which is null if the reply had no base_url key.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMessage() {
        return message;
    }

    public String getSocietyId() {
        return societyId;
    }

    public String getSocietyName() {
        return societyName;
    }

    public String getStatus() {
        return status;
    }

    public String getUnknownGuestCountryCode() {
        return unknownGuestCountryCode;
    }

    public String getUnknownGuestEmail() {
        return unknownGuestEmail;
    }

    public String getUnknownGuestFirstName() {
        return unknownGuestFirstName;
    }

    public String getUnknownGuestFullName() {
        return unknownGuestFullName;
    }

    public String getUnknownGuestGender() {
        return unknownGuestGender;
    }

    public String getUnknownGuestId() {
        return unknownGuestId;
    }

    public String getUnknownGuestLastName() {
        return unknownGuestLastName;
    }

    public String getUnknownGuestMobile() {
        return unknownGuestMobile;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public void setSocietyName(String societyName) {
        this.societyName = societyName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnknownGuestCountryCode(String unknownGuestCountryCode) {
        this.unknownGuestCountryCode = unknownGuestCountryCode;
    }

    public void setUnknownGuestEmail(String unknownGuestEmail) {
        this.unknownGuestEmail = unknownGuestEmail;
    }

    public void setUnknownGuestFirstName(String unknownGuestFirstName) {
        this.unknownGuestFirstName = unknownGuestFirstName;
    }

    public void setUnknownGuestFullName(String unknownGuestFullName) {
        this.unknownGuestFullName = unknownGuestFullName;
    }

    public void setUnknownGuestGender(String unknownGuestGender) {
        this.unknownGuestGender = unknownGuestGender;
    }

    public void setUnknownGuestId(String unknownGuestId) {
        this.unknownGuestId = unknownGuestId;
    }

    public void setUnknownGuestLastName(String unknownGuestLastName) {
        this.unknownGuestLastName = unknownGuestLastName;
    }

    public void setUnknownGuestMobile(String unknownGuestMobile) {
        this.unknownGuestMobile = unknownGuestMobile;
    }
}
