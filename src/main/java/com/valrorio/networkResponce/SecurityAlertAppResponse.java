/*
 * Gson fills status, message and app_list, and each AppList entry pairs an app name with an icon
 * string. The whole reply is Serializable, so it can also be passed on with Java serialization.
 * status is plain text that nothing here checks, and app_list stays null when the key is absent.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for the security-alert app list (getSecurityAlertApp): apps shown with their icon
 * and name.
 */
public class SecurityAlertAppResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("app_list")
    @Expose
    private List<AppList> appList;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AppList> getAppList() {
        return appList;
    }

    public static class AppList implements Serializable {

        @SerializedName("app_name")
        @Expose
        private String appName;

        /**
         * The icon is kept as the reply's string; loading or decoding it is left to the reader.
         */
        @SerializedName("app_icon")
        @Expose
        private String appIcon;

        public String getAppName() {
            return appName;
        }

        public String getAppIcon() {
            return appIcon;
        }
    }
}
