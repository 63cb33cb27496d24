/*
 * Maps a reply carrying a status, a message and a "passes" array, where each Passes element holds
 * one pass with its event details, pass number, type and two QR code strings. Gson fills the
 * fields by their @SerializedName keys, and the getters and setters only expose or replace the
 * parsed values. All values are strings, including the event start date.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the passes list with the reply, which relies on each Passes element
 * also being Serializable, as it declares.
 */
public class PassResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Though it has no initializer, an object field is still null until Gson sets it: a missing
     * "passes" key leaves it null, while an empty array leaves an empty list.
     */
    @SerializedName("passes")
    @Expose
    private List<Passes> passes;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public List<Passes> getPasses() {
        return passes;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPasses(List<Passes> passes) {
        this.passes = passes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * An inner class for one element of "passes"; missing keys leave their fields null.
     */
    public class Passes implements Serializable{

        @SerializedName("entry_status")
        @Expose
        private String entryStatus;
        @SerializedName("event_id")
        @Expose
        private String eventId;
        @SerializedName("event_image")
        @Expose
        private String eventImage;
        /**
         * The date is kept as text in whatever form the server sends, and nothing here parses or
         * checks it.
         */
        @SerializedName("event_start_date")
        @Expose
        private String eventStartDate;
        @SerializedName("event_title")
        @Expose
        private String eventTitle;
        @SerializedName("pass_id")
        @Expose
        private String passId;
        @SerializedName("pass_no")
        @Expose
        private String passNo;
        @SerializedName("pass_type")
        @Expose
        private String passType;
        /**
         * qr_code and qr_code_ios are two independent values from the reply. This class never
         * derives one from the other, so a caller must pick the one it needs.
         */
        @SerializedName("qr_code")
        @Expose
        private String qrCode;
        @SerializedName("qr_code_ios")
        @Expose
        private String qrCodeIos;

        public String getEntryStatus() {
            return entryStatus;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventImage() {
            return eventImage;
        }

        public String getEventStartDate() {
            return eventStartDate;
        }

        public String getEventTitle() {
            return eventTitle;
        }

        public String getPassId() {
            return passId;
        }

        public String getPassNo() {
            return passNo;
        }

        public String getPassType() {
            return passType;
        }

        public String getQrCode() {
            return qrCode;
        }

        public String getQrCodeIos() {
            return qrCodeIos;
        }

        public void setEntryStatus(String entryStatus) {
            this.entryStatus = entryStatus;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventImage(String eventImage) {
            this.eventImage = eventImage;
        }

        public void setEventStartDate(String eventStartDate) {
            this.eventStartDate = eventStartDate;
        }

        public void setEventTitle(String eventTitle) {
            this.eventTitle = eventTitle;
        }

        public void setPassId(String passId) {
            this.passId = passId;
        }

        public void setPassNo(String passNo) {
            this.passNo = passNo;
        }

        public void setPassType(String passType) {
            this.passType = passType;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setQrCodeIos(String qrCodeIos) {
            this.qrCodeIos = qrCodeIos;
        }
    }
}
