/*
 * Models the Gson-parsed event listing reply: status and message strings plus two lists of Event,
 * one from the JSON key event and one from event_completed. Gson fills the fields by reflection,
 * and callers read them through the getters. Nothing here moves an Event between the lists or
 * checks its eventUpcomingCompleted value against the list that holds it. Event is a static nested
 * class, so it can be created and serialized without an enclosing EventResponse.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EventResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The Java name differs from the key: the key event feeds eventUpcoming, so renaming the field
     * leaves parsing alone, while changing the annotation string changes what Gson reads.
     */
    @SerializedName("event")
    @Expose
    private List<Event> eventUpcoming = null;
    /**
     * Null when event_completed is missing; a reply may fill one list and leave the other null, so
     * check each one separately.
     */
    @SerializedName("event_completed")
    @Expose
    private List<Event> eventCompleted = null;


    public List<Event> getEventCompleted() {
        return eventCompleted;
    }

    public List<Event> getEventUpcoming() {
        return eventUpcoming;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setEventCompleted(List<Event> eventCompleted) {
        this.eventCompleted = eventCompleted;
    }

    public void setEventUpcoming(List<Event> eventUpcoming) {
        this.eventUpcoming = eventUpcoming;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static, unlike the inner classes in EventDetailsDataResponse, so new EventResponse.Event()
     * works without an outer instance, and Java serialization writes only the event itself.
     */
    public static class Event implements Serializable {

        /**
         * Day count as text; it is not derived from the start and end dates, so it can differ from
         * their span.
         */
        @SerializedName("no_of_days")
        @Expose
        private String noOfDays;
        @SerializedName("event_id")
        @Expose
        private String eventId;
        /**
         * This and the other *Only fields are separate values sent by the server, not cut from
         * eventStartDate here.
         */
        @SerializedName("event_day_only")
        @Expose
        private String eventDayOnly;
        @SerializedName("event_end_date")
        @Expose
        private String eventEndDate;
        @SerializedName("event_start_date")
        @Expose
        private String eventStartDate;
        @SerializedName("event_title")
        @Expose
        private String eventTitle;
        @SerializedName("event_description")
        @Expose
        private String eventDescription;
        @SerializedName("event_image")
        @Expose
        private String eventImage;
        @SerializedName("event_upcoming_completed")
        @Expose
        private String eventUpcomingCompleted;
        @SerializedName("event_start_date_view")
        @Expose
        private String eventStartDateView;
        /**
         * The annotation holds the exact key and the Java name differs from it, so only the
         * annotation string decides which JSON value lands here.
         */
        @SerializedName("event_end_veiw_only")
        @Expose
        private String eventEndViewOnly;
        @SerializedName("event_month_year_only")
        @Expose
        private String eventMonthYearOnly;
        @SerializedName("event_time_only")
        @Expose
        private String eventTimeOnly;
        @SerializedName("event_type")
        @Expose
        private String eventType;


        public String getNoOfDays() {
            return noOfDays;
        }

        public void setNoOfDays(String noOfDays) {
            this.noOfDays = noOfDays;
        }

        public String getEventDayOnly() {
            return eventDayOnly;
        }

        public void setEventDayOnly(String eventDayOnly) {
            this.eventDayOnly = eventDayOnly;
        }

        public String getEventEndViewOnly() {
            return eventEndViewOnly;
        }

        public void setEventEndViewOnly(String eventEndViewOnly) {
            this.eventEndViewOnly = eventEndViewOnly;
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

        @SerializedName("event_days")
        public String getEventId() {
            return eventId;
        }

        public String getEventDescription() {
            return eventDescription;
        }

        public String getEventEndDate() {
            return eventEndDate;
        }

        public String getEventStartDate() {
            return eventStartDate;
        }

        public String getEventStartDateView() {
            return eventStartDateView;
        }

        public String getEventTimeOnly() {
            return eventTimeOnly;
        }

        public void setEventTimeOnly(String eventTimeOnly) {
            this.eventTimeOnly = eventTimeOnly;
        }

        public String getEventTitle() {
            return eventTitle;
        }

        public String getEventType() {
            return eventType;
        }

        public String getEventUpcomingCompleted() {
            return eventUpcomingCompleted;
        }

        public void setEventDescription(String eventDescription) {
            this.eventDescription = eventDescription;
        }

        public void setEventEndDate(String eventEndDate) {
            this.eventEndDate = eventEndDate;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventStartDate(String eventStartDate) {
            this.eventStartDate = eventStartDate;
        }

        public void setEventStartDateView(String eventStartDateView) {
            this.eventStartDateView = eventStartDateView;
        }

        public void setEventTitle(String eventTitle) {
            this.eventTitle = eventTitle;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        /**
         * Changing this does not move the Event between eventUpcoming and eventCompleted; it stays
         * in the list it was parsed into.
         */
        public void setEventUpcomingCompleted(String eventUpcomingCompleted) {
            this.eventUpcomingCompleted = eventUpcomingCompleted;
        }

    }
}
