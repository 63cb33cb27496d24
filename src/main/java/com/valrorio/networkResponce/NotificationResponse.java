/*
 * Models a reply that carries a list of Notification entries together with many feature switches
 * (chat, group chat, visitor, tenant registration, timeline, parking and others), which Gson fills
 * from the JSON keys named in each @SerializedName. It extends CommonResponse and adds only these
 * fields and accessors. Field declarations are interleaved with their accessors; position has no
 * effect on mapping, since Gson matches by the annotation name. Some switches arrive as JSON
 * booleans and others as strings, so each must be tested with the type it is declared as.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationResponse extends CommonResponse {

    /**
     * Stored as a string rather than a boolean, like group_chat_status, so it is tested by string
     * comparison; an absent key leaves it null.
     */
    @SerializedName("chat_status")
    @Expose
    private String chat_status;
    
    @SerializedName("group_chat_status")
    @Expose
    private String group_chat_status;

    /**
     * A JSON boolean, so a missing key leaves it false; its accessors keep the snake_case name as
     * isVirtual_wallet and setVirtual_wallet.
     */
    @SerializedName("virtual_wallet")
    @Expose
    private boolean virtual_wallet;

    /**
     * Null until Gson sets it, so getNotification returns null, not an empty list, when the key is
     * missing from the reply.
     */
    @SerializedName("notification")
    @Expose
    private List<Notification> notification = null;

    /**
     * Returns the held list itself, so changes a caller makes to it are seen by every other holder
     * of this response.
     */
    public List<Notification> getNotification() {
        return notification;
    }

    public void setNotification(List<Notification> notification) {
        this.notification = notification;
    }


    public boolean isChatUserAccess() {
        return chatUserAccess;
    }

    public void setChatUserAccess(boolean chatUserAccess) {
        this.chatUserAccess = chatUserAccess;
    }

    /**
     * Declared below its accessors; Gson maps by the annotation, so moving the declaration changes
     * nothing. A missing key yields false.
     */
    @SerializedName("chat_user_access")
    @Expose
    private boolean chatUserAccess;

    public boolean isVirtual_wallet() {
        return virtual_wallet;
    }

    public void setVirtual_wallet(boolean virtual_wallet) {
        this.virtual_wallet = virtual_wallet;
    }

    public String getEntryAllVisitorGroup() {
        return entryAllVisitorGroup;
    }

    public void setEntryAllVisitorGroup(String entryAllVisitorGroup) {
        this.entryAllVisitorGroup = entryAllVisitorGroup;
    }

    /**
     * Kept as a string; nothing in this class attaches a meaning to its values or converts them.
     */
    @SerializedName("entry_all_visitor_group")
    @Expose
    private String entryAllVisitorGroup;


    /**
     * An on/off switch held as a string, while professional_on_off further down is a boolean; a
     * caller must not test the two the same way.
     */
    @SerializedName("visitor_on_off")
    @Expose
    private String visitorOnOff;

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    /**
     * Response-level read flag, held as a string; each Notification entry carries its own
     * read_status string, and the two are separate fields filled from different levels of the
     * JSON.
     */
    @SerializedName("read_status")
    @Expose
    private String readStatus;


    public String getCreate_group() {
        return create_group;
    }

    public void setCreate_group(String create_group) {
        this.create_group = create_group;
    }

    public String getTenant_registration() {
        return tenant_registration;
    }

    public void setTenant_registration(String tenant_registration) {
        this.tenant_registration = tenant_registration;
    }

    /**
     * Held as a string like tenant_registration below; an absent key leaves either one null.
     */
    @SerializedName("create_group")
    @Expose
    private String create_group;


    @SerializedName("tenant_registration")
    @Expose
    private String tenant_registration;

    public String getVisitorOnOff() {
        return visitorOnOff;
    }

    public void setVisitorOnOff(String visitorOnOff) {
        this.visitorOnOff = visitorOnOff;
    }

    public String getChat_status() {
        return chat_status;
    }

    public String getGroup_chat_status() {
        return group_chat_status;
    }

    public void setGroup_chat_status(String group_chat_status) {
        this.group_chat_status = group_chat_status;
    }

    public void setChat_status(String chat_status) {
        this.chat_status = chat_status;
    }


    public String getLast_feed_id() {
        return last_feed_id;
    }

    public void setLast_feed_id(String last_feed_id) {
        this.last_feed_id = last_feed_id;
    }

    /**
     * Feed id kept as text; ordered by string comparison, "9" sorts after "10", so any ordering by
     * id needs a numeric parse first.
     */
    @SerializedName("last_feed_id")
    @Expose
    private String last_feed_id;


    public boolean isTimelineUserAccess() {
        return timelineUserAccess;
    }

    public void setTimelineUserAccess(boolean timelineUserAccess) {
        this.timelineUserAccess = timelineUserAccess;
    }

    /**
     * A JSON boolean, so a missing key leaves it false, the same as an explicit false from the
     * server.
     */
    @SerializedName("timeline_user_access")
    @Expose
    private boolean timelineUserAccess;


    public boolean isProfessional_on_off() {
        return professional_on_off;
    }

    public void setProfessional_on_off(boolean professional_on_off) {
        this.professional_on_off = professional_on_off;
    }

    /**
     * Boolean switch, unlike the string visitorOnOff; a missing key reads as false.
     */
    @SerializedName("professional_on_off")
    @Expose
    private boolean professional_on_off;

    public String getScreen_sort_capture_in_timeline() {
        return screen_sort_capture_in_timeline;
    }

    public void setScreen_sort_capture_in_timeline(String screen_sort_capture_in_timeline) {
        this.screen_sort_capture_in_timeline = screen_sort_capture_in_timeline;
    }

    /**
     * Held as a string and returned unchanged by its getter; the field name is used exactly as the
     * JSON key spells it.
     */
    @SerializedName("screen_sort_capture_in_timeline")
    @Expose
    private String screen_sort_capture_in_timeline;

    public boolean isHide_member_parking() {
        return hide_member_parking;
    }

    public void setHide_member_parking(boolean hide_member_parking) {
        this.hide_member_parking = hide_member_parking;
    }

    /**
     * Boolean flag; a missing key reads as false.
     */
    @SerializedName("hide_member_parking")
    @Expose
    private boolean hide_member_parking;


    /**
     * Static nested class, so entries can be created without an enclosing NotificationResponse;
     * unlike the entry types of the other response classes here, it does not implement
     * Serializable.
     */
    public static class Notification {

        @SerializedName("user_notification_id")
        @Expose
        private String userNotificationId;
        /**
         * Declared as String, so Gson accepts a JSON string, number or boolean here and stores it
         * as text; a nested JSON object under this key makes the parse fail.
         */
        @SerializedName("data")
        @Expose
        private String data;
        /**
         * Kept as text like every other id in this entry; no numeric conversion happens here.
         */
        @SerializedName("feed_id")
        @Expose
        private String feedId;
        @SerializedName("notification_action")
        @Expose
        private String notificationAction;
        @SerializedName("notification_desc")
        @Expose
        private String notificationDesc;
        @SerializedName("notification_date")
        @Expose
        private String notificationDate;
        @SerializedName("notification_logo")
        @Expose
        private String notificationLogo;
        @SerializedName("notification_status")
        @Expose
        private String notificationStatus;
        @SerializedName("notification_title")
        @Expose
        private String notificationTitle;
        /**
         * Per-entry read flag as a string, independent of the response-level readStatus.
         */
        @SerializedName("read_status")
        @Expose
        private String readStatus;
        @SerializedName("user_id")
        @Expose
        private String userId;
        /**
         * Keeps its snake_case name, so its accessors are getShort_name and setShort_name.
         */
        @SerializedName("short_name")
        @Expose
        private String short_name;

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public String getUserNotificationId() {
            return userNotificationId;
        }

        public void setUserNotificationId(String userNotificationId) {
            this.userNotificationId = userNotificationId;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getFeedId() {
            return feedId;
        }

        public void setFeedId(String feedId) {
            this.feedId = feedId;
        }

        public String getNotificationAction() {
            return notificationAction;
        }

        public void setNotificationAction(String notificationAction) {
            this.notificationAction = notificationAction;
        }

        public String getNotificationDesc() {
            return notificationDesc;
        }

        public void setNotificationDesc(String notificationDesc) {
            this.notificationDesc = notificationDesc;
        }

        public String getNotificationDate() {
            return notificationDate;
        }

        public void setNotificationDate(String notificationDate) {
            this.notificationDate = notificationDate;
        }

        public String getNotificationLogo() {
            return notificationLogo;
        }

        public void setNotificationLogo(String notificationLogo) {
            this.notificationLogo = notificationLogo;
        }

        public String getNotificationStatus() {
            return notificationStatus;
        }

        public void setNotificationStatus(String notificationStatus) {
            this.notificationStatus = notificationStatus;
        }

        public String getNotificationTitle() {
            return notificationTitle;
        }

        public void setNotificationTitle(String notificationTitle) {
            this.notificationTitle = notificationTitle;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }
}
