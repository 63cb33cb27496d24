/*
 * Holds an activity-log reply: a status and message pair plus a list of log entries, all filled by
 * Gson from the keys named in each SerializedName annotation. Data only flows from JSON into these
 * fields. The accessors hand back and replace references without copying or checking. A reply
 * without the "logname" key leaves the list null, while an empty array gives an empty list.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyActivityResponse implements Serializable {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * The JSON key is lowercase "logname" while each entry has its own "log_name" field, so the
     * two must not be confused when editing the annotations.
     */
    @Expose
    @SerializedName("logname")
    private List<LogName> logName = null;

    public List<LogName> getLogName() {
        return logName;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLogName(List<LogName> logName) {
        this.logName = logName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so by Java rules new LogName needs an enclosing
     * MyActivityResponse. Because it is Serializable, serializing an entry created that way also
     * writes the enclosing response.
     */
    public class LogName implements Serializable {

        @Expose
        @SerializedName("log_id")
        private String logId;
        @Expose
        @SerializedName("log_image")
        private String logImage;
        @Expose
        @SerializedName("log_name")
        private String logName;
        @Expose
        @SerializedName("log_time")
        private String logTime;
        @Expose
        @SerializedName("user_id")
        private String userId;

        public String getLogId() {
            return logId;
        }

        public String getLogImage() {
            return logImage;
        }

        public String getLogName() {
            return logName;
        }

        /**
         * Log time stays as the text the server sent. No parsing or time zone handling happens
         * here.
         */
        public String getLogTime() {
            return logTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }

        public void setLogImage(String logImage) {
            this.logImage = logImage;
        }

        public void setLogName(String logName) {
            this.logName = logName;
        }

        public void setLogTime(String logTime) {
            this.logTime = logTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
