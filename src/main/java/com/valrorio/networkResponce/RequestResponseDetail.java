/*
 * Models the detail reply for one request: a status, a message, an audio duration and the ordered
 * list of tracking entries, each mapped by Gson from the JSON key in its @SerializedName. Unlike
 * RequestResponse, it does not extend CommonResponse and declares status and message itself. Track
 * is a static nested class, so Gson or any caller can build entries without an enclosing instance.
 * Both classes implement Serializable.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestResponseDetail implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Primitive int starting at 0, so a reply without "audio_duration", or with JSON null there,
     * leaves 0 rather than null. Callers cannot tell a missing duration from a real zero.
     */
    @SerializedName("audio_duration")
    @Expose
    private int audioDuration = 0;
    /**
     * Null when the key is absent. When present, entries keep the array order of the JSON, one
     * Track per element.
     */
    @SerializedName("track")
    @Expose
    private List<Track> track = null;

    public int getAudioDuration() {
        return audioDuration;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public List<Track> getTrack() {
        return track;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrack(List<Track> track) {
        this.track = track;
    }


    public static class Track implements Serializable {
        @SerializedName("request_track_date_time")
        @Expose
        private String requestTrackDateTime;
        @SerializedName("admin_name")
        @Expose
        private String adminName;
        @SerializedName("admin_id")
        @Expose
        private String adminId;
        @SerializedName("request_id")
        @Expose
        private String requestId;
        /**
         * The field and accessor names say complaint, while the JSON keys say request_status_int
         * and request_status_view. The Java names can change without affecting parsing, but the
         * annotation strings must keep matching the keys the server sends.
         */
        @SerializedName("request_status_int")
        @Expose
        private String complaintStatusInt;
        @SerializedName("request_status_view")
        @Expose
        private String complaintStatusView;

        @SerializedName("request_track_id")
        @Expose
        private String requestTrackId;
        /**
         * Typed as Object like Request.track, so its runtime type follows the JSON value: a string
         * stays a String and a number becomes a Double.
         */
        @SerializedName("request_track_by ")
        @Expose
        private Object requestTrackBy;
        @SerializedName("request_track_voice")
        @Expose
        private String requestTrackVoice;
        @SerializedName("request_track_img")
        @Expose
        private String requestTrackImg;
        @SerializedName("request_track_msg")
        @Expose
        private String requestTrackMsg;


        /*Check is there Date */
        @SerializedName("isDate")
        @Expose
        private boolean isDate;

        /**
         * Nothing in this class ties these two date strings to isDate above. Each of the three is
         * set separately from its own key, and isDate reads as false when "isDate" is missing.
         */
        @SerializedName("msg_date")
        @Expose
        private String msg_date;

        @SerializedName("msg_date_view")
        @Expose
        private String msg_date_view;

        /**
         * The voice and image strings ending in Old sit beside requestTrackVoice and
         * requestTrackImg as separate keys. This class neither compares nor copies values between
         * the pairs.
         */
        @SerializedName("request_track_voice_old")
        @Expose
        private String requestTrackVoiceOld;

        @SerializedName("request_track_img_old")
        @Expose
        private String requestTrackImgOld;

        public String getAdminId() {
            return adminId;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getComplaintStatusInt() {
            return complaintStatusInt;
        }

        public String getComplaintStatusView() {
            return complaintStatusView;
        }

        public String getMsg_date() {
            return msg_date;
        }

        public String getMsg_date_view() {
            return msg_date_view;
        }

        public String getRequestId() {
            return requestId;
        }

        public Object getRequestTrackBy() {
            return requestTrackBy;
        }

        public String getRequestTrackDateTime() {
            return requestTrackDateTime;
        }

        public String getRequestTrackId() {
            return requestTrackId;
        }

        public String getRequestTrackImg() {
            return requestTrackImg;
        }

        public String getRequestTrackImgOld() {
            return requestTrackImgOld;
        }

        public String getRequestTrackMsg() {
            return requestTrackMsg;
        }

        public String getRequestTrackVoice() {
            return requestTrackVoice;
        }

        public String getRequestTrackVoiceOld() {
            return requestTrackVoiceOld;
        }

        /**
         * The accessors use the isDate()/setDate() pair, which is the bean form for a boolean
         * property named date. The JSON key stays "isDate" because Gson reads the field through
         * its annotation, not through these methods.
         */
        public boolean isDate() {
            return isDate;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public void setComplaintStatusInt(String complaintStatusInt) {
            this.complaintStatusInt = complaintStatusInt;
        }

        public void setComplaintStatusView(String complaintStatusView) {
            this.complaintStatusView = complaintStatusView;
        }

        public void setDate(boolean date) {
            isDate = date;
        }

        public void setMsg_date(String msg_date) {
            this.msg_date = msg_date;
        }

        public void setMsg_date_view(String msg_date_view) {
            this.msg_date_view = msg_date_view;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setRequestTrackBy(Object requestTrackBy) {
            this.requestTrackBy = requestTrackBy;
        }

        public void setRequestTrackDateTime(String requestTrackDateTime) {
            this.requestTrackDateTime = requestTrackDateTime;
        }

        public void setRequestTrackId(String requestTrackId) {
            this.requestTrackId = requestTrackId;
        }

        public void setRequestTrackImg(String requestTrackImg) {
            this.requestTrackImg = requestTrackImg;
        }

        public void setRequestTrackImgOld(String requestTrackImgOld) {
            this.requestTrackImgOld = requestTrackImgOld;
        }

        public void setRequestTrackMsg(String requestTrackMsg) {
            this.requestTrackMsg = requestTrackMsg;
        }

        public void setRequestTrackVoice(String requestTrackVoice) {
            this.requestTrackVoice = requestTrackVoice;
        }

        public void setRequestTrackVoiceOld(String requestTrackVoiceOld) {
            this.requestTrackVoiceOld = requestTrackVoiceOld;
        }
    }
}
