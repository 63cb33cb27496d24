/*
 * Holds one facility booking as Gson parses it from a JSON object: which facility and unit it is
 * for, the requested and booked dates, start and end times, the amount, and the payment record.
 * Each field maps to one JSON key through @SerializedName, and the getters and setters read and
 * write those fields with no checks or conversion. Every value, including dates, times, amounts
 * and the person count, is kept as a String, so any arithmetic or date comparison is left to
 * callers. Implementing Serializable lets an instance be written whole with Java serialization.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Booking implements Serializable {
    /**
     * Ids here are text, so comparing two bookings by id needs equals, not ==.
     */
    @Expose
    @SerializedName("balancesheet_id")
    private String balancesheetId;

    /**
     * Request, booked and expiry dates are separate keys, each kept as the server's text; ordering
     * them needs parsing against the server's date format.
     */
    @Expose
    @SerializedName("book_request_date")
    private String bookRequestDate;

    @Expose
    @SerializedName("book_status")
    private String bookStatus;

    @Expose
    @SerializedName("booked_date")
    private String bookedDate;

    @Expose
    @SerializedName("booking_expire_date")
    private String bookingExpireDate;

    @Expose
    @SerializedName("booking_id")
    private String bookingId;

    /**
     * Named with underscores like its key, so its accessors are getBooking_end_time and
     * setBooking_end_time rather than camel case.
     */
    @Expose
    @SerializedName("booking_end_time")
    private String booking_end_time;

    @Expose
    @SerializedName("booking_start_time")
    private String booking_start_time;

    @Expose
    @SerializedName("facility_id")
    private String facilityId;

    @Expose
    @SerializedName("facility_photo")
    private String facilityPhoto;

    /**
     * Amount held as text; Double.parseDouble or new BigDecimal fails on null, and
     * Double.parseDouble also fails on an empty string.
     */
    @Expose
    @SerializedName("facility_amount")
    private String facility_amount;

    @Expose
    @SerializedName("facility_name")
    private String facility_name;

    @Expose
    @SerializedName("invoice_url")
    private String invoiceUrl;

    /**
     * A head count kept as text; for example "4" must be parsed before use as 4.
     */
    @Expose
    @SerializedName("no_of_person")
    private String noOfPerson;

    @Expose
    @SerializedName("payment_received_date")
    private String paymentReceivedDate;

    @Expose
    @SerializedName("payment_status")
    private String paymentStatus;

    @Expose
    @SerializedName("payment_type")
    private String paymentType;

    /**
     * Separate from facility_amount: the two keys are read independently, and nothing here checks
     * that they agree.
     */
    @Expose
    @SerializedName("receive_amount")
    private String receiveAmount;

    @Expose
    @SerializedName("society_id")
    private String societyId;

    @Expose
    @SerializedName("unit_id")
    private String unitId;

    @Expose
    @SerializedName("unit_name")
    private String unitName;

    /**
     * Getters return the stored String as is; a key missing from the JSON gives null.
     */
    public String getBalancesheetId() {
        return balancesheetId;
    }

    public String getBookRequestDate() {
        return bookRequestDate;
    }

    public String getBookStatus() {
        return bookStatus;
    }

    public String getBookedDate() {
        return bookedDate;
    }

    public String getBookingExpireDate() {
        return bookingExpireDate;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getBooking_end_time() {
        return booking_end_time;
    }

    public String getBooking_start_time() {
        return booking_start_time;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getFacilityPhoto() {
        return facilityPhoto;
    }

    public String getFacility_amount() {
        return facility_amount;
    }

    public String getFacility_name() {
        return facility_name;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public String getNoOfPerson() {
        return noOfPerson;
    }

    public String getPaymentReceivedDate() {
        return paymentReceivedDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getReceiveAmount() {
        return receiveAmount;
    }

    public String getSocietyId() {
        return societyId;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * Setters overwrite the field with no validation, so a hand-built Booking can hold any text,
     * including null.
     */
    public void setBalancesheetId(String balancesheetId) {
        this.balancesheetId = balancesheetId;
    }

    public void setBookRequestDate(String bookRequestDate) {
        this.bookRequestDate = bookRequestDate;
    }

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }

    public void setBookedDate(String bookedDate) {
        this.bookedDate = bookedDate;
    }

    public void setBookingExpireDate(String bookingExpireDate) {
        this.bookingExpireDate = bookingExpireDate;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setBooking_end_time(String booking_end_time) {
        this.booking_end_time = booking_end_time;
    }

    public void setBooking_start_time(String booking_start_time) {
        this.booking_start_time = booking_start_time;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityPhoto(String facilityPhoto) {
        this.facilityPhoto = facilityPhoto;
    }

    public void setFacility_amount(String facility_amount) {
        this.facility_amount = facility_amount;
    }

    public void setFacility_name(String facility_name) {
        this.facility_name = facility_name;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public void setNoOfPerson(String noOfPerson) {
        this.noOfPerson = noOfPerson;
    }

    public void setPaymentReceivedDate(String paymentReceivedDate) {
        this.paymentReceivedDate = paymentReceivedDate;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setReceiveAmount(String receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Last setter; like the rest, it leaves every other field untouched.
     */
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
