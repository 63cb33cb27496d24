/*
 * Holds one parsed reply with app version details, a language version, banner and media strings,
 * share content, a registration_hide flag, and message and status. Gson maps each field from the
 * key in its @SerializedName. All values except registration_hide are kept as Strings.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, any change to the field list alters the computed value and
 * breaks reading of previously serialized instances.
 */
public class VersionResponse implements Serializable {

    @SerializedName("version_id")
    @Expose
    private String versionId;
    @SerializedName("version_app")
    @Expose
    private String versionApp;
    /**
     * versionCode is a String, so ordering two codes needs Integer.parseInt first. Compared as
     * text, "10" sorts before "9", because '1' is less than '9'.
     */
    @SerializedName("version_code")
    @Expose
    private String versionCode;
    @SerializedName("version_name")
    @Expose
    private String versionName;
    @SerializedName("version_name_view")
    @Expose
    private String versionNameView;
    @SerializedName("language_version")
    @Expose
    private String languageVersion;
    @SerializedName("back_banner")
    @Expose
    private String backBanner;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;


    /**
     * Boxed Boolean rather than boolean, so it is null when the key is absent or null. Writing if
     * (r.getRegistration_hide()) then throws NullPointerException during unboxing;
     * Boolean.TRUE.equals(...) avoids that.
     */
    @SerializedName("registration_hide")
    @Expose
    private Boolean registration_hide;

    @SerializedName("chat_video")
    @Expose
    private String chatVideo;

    @SerializedName("share_image_url")
    @Expose
    private String share_image_url;


    @SerializedName("timeline_video")
    @Expose
    private String timelineVideo;

    /**
     * The JSON key share_app_content feeds the field share_app_text and its getter
     * getShare_app_text. When tracing where this value comes from, search by the key, not the
     * field name.
     */
    @SerializedName("share_app_content")
    @Expose
    private String share_app_text;

    public String getVersionId() {
        return versionId;
    }

    public String getVersionApp() {
        return versionApp;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionNameView() {
        return versionNameView;
    }

    public String getLanguageVersion() {
        return languageVersion;
    }

    public String getBackBanner() {
        return backBanner;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public void setVersionApp(String versionApp) {
        this.versionApp = versionApp;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionNameView(String versionNameView) {
        this.versionNameView = versionNameView;
    }

    public void setLanguageVersion(String languageVersion) {
        this.languageVersion = languageVersion;
    }

    public void setBackBanner(String backBanner) {
        this.backBanner = backBanner;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the boxed value unchanged, null included.
     */
    public Boolean getRegistration_hide() {
        return registration_hide;
    }

    public String getShare_image_url() {
        return share_image_url;
    }

    public String getShare_app_text() {
        return share_app_text;
    }

    public void setRegistration_hide(Boolean registration_hide) {
        this.registration_hide = registration_hide;
    }

    public void setShare_image_url(String share_image_url) {
        this.share_image_url = share_image_url;
    }

    public void setShare_app_text(String share_app_text) {
        this.share_app_text = share_app_text;
    }

    /**
     * chatVideo and timelineVideo are plain Strings filled only from their own keys; their getters
     * return null when the reply omits them.
     */
    public String getChatVideo() {
        return chatVideo;
    }

    public void setChatVideo(String chatVideo) {
        this.chatVideo = chatVideo;
    }

    public String getTimelineVideo() {
        return timelineVideo;
    }

    public void setTimelineVideo(String timelineVideo) {
        this.timelineVideo = timelineVideo;
    }
}
