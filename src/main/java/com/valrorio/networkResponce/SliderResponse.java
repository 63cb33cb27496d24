/*
 * Holds the parsed form of one JSON reply, which Gson fills by matching each @SerializedName key
 * to a field. The reply has top-level status and message strings, a few display strings and a
 * birthday flag. It also has five lists whose items use the nested Birthdays, Member, Notice and
 * Slider types plus the LocalServiceProvider type of ServiceProviderDetailsResponse. Callers read
 * the data through plain getters, and each setter just replaces one field; no method checks or
 * derives anything. A list stays null when its key is missing from the reply, so code reading a
 * list getter must handle null as well as empty.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Has no constructor of its own, so Gson and callers use the implicit no-argument one, and every
 * field starts at null or false until the reply or a setter fills it.
 */
public class SliderResponse {


    /**
     * Status and message are stored exactly as the reply sends them; nothing in this class tests
     * their values, so any success check happens in the calling code.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The Java names differ from the JSON keys here (activeStatus for active_status, viewStatus
     * for view_status), so renaming a field is harmless while editing the annotation string breaks
     * the mapping.
     */
    @SerializedName("active_status")
    @Expose
    private String activeStatus;
    @SerializedName("view_status")
    @Expose
    private String viewStatus;

    @SerializedName("back_banner")
    @Expose
    private String backBanner;
    /**
     * Stored as a plain string; nothing here checks that it is a well-formed URL or that it is
     * present.
     */
    @SerializedName("advertisement_url")
    @Expose
    private String advertisementUrl;

    /**
     * The explicit null matches the Java default: the list stays null unless the reply carries a
     * slider array, and an empty array gives an empty list instead.
     */
    @SerializedName("slider")
    @Expose
    private List<Slider> slider = null;


    @SerializedName("notice")
    @Expose
    private List<Notice> notice = null;

    /**
     * The item type belongs to ServiceProviderDetailsResponse, so any change to that class changes
     * how these entries are parsed here.
     */
    @SerializedName("local_service_provider")
    @Expose
    private List<ServiceProviderDetailsResponse.LocalServiceProvider> localServiceProvider = null;

    @SerializedName("member")
    @Expose
    private List<Member> member = null;

    /**
     * The field keeps the JSON key's underscore form, which is why its accessors are named
     * getBirth_days and setBirth_days.
     */
    @SerializedName("birth_days")
    @Expose
    private List<Birthdays> birth_days = null;

    /**
     * A primitive, so a reply without this key leaves it false rather than null; its getter uses
     * the get prefix instead of is.
     */
    @SerializedName("show_birthday_wish")
    @Expose
    private boolean showBirthdayWish;

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getAdvertisementUrl() {
        return advertisementUrl;
    }

    public String getBackBanner() {
        return backBanner;
    }

    public List<Birthdays> getBirth_days() {
        return birth_days;
    }

    public List<ServiceProviderDetailsResponse.LocalServiceProvider> getLocalServiceProvider() {
        return localServiceProvider;
    }

    public List<Member> getMember() {
        return member;
    }

    public String getMessage() {
        return message;
    }

    public List<Notice> getNotice() {
        return notice;
    }

    public boolean getShowBirthdayWish() {
        return showBirthdayWish;
    }

    public List<Slider> getSlider() {
        return slider;
    }

    public String getStatus() {
        return status;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAdvertisementUrl(String advertisementUrl) {
        this.advertisementUrl = advertisementUrl;
    }

    public void setBackBanner(String backBanner) {
        this.backBanner = backBanner;
    }

    public void setBirth_days(List<Birthdays> birth_days) {
        this.birth_days = birth_days;
    }

    public void setLocalServiceProvider(List<ServiceProviderDetailsResponse.LocalServiceProvider> localServiceProvider) {
        this.localServiceProvider = localServiceProvider;
    }

    public void setMember(List<Member> member) {
        this.member = member;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotice(List<Notice> notice) {
        this.notice = notice;
    }

    public void setShowBirthdayWish(boolean showBirthdayWish) {
        this.showBirthdayWish = showBirthdayWish;
    }

    public void setSlider(List<Slider> slider) {
        this.slider = slider;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setViewStatus(String viewStatus) {
        this.viewStatus = viewStatus;
    }

    /**
     * A non-static inner class, so code that creates one with new needs an enclosing
     * SliderResponse instance; each field matches one key of a birthday entry.
     */
    public class Birthdays implements Serializable {

        @SerializedName("user_id")
        @Expose
        private String user_id;
        @SerializedName("user_full_name")
        @Expose
        private String user_full_name;
        @SerializedName("member_date_of_birth")
        @Expose
        private String member_date_of_birth;
        /**
         * A second date string sent under its own key next to member_date_of_birth; neither date
         * is parsed or compared here, so any date arithmetic must parse the text first.
         */
        @SerializedName("member_date_of_birth_view")
        @Expose
        private String member_date_of_birth_view;
        /**
         * Kept as a string, not a boolean, so a check of whether a wish was already sent must
         * compare the exact text the reply uses.
         */
        @SerializedName("is_wished")
        @Expose
        private String is_wished;
        @SerializedName("company_name")
        @Expose
        private String company_name;
        @SerializedName("user_profile_pic")
        @Expose
        private String user_profile_pic;
        /**
         * The false initializer equals the Java default, so the flag reads false whenever the
         * entry lacks an is_today key.
         */
        @SerializedName("is_today")
        @Expose
        private boolean is_today = false;

        public String getCompany_name() {
            return company_name;
        }

        public String getIs_wished() {
            return is_wished;
        }

        public String getMember_date_of_birth() {
            return member_date_of_birth;
        }

        public String getMember_date_of_birth_view() {
            return member_date_of_birth_view;
        }

        public String getUser_full_name() {
            return user_full_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_profile_pic() {
            return user_profile_pic;
        }

        /**
         * The getter name is the usual is prefix put in front of the field name is_today, which
         * gives isIs_today.
         */
        public boolean isIs_today() {
            return is_today;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setIs_today(boolean is_today) {
            this.is_today = is_today;
        }

        public void setIs_wished(String is_wished) {
            this.is_wished = is_wished;
        }

        public void setMember_date_of_birth(String member_date_of_birth) {
            this.member_date_of_birth = member_date_of_birth;
        }

        public void setMember_date_of_birth_view(String member_date_of_birth_view) {
            this.member_date_of_birth_view = member_date_of_birth_view;
        }

        public void setUser_full_name(String user_full_name) {
            this.user_full_name = user_full_name;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_profile_pic(String user_profile_pic) {
            this.user_profile_pic = user_profile_pic;
        }
    }


    /**
     * A non-static inner class like Birthdays. Most keys are mapped to camelCase fields (user_id
     * to userId), so the annotation strings, not the Java names, must match the reply.
     */
    public class Member implements Serializable{

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;

        @SerializedName("user_first_name")
        @Expose
        private String userFirstName;


        @SerializedName("user_last_name")
        @Expose
        private String userLastName;


        /**
         * The only Member field that keeps the JSON key as its Java name, so its accessors are
         * getShort_name and setShort_name.
         */
        @SerializedName("short_name")
        @Expose
        private String short_name;

        public String getShort_name() {
            return short_name;
        }

        public String getUserFirstName() {
            return userFirstName;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserLastName() {
            return userLastName;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public void setUserFirstName(String userFirstName) {
            this.userFirstName = userFirstName;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserLastName(String userLastName) {
            this.userLastName = userLastName;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }
    }

    /**
     * A non-static inner class for one notice entry; every mapped field is a string, so times and
     * dates are shown as sent and never parsed here.
     */
    public class Notice implements Serializable{
        @SerializedName("notice_board_id")
        @Expose
        private String noticeBoardId;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("notice_title")
        @Expose
        private String noticeTitle;

        @SerializedName("notice_description")
        @Expose
        private String noticeDescription;

        /**
         * Sent under a key separate from notice_description; both strings are stored as given, and
         * nothing here turns one into the other.
         */
        @SerializedName("notice_description_text")
        @Expose
        private String notice_description_text;

        @SerializedName("notice_time")
        @Expose
        private String noticeTime;

        /**
         * Held as a plain string; an absent key leaves it null, so code that opens the attachment
         * must check for null first.
         */
        @SerializedName("notice_attachment")
        @Expose
        private String noticeAttachment;

        @SerializedName("updated_time")
        @Expose
        private String updatedTime;

        @SerializedName("date_view")
        @Expose
        private String dateView;


        private boolean isCurrent=false;

        public String getDateView() {
            return dateView;
        }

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

        public String getNotice_description_text() {
            return notice_description_text;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        /**
         * The getter and setter drop the is prefix of the field, so in bean terms the property is
         * named current.
         */
        public boolean isCurrent() {
            return isCurrent;
        }

        public void setCurrent(boolean current) {
            isCurrent = current;
        }

        public void setDateView(String dateView) {
            this.dateView = dateView;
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

        public void setNotice_description_text(String notice_description_text) {
            this.notice_description_text = notice_description_text;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }
    }

    /**
     * Static, unlike the other item types here, so a Slider can be built through its constructor
     * without an enclosing SliderResponse.
     */
    public static class Slider implements Serializable {

        @SerializedName("app_slider_id")
        @Expose
        private String appSliderId;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("slider_image_name")
        @Expose
        private String sliderImageName;
        @SerializedName("slider_status")
        @Expose
        private String sliderStatus;

        /**
         * Keeps the JSON key's underscore form as its Java name, as page_mobile, about_offer and
         * brochure_name do, which sets the names of their accessors.
         */
        @SerializedName("page_url")
        @Expose
        private String page_url;

        @SerializedName("page_mobile")
        @Expose
        private String page_mobile;

        /**
         * Stored as text with no format check; code that plays or opens it must handle null and
         * malformed values itself.
         */
        @SerializedName("youtube_url")
        @Expose
        private String youtubeUrl;

        @SerializedName("date_view")
        @Expose
        private String dateView;

        @SerializedName("about_offer")
        @Expose
        private String about_offer;

        @SerializedName("brochure_name")
        @Expose
        private String brochure_name;

        /**
         * Assigns each of the ten arguments to its field in the order listed, with no checks, so a
         * null argument gives a null field. All ten are strings, so two swapped arguments still
         * compile and silently store values in the wrong fields.
         */
        public Slider(String appSliderId, String societyId, String sliderImageName,
                     String sliderStatus, String page_url, String page_mobile, String youtubeUrl,
                      String dateView, String about_offer, String brochure_name) {
            this.appSliderId = appSliderId;
            this.societyId = societyId;
            this.sliderImageName = sliderImageName;
            this.sliderStatus = sliderStatus;
            this.page_url = page_url;
            this.page_mobile = page_mobile;
            this.youtubeUrl = youtubeUrl;
            this.dateView = dateView;
            this.about_offer = about_offer;
            this.brochure_name = brochure_name;
        }


        public String getAbout_offer() {
            return about_offer;
        }

        public String getAppSliderId() {
            return appSliderId;
        }

        public String getBrochure_name() {
            return brochure_name;
        }

        public String getDateView() {
            return dateView;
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

        public void setBrochure_name(String brochure_name) {
            this.brochure_name = brochure_name;
        }

        public void setDateView(String dateView) {
            this.dateView = dateView;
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



}
