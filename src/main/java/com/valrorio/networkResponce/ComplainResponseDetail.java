/*
 * Gson model of a complaint detail reply: the track list holds Track entries, each with an admin
 * name, message, image, voice clip, status text and display date, next to the complaint photo and
 * an audio duration. Its fields carry no @Expose, so a Gson instance fills them only if it is not
 * limited to exposed fields.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of one complaint's detail (getComplainDetail): its timeline of replies and status
 * changes, laid out as RequestResponseDetail is for requests.
 */
public class ComplainResponseDetail implements Serializable {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    /**
     * Gson creates the object through the implicit no-arg constructor, so this initializer runs
     * and a reply without audio_duration leaves 0.
     */
    @SerializedName("audio_duration")
    private int audioDuration = 0;
    @SerializedName("complain_photo")
    private String complainPhoto;
    /**
     * Null when the track key is absent; otherwise entries keep the reply's order.
     */
    @SerializedName("track")
    private List<Track> track = null;

    public int getAudioDuration() {
        return audioDuration;
    }

    public String getStatus() {
        return status;
    }

    public String getComplainPhoto() {
        return complainPhoto;
    }

    public List<Track> getTrack() {
        return track;
    }

    public static class Track implements Serializable {
        @SerializedName("admin_name")
        private String adminName;
        @SerializedName("complain_track_msg")
        private String complainTrackMsg;
        @SerializedName("complain_track_img")
        private String complainTrackImg;
        /**
         * The voice clip is kept as a string reference; nothing here downloads or checks it.
         */
        @SerializedName("complain_track_voice")
        private String complainTrackVoice;
        @SerializedName("complaint_status_view")
        private String complaintStatusView;
        @SerializedName("msg_date_view")
        private String msgDateView;

        public String getAdminName() {
            return adminName;
        }

        public String getComplainTrackMsg() {
            return complainTrackMsg;
        }

        public String getComplainTrackImg() {
            return complainTrackImg;
        }

        public String getComplainTrackVoice() {
            return complainTrackVoice;
        }

        public String getComplaintStatusView() {
            return complaintStatusView;
        }

        public String getMsgDateView() {
            return msgDateView;
        }
    }
}
