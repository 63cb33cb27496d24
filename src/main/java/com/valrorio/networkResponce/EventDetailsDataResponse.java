/*
 * Models the Gson-parsed reply for event details: a status and message string plus an event list,
 * where each EventData carries its own days, gallery entries and images. Data flows one way, from
 * JSON into these objects through Gson's field reflection, and callers read it back through the
 * getters. Each setter overwrites a single field, and no method checks or combines values.
 * EventData, Gallery and EventDay are non-static inner classes, so each instance keeps a hidden
 * reference to an enclosing EventDetailsDataResponse. Numeric-looking values such as charges and
 * pass counts are held as Strings and must be parsed by any code that does arithmetic with them.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Written with Java object serialization, the whole tree goes out, nested lists included, so
 * writing succeeds only if GalleryImageResponse.Image is serializable as well whenever images is
 * non-empty.
 */
public class EventDetailsDataResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The JSON key event becomes a list of EventData; Gson sets it to null when the key is missing
     * or null, so getEvent may return null.
     */
    @SerializedName("event")
    @Expose
    private List<EventData> event = null;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every later
     * reader of this response.
     */
    public List<EventData> getEvent() {
        return event;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the given reference without copying, so later edits to the caller's list show through
     * getEvent.
     */
    public void setEvent(List<EventData> event) {
        this.event = event;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One event from the event array; because it is an inner class, serializing an EventData with
     * Java serialization also writes its enclosing EventDetailsDataResponse through the hidden
     * outer reference, which works here because that class is Serializable too.
     */
    public class EventData implements Serializable {

        @SerializedName("event_id")
        @Expose
        private String eventId;
        @SerializedName("event_end_date")
        @Expose
        private String eventEndDate;
        /**
         * Start and end dates stay raw strings; nothing in this class parses or compares them, so
         * their format is whatever the server sends.
         */
        @SerializedName("event_start_date")
        @Expose
        private String eventStartDate;
        @SerializedName("event_title")
        @Expose
        private String eventTitle;
        @SerializedName("event_description")
        @Expose
        private String eventDescription;
        @SerializedName("event_location")
        @Expose
        private String eventLocation;
        @SerializedName("event_image")
        @Expose
        private String eventImage;
        /**
         * Raw text from event_upcoming_completed; its allowed values are not checked here.
         */
        @SerializedName("event_upcoming_completed")
        @Expose
        private String eventUpcomingCompleted;
        /**
         * Sent separately from event_start_date; no code here derives one from the other, so the
         * two can disagree if the server sends them that way.
         */
        @SerializedName("event_start_date_view")
        @Expose
        private String eventStartDateView;
        @SerializedName("invoice_url")
        @Expose
        private String invoiceUrl;
        /**
         * Held as text, like hideStatus, rather than as a boolean, so any test on it is a string
         * comparison in calling code.
         */
        @SerializedName("booking_open")
        @Expose
        private String bookingOpen;
        @SerializedName("hide_status")
        @Expose
        private String hideStatus;
        /**
         * Per-day entries in the order of the JSON array; null when event_days is absent.
         */
        @SerializedName("event_days")
        @Expose
        private List<EventDay> eventDays = null;
        /**
         * Elements are built as GalleryImageResponse.Image, a type owned by another response
         * class, so changes to that type's fields change parsing here too.
         */
        @SerializedName("images")
        @Expose
        private List<GalleryImageResponse.Image> images = null;
        /**
         * Separate from images: gallery entries use this file's Gallery type, with their own ids
         * and upload time.
         */
        @SerializedName("gallery")
        @Expose
        private List<Gallery> gallery = null;

        public String getBookingOpen() {
            return bookingOpen;
        }

        public List<EventDay> getEventDays() {
            return eventDays;
        }

        public String getEventDescription() {
            return eventDescription;
        }

        public String getEventEndDate() {
            return eventEndDate;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventImage() {
            return eventImage;
        }

        public String getEventLocation() {
            return eventLocation;
        }

        public String getEventStartDate() {
            return eventStartDate;
        }

        public String getEventStartDateView() {
            return eventStartDateView;
        }

        public String getEventTitle() {
            return eventTitle;
        }

        public String getEventUpcomingCompleted() {
            return eventUpcomingCompleted;
        }

        public List<Gallery> getGallery() {
            return gallery;
        }

        public String getHideStatus() {
            return hideStatus;
        }

        public List<GalleryImageResponse.Image> getImages() {
            return images;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public void setBookingOpen(String bookingOpen) {
            this.bookingOpen = bookingOpen;
        }

        public void setEventDays(List<EventDay> eventDays) {
            this.eventDays = eventDays;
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

        public void setEventImage(String eventImage) {
            this.eventImage = eventImage;
        }

        public void setEventLocation(String eventLocation) {
            this.eventLocation = eventLocation;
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

        public void setEventUpcomingCompleted(String eventUpcomingCompleted) {
            this.eventUpcomingCompleted = eventUpcomingCompleted;
        }

        public void setGallery(List<Gallery> gallery) {
            this.gallery = gallery;
        }

        public void setHideStatus(String hideStatus) {
            this.hideStatus = hideStatus;
        }

        public void setImages(List<GalleryImageResponse.Image> images) {
            this.images = images;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }
    }

    /**
     * One gallery entry; it repeats event_id, so a Gallery read on its own still names its event,
     * though nothing here checks that it matches the enclosing EventData.
     */
    public class Gallery implements Serializable {


        @SerializedName("gallery_id")
        @Expose
        private String galleryId;
        @SerializedName("gallery_title")
        @Expose
        private String galleryTitle;
        @SerializedName("event_id")
        @Expose
        private String eventId;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        /**
         * Raw text of upload_date_time; no parsing or time zone handling happens here.
         */
        @SerializedName("upload_date_time")
        @Expose
        private String uploadDateTime;
        @SerializedName("gallery_photo")
        @Expose
        private String galleryPhoto;


        public String getEventId() {
            return eventId;
        }

        public String getGalleryId() {
            return galleryId;
        }

        public String getGalleryPhoto() {
            return galleryPhoto;
        }

        public String getGalleryTitle() {
            return galleryTitle;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getUploadDateTime() {
            return uploadDateTime;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setGalleryId(String galleryId) {
            this.galleryId = galleryId;
        }

        public void setGalleryPhoto(String galleryPhoto) {
            this.galleryPhoto = galleryPhoto;
        }

        public void setGalleryTitle(String galleryTitle) {
            this.galleryTitle = galleryTitle;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setUploadDateTime(String uploadDateTime) {
            this.uploadDateTime = uploadDateTime;
        }
    }

    /**
     * One day of an event, with its limits, charges, bookings and remaining counts; each is filled
     * independently from JSON, so no rule such as remaining plus booked equalling the maximum is
     * enforced here.
     */
    public class EventDay implements Serializable {

        @SerializedName("balancesheet_id")
        @Expose
        private String balancesheet_id;
        @SerializedName("event_day_name")
        @Expose
        private String eventDayName;
        @SerializedName("event_date")
        @Expose
        private String eventDate;
        /**
         * isTaxble, taxbleType and gst are plain strings; no tax amount is computed in this class.
         */
        @SerializedName("is_taxble")
        @Expose
        private String isTaxble;
        @SerializedName("event_id")
        @Expose
        private String eventId;
        @SerializedName("events_day_id")
        @Expose
        private String eventsDayId;
        @SerializedName("taxble_type")
        @Expose
        private String taxbleType;
        @SerializedName("gst")
        @Expose
        private String gst;
        /**
         * Per-category limits as strings; for example "10" here must be parsed to an int before it
         * is compared with adultBooked.
         */
        @SerializedName("maximum_pass_adult")
        @Expose
        private String maximumPassAdult;
        @SerializedName("maximum_pass_children")
        @Expose
        private String maximumPassChildren;
        @SerializedName("maximum_pass_guests")
        @Expose
        private String maximumPassGuests;
        /**
         * Charges come as strings, and the matching *_view fields further down are sent
         * separately, so reformatting one does not update the other.
         */
        @SerializedName("adult_charge")
        @Expose
        private String adultCharge;
        @SerializedName("child_charge")
        @Expose
        private String childCharge;
        @SerializedName("guest_charge")
        @Expose
        private String guestCharge;
        @SerializedName("event_type")
        @Expose
        private String eventType;
        /**
         * The three category counts and totalBooked arrive independently; totalBooked is not
         * summed from them here, so adding them up in a caller may give a different number.
         */
        @SerializedName("adult_booked")
        @Expose
        private String adultBooked;
        @SerializedName("child_booked")
        @Expose
        private String childBooked;
        @SerializedName("guest_booked")
        @Expose
        private String guestBooked;
        @SerializedName("total_booked")
        @Expose
        private String totalBooked;

        /**
         * Separate from adultCharge; this class never fills one from the other.
         */
        @SerializedName("adult_charge_view")
        @Expose
        private String adultChargeView;
        @SerializedName("child_charge_view")
        @Expose
        private String childChargeView;
        @SerializedName("guest_charge_view")
        @Expose
        private String guestChargeView;
        /**
         * Label strings for the tax lines, returned unchanged by their getters.
         */
        @SerializedName("cgst_lbl_view")
        @Expose
        private String cgst_lbl_view;
        @SerializedName("sgst_lbl_view")
        @Expose
        private String sgst_lbl_view;
        @SerializedName("igst_lbl_view")
        @Expose
        private String igst_lbl_view;
        /**
         * The only primitive field in the file, read from the camel-case key isPay; when the key
         * is absent Gson leaves the default false, never null.
         */
        @SerializedName("isPay")
        @Expose
        private boolean isPay;

        /**
         * Remaining count taken as sent, not derived: a maximum of "10" and "4" booked would
         * suggest "6", but whatever the JSON holds is what the getter returns.
         */
        @SerializedName("remaining_pass_adult")
        @Expose
        private String remaining_pass_adult;
        @SerializedName("remaining_pass_children")
        @Expose
        private String remaining_pass_children;
        @SerializedName("remaining_pass_guests")
        @Expose
        private String remaining_pass_guests;
        /**
         * Per-day counterpart to EventData's bookingOpen; the two are stored independently and
         * neither overrides the other here.
         */
        @SerializedName("day_booking_open")
        @Expose
        private String day_booking_open;
        /**
         * A string, not a boolean, and nothing here ties it to the remaining counts.
         */
        @SerializedName("sold_out")
        @Expose
        private String sold_out;
        @SerializedName("event_time")
        @Expose
        private String event_time;
        /**
         * Per-day location, separate from EventData's eventLocation, so a day can carry a
         * different value than its event.
         */
        @SerializedName("event_location")
        @Expose
        private String event_location;

        public String getAdultBooked() {
            return adultBooked;
        }

        public String getAdultCharge() {
            return adultCharge;
        }

        public String getAdultChargeView() {
            return adultChargeView;
        }

        public String getBalancesheet_id() {
            return balancesheet_id;
        }

        public String getCgst_lbl_view() {
            return cgst_lbl_view;
        }

        public String getChildBooked() {
            return childBooked;
        }

        public String getChildCharge() {
            return childCharge;
        }

        public String getChildChargeView() {
            return childChargeView;
        }

        public String getDay_booking_open() {
            return day_booking_open;
        }

        public String getEventDate() {
            return eventDate;
        }

        public String getEventDayName() {
            return eventDayName;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventType() {
            return eventType;
        }

        public String getEvent_location() {
            return event_location;
        }

        public String getEvent_time() {
            return event_time;
        }

        public String getEventsDayId() {
            return eventsDayId;
        }

        public String getGst() {
            return gst;
        }

        public String getGuestBooked() {
            return guestBooked;
        }

        public String getGuestCharge() {
            return guestCharge;
        }

        public String getGuestChargeView() {
            return guestChargeView;
        }

        public String getIgst_lbl_view() {
            return igst_lbl_view;
        }

        public String getIsTaxble() {
            return isTaxble;
        }

        public String getMaximumPassAdult() {
            return maximumPassAdult;
        }

        public String getMaximumPassChildren() {
            return maximumPassChildren;
        }

        public String getMaximumPassGuests() {
            return maximumPassGuests;
        }

        public String getRemaining_pass_adult() {
            return remaining_pass_adult;
        }

        public String getRemaining_pass_children() {
            return remaining_pass_children;
        }

        public String getRemaining_pass_guests() {
            return remaining_pass_guests;
        }

        public String getSgst_lbl_view() {
            return sgst_lbl_view;
        }

        public String getSold_out() {
            return sold_out;
        }

        public String getTaxbleType() {
            return taxbleType;
        }

        public String getTotalBooked() {
            return totalBooked;
        }

        /**
         * Follows the boolean bean pattern with setPay; Gson uses neither accessor and writes the
         * field directly.
         */
        public boolean isPay() {
            return isPay;
        }

        public void setAdultBooked(String adultBooked) {
            this.adultBooked = adultBooked;
        }

        public void setAdultCharge(String adultCharge) {
            this.adultCharge = adultCharge;
        }

        public void setAdultChargeView(String adultChargeView) {
            this.adultChargeView = adultChargeView;
        }

        public void setBalancesheet_id(String balancesheet_id) {
            this.balancesheet_id = balancesheet_id;
        }

        public void setCgst_lbl_view(String cgst_lbl_view) {
            this.cgst_lbl_view = cgst_lbl_view;
        }

        public void setChildBooked(String childBooked) {
            this.childBooked = childBooked;
        }

        public void setChildCharge(String childCharge) {
            this.childCharge = childCharge;
        }

        public void setChildChargeView(String childChargeView) {
            this.childChargeView = childChargeView;
        }

        public void setDay_booking_open(String day_booking_open) {
            this.day_booking_open = day_booking_open;
        }

        public void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }

        public void setEventDayName(String eventDayName) {
            this.eventDayName = eventDayName;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public void setEvent_location(String event_location) {
            this.event_location = event_location;
        }

        public void setEvent_time(String event_time) {
            this.event_time = event_time;
        }

        public void setEventsDayId(String eventsDayId) {
            this.eventsDayId = eventsDayId;
        }

        public void setGst(String gst) {
            this.gst = gst;
        }

        public void setGuestBooked(String guestBooked) {
            this.guestBooked = guestBooked;
        }

        public void setGuestCharge(String guestCharge) {
            this.guestCharge = guestCharge;
        }

        public void setGuestChargeView(String guestChargeView) {
            this.guestChargeView = guestChargeView;
        }

        public void setIgst_lbl_view(String igst_lbl_view) {
            this.igst_lbl_view = igst_lbl_view;
        }

        public void setIsTaxble(String isTaxble) {
            this.isTaxble = isTaxble;
        }

        public void setMaximumPassAdult(String maximumPassAdult) {
            this.maximumPassAdult = maximumPassAdult;
        }

        public void setMaximumPassChildren(String maximumPassChildren) {
            this.maximumPassChildren = maximumPassChildren;
        }

        public void setMaximumPassGuests(String maximumPassGuests) {
            this.maximumPassGuests = maximumPassGuests;
        }

        public void setPay(boolean pay) {
            isPay = pay;
        }

        public void setRemaining_pass_adult(String remaining_pass_adult) {
            this.remaining_pass_adult = remaining_pass_adult;
        }

        public void setRemaining_pass_children(String remaining_pass_children) {
            this.remaining_pass_children = remaining_pass_children;
        }

        public void setRemaining_pass_guests(String remaining_pass_guests) {
            this.remaining_pass_guests = remaining_pass_guests;
        }

        public void setSgst_lbl_view(String sgst_lbl_view) {
            this.sgst_lbl_view = sgst_lbl_view;
        }

        public void setSold_out(String sold_out) {
            this.sold_out = sold_out;
        }

        public void setTaxbleType(String taxbleType) {
            this.taxbleType = taxbleType;
        }

        /**
         * Overwrites only totalBooked; adultBooked, childBooked and guestBooked stay as they were,
         * so keep them consistent by hand when editing counts.
         */
        public void setTotalBooked(String totalBooked) {
            this.totalBooked = totalBooked;
        }
    }
}
