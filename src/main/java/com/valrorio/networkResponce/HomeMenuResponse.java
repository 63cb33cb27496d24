/*
 * Maps the home-screen JSON reply into one object. It holds top-level strings for status, media
 * URLs, festival details and background settings, plus three lists: slider entries, menu items and
 * app package names. Each menu item (Appmenu) can carry its own list of sub-items (AppmenuSub), so
 * Gson builds a two-level menu tree from nested JSON arrays. Appmenu also has unannotated fields
 * and a constructor, so menu items can be built in code as well as parsed. The reply and most
 * nested types implement Serializable, so a parsed reply can go through Java serialization if each
 * list's elements are serializable too.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeMenuResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("view_status")
    @Expose
    private String viewStatus;
    @SerializedName("active_status")
    @Expose
    private String activeStatus;
    @SerializedName("homepage_video")
    @Expose
    private String homepageVideo;
    @SerializedName("advertisement_url")
    @Expose
    private String advertisementUrl;
    @SerializedName("back_banner")
    @Expose
    private String backBanner;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("festival_url")
    @Expose
    private String festivalUrl;
    /**
     * This is a primitive boolean, so a missing or JSON-null is_new_festival key leaves it false
     * rather than null, because Gson skips assigning null to primitives. Following the bean naming
     * for booleans, the getter is isNewFestival() and the setter is setNewFestival().
     */
    @SerializedName("is_new_festival")
    @Expose
    private boolean isNewFestival;
    /**
     * The festival number and date stay as raw strings. No date or number parsing happens here, so
     * the format is whatever the server sends.
     */
    @SerializedName("festival_number")
    @Expose
    private String festivalNumber;
    @SerializedName("festival_date")
    @Expose
    private String festivalDate;
    @SerializedName("chat_video")
    @Expose
    private String chatVideo;
    @SerializedName("timeline_video")
    @Expose
    private String timelineVideo;
    @SerializedName("festival_video")
    @Expose
    private String festivalVideo;
    @SerializedName("setting_video")
    @Expose
    private String settingVideo;
    /**
     * The element type is SliderResponse.Slider, a different class from the Slider nested later in
     * this file, so each entry is filled by that class's mappings. A reply without the slider key
     * leaves this list null, not empty, so callers must check for null before iterating.
     */
    @SerializedName("slider")
    @Expose
    private List<SliderResponse.Slider> slider = null;
    /**
     * These two fields keep snake_case names in Java as well, which is why their accessors are
     * getSp_bg_url and getSp_bg_colour_code.
     */
    @SerializedName("sp_bg_url")
    @Expose
    private String sp_bg_url;
    @SerializedName("sp_bg_colour_code")
    @Expose
    private String sp_bg_colour_code;
    /**
     * Each element becomes an Appmenu. Its own appmenu_sub array becomes that item's AppmenuSub
     * list, so the JSON nesting carries straight into the object tree.
     */
    @SerializedName("appmenu")
    @Expose
    private List<Appmenu> appmenu = null;
    /**
     * Unlike the other keys, upiList is camelCase. Gson matches keys case-sensitively, so this
     * annotation must match the server's spelling exactly.
     */
    @SerializedName("upiList")
    @Expose
    private List<AppPackName> upiList = null;

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getAdvertisementUrl() {
        return advertisementUrl;
    }

    /**
     * Returns the field's own list rather than a copy. Adding, removing or reordering items
     * through it changes this response.
     */
    public List<Appmenu> getAppmenu() {
        return appmenu;
    }

    public String getBackBanner() {
        return backBanner;
    }

    public String getChatVideo() {
        return chatVideo;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFestivalDate() {
        return festivalDate;
    }

    public String getFestivalNumber() {
        return festivalNumber;
    }

    public String getFestivalUrl() {
        return festivalUrl;
    }

    public String getFestivalVideo() {
        return festivalVideo;
    }

    public String getHomepageVideo() {
        return homepageVideo;
    }

    public String getMessage() {
        return message;
    }

    public String getSettingVideo() {
        return settingVideo;
    }

    public List<SliderResponse.Slider> getSlider() {
        return slider;
    }

    public String getSp_bg_colour_code() {
        return sp_bg_colour_code;
    }

    public String getSp_bg_url() {
        return sp_bg_url;
    }

    public String getStatus() {
        return status;
    }

    public String getTimelineVideo() {
        return timelineVideo;
    }

    public List<AppPackName> getUpiList() {
        return upiList;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    public boolean isNewFestival() {
        return isNewFestival;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAdvertisementUrl(String advertisementUrl) {
        this.advertisementUrl = advertisementUrl;
    }

    public void setAppmenu(List<Appmenu> appmenu) {
        this.appmenu = appmenu;
    }

    public void setBackBanner(String backBanner) {
        this.backBanner = backBanner;
    }

    public void setChatVideo(String chatVideo) {
        this.chatVideo = chatVideo;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFestivalDate(String festivalDate) {
        this.festivalDate = festivalDate;
    }

    public void setFestivalNumber(String festivalNumber) {
        this.festivalNumber = festivalNumber;
    }

    public void setFestivalUrl(String festivalUrl) {
        this.festivalUrl = festivalUrl;
    }

    public void setFestivalVideo(String festivalVideo) {
        this.festivalVideo = festivalVideo;
    }

    public void setHomepageVideo(String homepageVideo) {
        this.homepageVideo = homepageVideo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNewFestival(boolean newFestival) {
        isNewFestival = newFestival;
    }

    public void setSettingVideo(String settingVideo) {
        this.settingVideo = settingVideo;
    }

    public void setSlider(List<SliderResponse.Slider> slider) {
        this.slider = slider;
    }

    public void setSp_bg_colour_code(String sp_bg_colour_code) {
        this.sp_bg_colour_code = sp_bg_colour_code;
    }

    public void setSp_bg_url(String sp_bg_url) {
        this.sp_bg_url = sp_bg_url;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimelineVideo(String timelineVideo) {
        this.timelineVideo = timelineVideo;
    }

    public void setUpiList(List<AppPackName> upiList) {
        this.upiList = upiList;
    }

    public void setViewStatus(String viewStatus) {
        this.viewStatus = viewStatus;
    }

    /**
     * One top-level menu entry. It declares only the ten-argument constructor and no no-arg one,
     * so Gson cannot call a constructor while parsing and allocates the object directly. Field
     * initializers such as isSetNewNotification = false therefore do not run for parsed items. The
     * boolean default is also false, so the result is the same.
     */
    public static class Appmenu implements Serializable {

        @SerializedName("app_menu_id")
        @Expose
        private String appMenuId;

        @SerializedName("menu_title")
        @Expose
        private String menuTitle;

        @SerializedName("menu_click")
        @Expose
        private String menuClick;
        @SerializedName("menu_icon")
        @Expose
        private String menuIcon;
        @SerializedName("menu_sequence")
        @Expose
        private String menuSequence;
        @SerializedName("is_new")
        @Expose
        private boolean isNew;

        /**
         * This field has no mapping annotations. Gson reads it under the key isLocal only when it
         * is not limited to exposed fields. Otherwise it stays false unless set by the constructor
         * or by setLocal.
         */
        private boolean isLocal;

        @SerializedName("tutorial_video")
        @Expose
        private String tutorialVideo;

        @SerializedName("menu_title_search")
        @Expose
        private String menuTitleSearch;

        /**
         * The constructor does not set this field, so an item built in code has a null sub-list
         * until setAppmenuSub is called.
         */
        @SerializedName("appmenu_sub")
        @Expose
        private List<AppmenuSub> appmenuSub;

        /**
         * The constructor also leaves registration_required, menu_type and notification_click
         * unset. They stay null for items built in code unless their setters are called.
         */
        @SerializedName("registration_required")
        @Expose
        private String registration_required;

        @SerializedName("menu_type")
        @Expose
        private String menu_type;

        /**
         * This int is separate from the String menuIcon and has no mapping annotations. It is set
         * through the constructor or setIcon. For a parsed item it is 0, unless the JSON has an
         * icon key and Gson is not limited to exposed fields.
         */
        private int icon;

        @SerializedName("notification_click")
        @Expose
        private String notification_click;

        /**
         * This flag has no JSON mapping, so it can only change through setSetNewNotification. It
         * starts false whether the item is parsed or constructed.
         */
        private boolean isSetNewNotification = false;

        /**
         * The parameter order differs from the field order: tutorialVideo comes before isLocal,
         * and menuTitleSearch comes last, after icon. The first five parameters are all Strings,
         * so swapping two of them compiles but puts values in the wrong fields.
         */
        public Appmenu(String appMenuId, String menuTitle, String menuClick, String menuIcon, String menuSequence, boolean isNew, String tutorialVideo, boolean isLocal, int icon,String menuTitleSearch) {
            this.appMenuId = appMenuId;
            this.menuTitle = menuTitle;
            this.menuClick = menuClick;
            this.menuIcon = menuIcon;
            this.menuSequence = menuSequence;
            this.isNew = isNew;
            this.isLocal = isLocal;
            this.tutorialVideo = tutorialVideo;
            this.icon = icon;
            this.menuTitleSearch = menuTitleSearch;
        }

        public String getAppMenuId() {
            return appMenuId;
        }

        /**
         * Returns null for items built with the constructor until setAppmenuSub is called, and
         * also for parsed items whose JSON has no appmenu_sub key.
         */
        public List<AppmenuSub> getAppmenuSub() {
            return appmenuSub;
        }

        public int getIcon() {
            return icon;
        }

        public String getMenuClick() {
            return menuClick;
        }

        public String getMenuIcon() {
            return menuIcon;
        }

        public String getMenuSequence() {
            return menuSequence;
        }

        public String getMenuTitle() {
            return menuTitle;
        }

        public String getMenuTitleSearch() {
            return menuTitleSearch;
        }

        public String getMenu_type() {
            return menu_type;
        }

        public String getNotification_click() {
            return notification_click;
        }

        public String getRegistration_required() {
            return registration_required;
        }

        public String getTutorialVideo() {
            return tutorialVideo;
        }

        public boolean isLocal() {
            return isLocal;
        }

        public boolean isNew() {
            return isNew;
        }

        public boolean isSetNewNotification() {
            return isSetNewNotification;
        }

        public void setAppMenuId(String appMenuId) {
            this.appMenuId = appMenuId;
        }

        public void setAppmenuSub(List<AppmenuSub> appmenuSub) {
            this.appmenuSub = appmenuSub;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setLocal(boolean local) {
            isLocal = local;
        }

        public void setMenuClick(String menuClick) {
            this.menuClick = menuClick;
        }

        public void setMenuIcon(String menuIcon) {
            this.menuIcon = menuIcon;
        }

        public void setMenuSequence(String menuSequence) {
            this.menuSequence = menuSequence;
        }

        public void setMenuTitle(String menuTitle) {
            this.menuTitle = menuTitle;
        }

        public void setMenuTitleSearch(String menuTitleSearch) {
            this.menuTitleSearch = menuTitleSearch;
        }

        public void setMenu_type(String menu_type) {
            this.menu_type = menu_type;
        }

        public void setNew(boolean aNew) {
            isNew = aNew;
        }

        public void setNotification_click(String notification_click) {
            this.notification_click = notification_click;
        }

        public void setRegistration_required(String registration_required) {
            this.registration_required = registration_required;
        }

        public void setSetNewNotification(boolean setNewNotification) {
            isSetNewNotification = setNewNotification;
        }

        public void setTutorialVideo(String tutorialVideo) {
            this.tutorialVideo = tutorialVideo;
        }
    }

    /**
     * A sub-item uses the same JSON keys as Appmenu but has no sub-list, registration, type,
     * notification, local or icon fields, so the menu cannot nest deeper than two levels. It
     * declares no constructor, so Gson uses the implicit no-arg one and the isSetNewNotification
     * initializer does run here.
     */
    public static class AppmenuSub implements Serializable {
        @SerializedName("app_menu_id")
        @Expose
        private String appMenuId;

        @SerializedName("menu_title")
        @Expose
        private String menuTitle;
        @SerializedName("menu_click")
        @Expose
        private String menuClick;
        @SerializedName("menu_icon")
        @Expose
        private String menuIcon;
        @SerializedName("menu_sequence")
        @Expose
        private String menuSequence;

        /**
         * This is a primitive boolean, so a missing is_new key reads as false, never null.
         */
        @SerializedName("is_new")
        @Expose
        private boolean isNew;

        @SerializedName("tutorial_video")
        @Expose
        private String tutorialVideo;

        @SerializedName("menu_title_search")
        @Expose
        private String menuTitleSearch;

        /**
         * This flag has no JSON mapping, like its twin in Appmenu. It changes only through
         * setSetNewNotification.
         */
        private boolean isSetNewNotification = false;

        public String getAppMenuId() {
            return appMenuId;
        }

        public String getMenuClick() {
            return menuClick;
        }

        public String getMenuIcon() {
            return menuIcon;
        }

        public String getMenuSequence() {
            return menuSequence;
        }

        public String getMenuTitle() {
            return menuTitle;
        }

        public String getMenuTitleSearch() {
            return menuTitleSearch;
        }

        public String getTutorialVideo() {
            return tutorialVideo;
        }

        public boolean isNew() {
            return isNew;
        }

        public boolean isSetNewNotification() {
            return isSetNewNotification;
        }

        public void setAppMenuId(String appMenuId) {
            this.appMenuId = appMenuId;
        }

        public void setMenuClick(String menuClick) {
            this.menuClick = menuClick;
        }

        public void setMenuIcon(String menuIcon) {
            this.menuIcon = menuIcon;
        }

        public void setMenuSequence(String menuSequence) {
            this.menuSequence = menuSequence;
        }

        public void setMenuTitle(String menuTitle) {
            this.menuTitle = menuTitle;
        }

        public void setMenuTitleSearch(String menuTitleSearch) {
            this.menuTitleSearch = menuTitleSearch;
        }

        public void setNew(boolean aNew) {
            isNew = aNew;
        }

        public void setSetNewNotification(boolean setNewNotification) {
            isSetNewNotification = setNewNotification;
        }

        public void setTutorialVideo(String tutorialVideo) {
            this.tutorialVideo = tutorialVideo;
        }
    }

    /**
     * This is a non-static inner class, so each instance holds a hidden reference to an enclosing
     * HomeMenuResponse, and creating one in code needs that outer instance. It does not implement
     * Serializable. The slider field above is typed to SliderResponse.Slider, not this class.
     */
    public class Slider {

        @SerializedName("app_slider_id")
        @Expose
        private String appSliderId;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("slider_image_name")
        @Expose
        private String sliderImageName;
        @SerializedName("about_offer")
        @Expose
        private String about_offer;
        @SerializedName("page_url")
        @Expose
        private String page_url;
        /**
         * The page URL, page phone number and YouTube URL are independent strings. Nothing here
         * chooses among them or checks which one is present.
         */
        @SerializedName("page_mobile")
        @Expose
        private String page_mobile;
        @SerializedName("youtube_url")
        @Expose
        private String youtubeUrl;
        @SerializedName("slider_status")
        @Expose
        private String sliderStatus;

        public String getAbout_offer() {
            return about_offer;
        }

        public String getAppSliderId() {
            return appSliderId;
        }

        public String getPage_mobile() {
            return page_mobile;
        }

        public String getPage_url() {
            return page_url;
        }

        public String getSliderImageName() {
            return sliderImageName;
        }

        public String getSliderStatus() {
            return sliderStatus;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getYoutubeUrl() {
            return youtubeUrl;
        }

        public void setAbout_offer(String about_offer) {
            this.about_offer = about_offer;
        }

        public void setAppSliderId(String appSliderId) {
            this.appSliderId = appSliderId;
        }

        public void setPage_mobile(String page_mobile) {
            this.page_mobile = page_mobile;
        }

        public void setPage_url(String page_url) {
            this.page_url = page_url;
        }

        public void setSliderImageName(String sliderImageName) {
            this.sliderImageName = sliderImageName;
        }

        public void setSliderStatus(String sliderStatus) {
            this.sliderStatus = sliderStatus;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setYoutubeUrl(String youtubeUrl) {
            this.youtubeUrl = youtubeUrl;
        }
    }

    /**
     * Wraps one app_package_name string. Each upiList element in the JSON must therefore be an
     * object with that key, not a bare string.
     */
    public static class AppPackName implements Serializable {
        @SerializedName("app_package_name")
        @Expose
        private String appPackageName;

        public String getAppPackageName() {
            return appPackageName;
        }

        public void setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
        }
    }

}
