/*
 * Holds the parsed body of a request-list reply. Gson fills the outer object from the JSON keys
 * named in each @SerializedName. It builds one Request for each element of the "request" array and
 * reads "audio_duration" beside it. Other reply fields come from CommonResponse, which this class
 * extends. The accessors only copy fields in and out and check or convert nothing, so any key the
 * server leaves out keeps its field at null.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestResponse extends CommonResponse {

    /**
     * Stays null, not empty, when the reply has no "request" key, so callers need a null check
     * before iterating. When the key is present, the list holds one Request per array element, in
     * the JSON order.
     */
    @SerializedName("request")
    @Expose
    private List<Request> request = null;
    /**
     * Boxed Integer, so a missing or JSON-null value reads back as null. Assigning
     * getAudioDuration() to an int would then throw NullPointerException.
     */
    @SerializedName("audio_duration")
    @Expose
    private Integer audioDuration;

    public Integer getAudioDuration() {
        return audioDuration;
    }

    public List<Request> getRequest() {
        return request;
    }

    public void setAudioDuration(Integer audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setRequest(List<Request> request) {
        this.request = request;
    }


    /**
     * Inner (non-static) class, so creating one in plain Java needs an enclosing instance, as in
     * response.new Request(). Every field is a String except track. Identifiers such as request_id
     * are kept as text, so a JSON number like 42 is read into the string "42" rather than
     * rejected.
     */
    public class Request implements Serializable {
        @SerializedName("request_id")
        @Expose
        private String requestId;
        @SerializedName("request_no")
        @Expose
        private String requestNo;
        @SerializedName("request_title")
        @Expose
        private String requestTitle;
        @SerializedName("request_description")
        @Expose
        private String requestDescription;
        @SerializedName("request_date")
        @Expose
        private String requestDate;
        @SerializedName("request_status")
        @Expose
        private String requestStatus;
        @SerializedName("request_status_view")
        @Expose
        private String requestStatusView;
        @SerializedName("request_closed_by")
        @Expose
        private String requestClosedBy;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON shape: an object becomes a
         * map, an array becomes a list and a number becomes a Double, so 3 arrives as 3.0. Callers
         * must check the runtime type before casting.
         */
        @SerializedName("track")
        @Expose
        private Object track;
        @SerializedName("feedback_msg")
        @Expose
        private String feedbackMsg;
        @SerializedName("request_image")
        @Expose
        private String requestImage;
        @SerializedName("request_audio")
        @Expose
        private String requestAudio;

        public String getFeedbackMsg() {
            return feedbackMsg;
        }

        public String getRequestAudio() {
            return requestAudio;
        }

        public String getRequestClosedBy() {
            return requestClosedBy;
        }

        public String getRequestDate() {
            return requestDate;
        }

        public String getRequestDescription() {
            return requestDescription;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getRequestImage() {
            return requestImage;
        }

        public String getRequestNo() {
            return requestNo;
        }

        /**
         * The raw status value as sent. requestStatusView beside it holds a separate display value
         * from "request_status_view", and nothing here keeps the two in step.
         */
        public String getRequestStatus() {
            return requestStatus;
        }

        public String getRequestStatusView() {
            return requestStatusView;
        }

        public String getRequestTitle() {
            return requestTitle;
        }

        public String getSocietyId() {
            return societyId;
        }

        public Object getTrack() {
            return track;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUserId() {
            return userId;
        }

        public void setFeedbackMsg(String feedbackMsg) {
            this.feedbackMsg = feedbackMsg;
        }

        public void setRequestAudio(String requestAudio) {
            this.requestAudio = requestAudio;
        }

        public void setRequestClosedBy(String requestClosedBy) {
            this.requestClosedBy = requestClosedBy;
        }

        public void setRequestDate(String requestDate) {
            this.requestDate = requestDate;
        }

        public void setRequestDescription(String requestDescription) {
            this.requestDescription = requestDescription;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setRequestImage(String requestImage) {
            this.requestImage = requestImage;
        }

        public void setRequestNo(String requestNo) {
            this.requestNo = requestNo;
        }

        public void setRequestStatus(String requestStatus) {
            this.requestStatus = requestStatus;
        }

        public void setRequestStatusView(String requestStatusView) {
            this.requestStatusView = requestStatusView;
        }

        public void setRequestTitle(String requestTitle) {
            this.requestTitle = requestTitle;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setTrack(Object track) {
            this.track = track;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

}
