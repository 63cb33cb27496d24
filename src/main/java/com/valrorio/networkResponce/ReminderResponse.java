/*
 * Holds a reminder list reply: status and message strings plus a "reminder" array whose elements
 * Gson turns into Reminder records, using the keys in their @SerializedName annotations. The
 * accessors only read or replace fields.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReminderResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the key is absent or set to JSON null, so callers must guard against null before
     * iterating.
     */
    @SerializedName("reminder")
    @Expose
    private List<Reminder> reminder = null;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this response.
     */
    public List<Reminder> getReminder() {
        return reminder;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReminder(List<Reminder> reminder) {
        this.reminder = reminder;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One reminder record. Being a non-static inner class, hand-made instances need an enclosing
     * response, as in response.new Reminder().
     */
    public class Reminder implements Serializable {

        @SerializedName("reminder_id")
        @Expose
        private String reminderId;
        /**
         * The two date fields come from separate keys and are never derived from each other here.
         * Each holds whatever text the reply sends.
         */
        @SerializedName("reminder_date_view")
        @Expose
        private String reminderDateView;
        @SerializedName("reminder_date")
        @Expose
        private String reminderDate;
        @SerializedName("reminder_text")
        @Expose
        private String reminderText;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        /**
         * The only non-String field here. As a primitive boolean, a missing key leaves it false
         * rather than null, so isReminderMe can be used without a null check.
         */
        @SerializedName("reminder_me")
        @Expose
        private boolean reminderMe;

        public String getReminderDate() {
            return reminderDate;
        }

        public String getReminderDateView() {
            return reminderDateView;
        }

        public String getReminderId() {
            return reminderId;
        }

        public String getReminderText() {
            return reminderText;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isReminderMe() {
            return reminderMe;
        }

        public void setReminderDate(String reminderDate) {
            this.reminderDate = reminderDate;
        }

        public void setReminderDateView(String reminderDateView) {
            this.reminderDateView = reminderDateView;
        }

        public void setReminderId(String reminderId) {
            this.reminderId = reminderId;
        }

        public void setReminderMe(boolean reminderMe) {
            this.reminderMe = reminderMe;
        }

        public void setReminderText(String reminderText) {
            this.reminderText = reminderText;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
