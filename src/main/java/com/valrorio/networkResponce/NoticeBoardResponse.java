/*
 * Holds the decoded body of a notice-board reply. Gson fills the top-level message and status
 * strings and a list of Notice entries from the JSON keys named in each @SerializedName, and
 * callers read them back through plain getters and setters that neither validate nor convert
 * anything. Both classes implement Serializable, so Java serialization of a response also writes
 * its notices. Keys absent from the JSON leave their fields null, or false for the two boolean
 * flags.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NoticeBoardResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("notice")
    @Expose
    private List<Notice> notice = null;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the held list itself, not a copy, so a caller that adds or removes entries changes
     * what every other holder of this response sees.
     */
    public List<Notice> getNotice() {
        return notice;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotice(List<Notice> notice) {
        this.notice = notice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public class Notice implements Serializable {

        @SerializedName("notice_attachment")
        @Expose
        private String noticeAttachment;
        @SerializedName("notice_board_id")
        @Expose
        private String noticeBoardId;
        @SerializedName("notice_description")
        @Expose
        private String noticeDescription;
        /**
         * Kept as the raw string from the JSON, like updatedTime; no date parsing happens here, so
         * any formatting or comparison of times is left to the caller.
         */
        @SerializedName("notice_time")
        @Expose
        private String noticeTime;
        @SerializedName("notice_title")
        @Expose
        private String noticeTitle;
        /**
         * Unlike the surrounding fields this is a JSON boolean; a missing key leaves it false, the
         * Java default for boolean.
         */
        @SerializedName("read_status")
        @Expose
        private boolean readStatus;
        /**
         * Keeps its snake_case name, so its accessors are isShow_this_notice and
         * setShow_this_notice; renaming the field would change those accessor names but not the
         * JSON key, which the annotation fixes.
         */
        @SerializedName("show_this_notice")
        @Expose
        private boolean show_this_notice;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("updated_time")
        @Expose
        private String updatedTime;

        public String getNoticeAttachment() {
            return noticeAttachment;
        }

        public String getNoticeBoardId() {
            return noticeBoardId;
        }

        public String getNoticeDescription() {
            return noticeDescription;
        }

        public String getNoticeTime() {
            return noticeTime;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public boolean isReadStatus() {
            return readStatus;
        }

        public boolean isShow_this_notice() {
            return show_this_notice;
        }

        public void setNoticeAttachment(String noticeAttachment) {
            this.noticeAttachment = noticeAttachment;
        }

        public void setNoticeBoardId(String noticeBoardId) {
            this.noticeBoardId = noticeBoardId;
        }

        public void setNoticeDescription(String noticeDescription) {
            this.noticeDescription = noticeDescription;
        }

        public void setNoticeTime(String noticeTime) {
            this.noticeTime = noticeTime;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public void setReadStatus(boolean readStatus) {
            this.readStatus = readStatus;
        }

        public void setShow_this_notice(boolean show_this_notice) {
            this.show_this_notice = show_this_notice;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }
    }
}
