/*
 * Models a JSON reply listing events, for Gson to fill by reflection: the top-level object carries
 * "event", "message" and "status", and each element of the "event" array becomes one MyEvent.
 * Unlike the classes that extend CommonResponse, it extends nothing, implements Serializable
 * itself and declares its own message and status fields. Values flow from the JSON keys named in
 * @SerializedName into the fields and out through plain getters and setters, with no checks or
 * derived values. All event data except the expiry flag is held as text.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets the whole response be written with Java serialization. MyEvent implements it
 * too, since the event list is written along with this object.
 */
public class MyEventResponse implements Serializable {

    /**
     * Bound to the "event" key. It is null if the key is missing and empty if the server sends an
     * empty array, so callers check for both before use.
     */
    @SerializedName("event")
    @Expose
    private List<MyEvent> event = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The status is a String, so checks on it compare text with equals, not numbers.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public List<MyEvent> getEvent() {
        return event;
    }

    public void setEvent(List<MyEvent> event) {
        this.event = event;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }



                public class MyEvent implements Serializable {

                    /**
                     * Booking counts arrive as Strings. Gson keeps a JSON number as its literal
                     * text, so 2 adults comes back as "2", and summing adults, children and guests
                     * needs Integer.parseInt or similar first.
                     */
                    @SerializedName("adult_booked")
                    @Expose
                    private String adultBooked;
                    @SerializedName("child_booked")
                    @Expose
                    private String childBooked;
                    /**
                     * The date-related keys ("event_date", "event_day_name", "event_day_only",
                     * "event_month_year_only", "event_time") are read independently. Nothing here
                     * derives one from another, so they agree only if the server sends them that
                     * way.
                     */
                    @SerializedName("event_date")
                    @Expose
                    private String eventDate;
                    @SerializedName("event_day_name")
                    @Expose
                    private String eventDayName;
                    @SerializedName("event_day_only")
                    @Expose
                    private String eventDayOnly;
                    @SerializedName("event_id")
                    @Expose
                    private String eventId;
                    @SerializedName("event_image")
                    @Expose
                    private String eventImage;
                    @SerializedName("event_month_year_only")
                    @Expose
                    private String eventMonthYearOnly;
                    @SerializedName("event_time")
                    @Expose
                    private String eventTime;
                    @SerializedName("event_title")
                    @Expose
                    private String eventTitle;
                    @SerializedName("event_type")
                    @Expose
                    private String eventType;
                    /**
                     * Snake-case Java names here and below map to identical keys. Renaming such a
                     * field does not affect parsing if the annotation is left unchanged.
                     */
                    @SerializedName("event_location")
                    @Expose
                    private String event_location;
                    @SerializedName("event_attend_id")
                    @Expose
                    private String event_attend_id;

                    @SerializedName("guest_booked")
                    @Expose
                    private String guestBooked;
                    /**
                     * Kept as the server sends it; no URL checking happens here.
                     */
                    @SerializedName("invoice_url")
                    @Expose
                    private String invoiceUrl;
                    /**
                     * Both the key and the field are spelled "recived". The annotation value must
                     * match the server exactly, or the amount stays null.
                     */
                    @SerializedName("recived_amount")
                    @Expose
                    private String recivedAmount;

                    /**
                     * A primitive boolean bound to "event_expire". When the key is absent or sent
                     * as JSON null, the field keeps false, so a missing flag reads as not expired.
                     */
                    @SerializedName("event_expire")
                    @Expose
                    private boolean isEvevtExpire;

                    public String getAdultBooked() {
                        return adultBooked;
                    }

                    public void setAdultBooked(String adultBooked) {
                        this.adultBooked = adultBooked;
                    }

                    public String getChildBooked() {
                        return childBooked;
                    }

                    public void setChildBooked(String childBooked) {
                        this.childBooked = childBooked;
                    }

                    public String getEventDate() {
                        return eventDate;
                    }

                    public void setEventDate(String eventDate) {
                        this.eventDate = eventDate;
                    }

                    public String getEventDayName() {
                        return eventDayName;
                    }

                    public void setEventDayName(String eventDayName) {
                        this.eventDayName = eventDayName;
                    }

                    public String getEventDayOnly() {
                        return eventDayOnly;
                    }

                    public void setEventDayOnly(String eventDayOnly) {
                        this.eventDayOnly = eventDayOnly;
                    }

                    public String getEventId() {
                        return eventId;
                    }

                    public void setEventId(String eventId) {
                        this.eventId = eventId;
                    }

                    public String getEventImage() {
                        return eventImage;
                    }

                    public void setEventImage(String eventImage) {
                        this.eventImage = eventImage;
                    }

                    public String getEventMonthYearOnly() {
                        return eventMonthYearOnly;
                    }

                    public void setEventMonthYearOnly(String eventMonthYearOnly) {
                        this.eventMonthYearOnly = eventMonthYearOnly;
                    }

                    public String getEventTime() {
                        return eventTime;
                    }

                    public void setEventTime(String eventTime) {
                        this.eventTime = eventTime;
                    }

                    public String getEventTitle() {
                        return eventTitle;
                    }

                    public void setEventTitle(String eventTitle) {
                        this.eventTitle = eventTitle;
                    }

                    public String getEventType() {
                        return eventType;
                    }

                    public void setEventType(String eventType) {
                        this.eventType = eventType;
                    }

                    public String getEvent_location() {
                        return event_location;
                    }

                    public void setEvent_location(String event_location) {
                        this.event_location = event_location;
                    }

                    public String getEvent_attend_id() {
                        return event_attend_id;
                    }

                    public void setEvent_attend_id(String event_attend_id) {
                        this.event_attend_id = event_attend_id;
                    }

                    public String getGuestBooked() {
                        return guestBooked;
                    }

                    public void setGuestBooked(String guestBooked) {
                        this.guestBooked = guestBooked;
                    }

                    public String getInvoiceUrl() {
                        return invoiceUrl;
                    }

                    public void setInvoiceUrl(String invoiceUrl) {
                        this.invoiceUrl = invoiceUrl;
                    }

                    public String getRecivedAmount() {
                        return recivedAmount;
                    }

                    public void setRecivedAmount(String recivedAmount) {
                        this.recivedAmount = recivedAmount;
                    }

                    /**
                     * The getter and setter drop the "is" of the field name, so the accessors are
                     * isEvevtExpire and setEvevtExpire.
                     */
                    public boolean isEvevtExpire() {
                        return isEvevtExpire;
                    }

                    public void setEvevtExpire(boolean evevtExpire) {
                        isEvevtExpire = evevtExpire;
                    }
                }
            }
