/*
 * Holds one decoded JSON response as plain fields that Gson fills by reflection: top-level flags,
 * texts, dates and links, plus a list of Unit records, a list of Package records and a list of
 * reminders. Each field is matched to the JSON key in its @SerializedName, so where a field is
 * declared in the class makes no difference. When a key is absent, Strings and Lists stay null,
 * primitive booleans stay false and Boolean wrappers stay null. Every getter and setter only reads
 * or writes its own field, and nothing here parses, checks or derives a value, so callers must
 * read the string values themselves.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyUnitResponse {

    /**
     * The key text must match the server's key character for character, spelling included. The
     * Java field can be renamed freely as long as this annotation string stays the same.
     */
    @SerializedName("completd_event_details")
    @Expose
    private String completd_event_details;
    /**
     * The social-profile links from here to facebook_link are stored as raw strings. Nothing here
     * checks that they are URLs or non-empty, and each is null when its key is missing.
     */
    @SerializedName("youtube_link")
    @Expose
    private String youtube_link;
    @SerializedName("twitter_link")
    @Expose
    private String twitter_link;
    @SerializedName("linked_in_link")
    @Expose
    private String linked_in_link;
    @SerializedName("instagram_link")
    @Expose
    private String instagram_link;
    @SerializedName("facebook_link")
    @Expose
    private String facebook_link;
    /**
     * Kept as raw text, as is public_mobile_action below. Any meaning of the value is decided by
     * whoever reads it, and a missing key gives null.
     */
    @SerializedName("middle_name_action")
    @Expose
    private String middle_name_action;
    @SerializedName("public_mobile_action")
    @Expose
    private String public_mobile_action;
    /**
     * The association and id-card types are free strings. No enum or check limits which values can
     * arrive.
     */
    @SerializedName("association_type")
    @Expose
    private String association_type;
    @SerializedName("id_card_type")
    @Expose
    private String id_card_type;
    /**
     * Held as a String rather than a boolean. Callers must compare its text, and a missing key
     * gives null instead of false.
     */
    @SerializedName("show_service_provider_timeline_seprate")
    @Expose
    private String show_service_provider_timeline_seprate;
    /**
     * Dates are kept exactly as the server formats them, with no parsing here. The joining date
     * comes in two keys, one formatted and one without formatting, and the two are not kept in
     * step.
     */
    @SerializedName("membership_expire_date")
    @Expose
    private String membership_expire_date;
    @SerializedName("membership_joining_date")
    @Expose
    private String membership_joining_date;
    @SerializedName("membership_joining_date_without_format")
    @Expose
    private String membership_joining_date_without_format;
    /**
     * Primitive boolean, so a missing key and an explicit false both read as false, and callers
     * cannot tell the two apart.
     */
    @SerializedName("is_force_dailog")
    @Expose
    private boolean is_force_dailog;

    /**
     * Accessors follow the pattern get/set plus the field name with its underscores unchanged.
     * Renaming a field without renaming its accessors leaves Gson unaffected, because Gson uses
     * the fields directly.
     */
    public String getCompletd_event_details() {
        return completd_event_details;
    }

    public void setCompletd_event_details(String completd_event_details) {
        this.completd_event_details = completd_event_details;
    }

    public String getYoutube_link() {
        return youtube_link;
    }

    public void setYoutube_link(String youtube_link) {
        this.youtube_link = youtube_link;
    }

    public String getTwitter_link() {
        return twitter_link;
    }

    public void setTwitter_link(String twitter_link) {
        this.twitter_link = twitter_link;
    }

    public String getLinked_in_link() {
        return linked_in_link;
    }

    public void setLinked_in_link(String linked_in_link) {
        this.linked_in_link = linked_in_link;
    }

    public String getInstagram_link() {
        return instagram_link;
    }

    public void setInstagram_link(String instagram_link) {
        this.instagram_link = instagram_link;
    }

    public String getFacebook_link() {
        return facebook_link;
    }

    public void setFacebook_link(String facebook_link) {
        this.facebook_link = facebook_link;
    }

    public String getMiddle_name_action() {
        return middle_name_action;
    }

    public void setMiddle_name_action(String middle_name_action) {
        this.middle_name_action = middle_name_action;
    }

    public String getPublic_mobile_action() {
        return public_mobile_action;
    }

    public void setPublic_mobile_action(String public_mobile_action) {
        this.public_mobile_action = public_mobile_action;
    }

    public String getAssociation_type() {
        return association_type;
    }

    public void setAssociation_type(String association_type) {
        this.association_type = association_type;
    }

    public String getId_card_type() {
        return id_card_type;
    }

    public void setId_card_type(String id_card_type) {
        this.id_card_type = id_card_type;
    }

    /**
     * Returns the field itself, not a copy, so changes to the returned list change this response.
     * The result is null when the JSON had no "units" key.
     */
    public List<Unit> getUnits() {
        return units;
    }

    /**
     * Replaces the list reference as given. A null argument is stored as null.
     */
    public void setUnits(List<Unit> units) {
        this.units = units;
    }

    /**
     * Gson reads the generic type List<Unit> from this field declaration to build each element as
     * a Unit. The explicit null is the same as the default.
     */
    @SerializedName("units")
    @Expose
    private List<Unit> units = null;

    public String getShow_service_provider_timeline_seprate() {
        return show_service_provider_timeline_seprate;
    }

    public void setShow_service_provider_timeline_seprate(String show_service_provider_timeline_seprate) {
        this.show_service_provider_timeline_seprate = show_service_provider_timeline_seprate;
    }

    /**
     * Reads the top-level tenant_agreement_over flag declared further down. It is separate from
     * Unit's flag of the same key, which is read from each unit object.
     */
    public boolean isTenantAgreementOver() {
        return tenantAgreementOver;
    }

    public void setTenantAgreementOver(boolean tenantAgreementOver) {
        this.tenantAgreementOver = tenantAgreementOver;
    }

    public String getMembership_expire_date() {
        return membership_expire_date;
    }

    public void setMembership_expire_date(String membership_expire_date) {
        this.membership_expire_date = membership_expire_date;
    }

    public String getMembership_joining_date() {
        return membership_joining_date;
    }

    public void setMembership_joining_date(String membership_joining_date) {
        this.membership_joining_date = membership_joining_date;
    }

    public String getMembership_joining_date_without_format() {
        return membership_joining_date_without_format;
    }

    public void setMembership_joining_date_without_format(String membership_joining_date_without_format) {
        this.membership_joining_date_without_format = membership_joining_date_without_format;
    }

    /**
     * Boolean getters use the "is" prefix followed by the field name, which gives the doubled
     * isIs_ form for fields whose names already start with is_.
     */
    public boolean isIs_force_dailog() {
        return is_force_dailog;
    }

    public void setIs_force_dailog(boolean is_force_dailog) {
        this.is_force_dailog = is_force_dailog;
    }

    /**
     * Reads is_package_expire, declared just below. It returns false both when the key is false
     * and when it is absent.
     */
    public boolean isIs_package_expire() {
        return is_package_expire;
    }

    public void setIs_package_expire(boolean is_package_expire) {
        this.is_package_expire = is_package_expire;
    }

    @SerializedName("is_package_expire")
    @Expose
    private boolean is_package_expire;


    /**
     * Top-level sanad_date. Unit has its own sanad_date filled from each unit object, and the two
     * are never merged.
     */
    public String getSanad_date() {
        return sanad_date;
    }

    public void setSanad_date(String sanad_date) {
        this.sanad_date = sanad_date;
    }

    @SerializedName("sanad_date")
    @Expose
    private String sanad_date;
    /**
     * The Java name differs from the key "is_sp_post_like_comment". Its accessors further down
     * drop the "is" prefix and become isSpPostLikeComment and setSpPostLikeComment.
     */
    @SerializedName("is_sp_post_like_comment")
    @Expose
    private boolean isSpPostLikeComment;

    /**
     * The hide flags (hide_myactivity, hide_timeline, hide_chat) are primitive booleans, so each
     * defaults to false when the server leaves it out.
     */
    public boolean isHideMyActivity() {
        return hideMyActivity;
    }

    public void setHideMyActivity(boolean hideMyActivity) {
        this.hideMyActivity = hideMyActivity;
    }

    @SerializedName("hide_myactivity")
    @Expose
    private boolean hideMyActivity;
    @SerializedName("hide_timeline")
    @Expose
    private boolean hideTimeline;
    /**
     * Stored as a String, not a boolean, so any yes/no meaning is decided by comparing text
     * elsewhere.
     */
    @SerializedName("sos_alert")
    @Expose
    private String sos_alert;

    /**
     * The photo-required values are Strings, so callers compare their text. A missing key gives
     * null.
     */
    public String getRc_book_photo_required() {
        return rc_book_photo_required;
    }

    public void setRc_book_photo_required(String rc_book_photo_required) {
        this.rc_book_photo_required = rc_book_photo_required;
    }

    public String getVehicle_photo_required() {
        return vehicle_photo_required;
    }

    public void setVehicle_photo_required(String vehicle_photo_required) {
        this.vehicle_photo_required = vehicle_photo_required;
    }

    @SerializedName("rc_book_photo_required")
    @Expose
    private String rc_book_photo_required;
    @SerializedName("vehicle_photo_required")
    @Expose
    private String vehicle_photo_required;

    /**
     * The key is "VPNCheck" with that exact capitalisation, unlike the snake_case keys around it.
     * An absent key reads as false.
     */
    @SerializedName("VPNCheck")
    @Expose
    private boolean VPNCheck;

    public boolean isVPNCheck() {
        return VPNCheck;
    }

    public void setVPNCheck(boolean VPNCheck) {
        this.VPNCheck = VPNCheck;
    }

    public String getSos_alert() {
        return sos_alert;
    }

    public void setSos_alert(String sos_alert) {
        this.sos_alert = sos_alert;
    }

    /**
     * Reads hideChat, declared just below. It returns false when the key is absent.
     */
    public boolean isHideChat() {
        return hideChat;
    }

    public void setHideChat(boolean hideChat) {
        this.hideChat = hideChat;
    }

    @SerializedName("hide_chat")
    @Expose
    private boolean hideChat;
    /**
     * Backs isTenantAgreementOver and setTenantAgreementOver near the top of the class, where
     * those accessors are declared before this field.
     */
    @SerializedName("tenant_agreement_over")
    @Expose
    private boolean tenantAgreementOver;

    public boolean isHideTimeline() {
        return hideTimeline;
    }

    public void setHideTimeline(boolean hideTimeline) {
        this.hideTimeline = hideTimeline;
    }

    /**
     * The getter drops the "is" from the field name isSubMemberLimit, so the bean property is
     * "subMemberLimit" while the JSON key is is_sub_member_limit.
     */
    public boolean isSubMemberLimit() {
        return isSubMemberLimit;
    }

    /**
     * No "this." is needed because the parameter name subMemberLimit differs from the field name
     * isSubMemberLimit.
     */
    public void setSubMemberLimit(boolean subMemberLimit) {
        isSubMemberLimit = subMemberLimit;
    }

    @SerializedName("is_sub_member_limit")
    @Expose
    private boolean isSubMemberLimit;

    public boolean isSpPostLikeComment() {
        return isSpPostLikeComment;
    }

    public void setSpPostLikeComment(boolean spPostLikeComment) {
        isSpPostLikeComment = spPostLikeComment;
    }

    /**
     * Message text returned with the response, used as it arrives.
     */
    @SerializedName("message")
    @Expose
    private String message;


    /**
     * Status is kept as text, so callers must compare its string value. It is null when the key is
     * absent.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Top-level unit_name. Each Unit carries its own unitName from the same key inside the unit
     * object.
     */
    @SerializedName("unit_name")
    @Expose
    private String unitName;

    @SerializedName("building_name")
    @Expose
    private String buildingName;

    /**
     * Although it holds a limit, it is a String. Callers must parse it themselves and deal with
     * null, empty or non-numeric text.
     */
    @SerializedName("member_limit")
    @Expose
    private String memberLimit;

    /**
     * Reads expire_title_sub, declared below together with expire_title_main.
     */
    public String getExpire_title_sub() {
        return expire_title_sub;
    }

    public void setExpire_title_sub(String expire_title_sub) {
        this.expire_title_sub = expire_title_sub;
    }

    public String getExpire_title_main() {
        return expire_title_main;
    }

    public void setExpire_title_main(String expire_title_main) {
        this.expire_title_main = expire_title_main;
    }

    @SerializedName("expire_title_main")
    @Expose
    private String expire_title_main;

    @SerializedName("expire_title_sub")
    @Expose
    private String expire_title_sub;

    /**
     * Returns a Boolean wrapper that is null when is_society is missing or JSON null. Unboxing
     * that null into a boolean throws NullPointerException, unlike Unit's primitive is_society.
     */
    public Boolean getIs_society() {
        return is_society;
    }

    public void setIs_society(Boolean is_society) {
        this.is_society = is_society;
    }

    @SerializedName("is_society")
    @Expose
    private Boolean is_society;



    /**
     * The field name reminderList differs from the key "reminder". Element objects are built as
     * ReminderResponse.Reminder from the generic type.
     */
    @SerializedName("reminder")
    @Expose
    private List<ReminderResponse.Reminder> reminderList = null;

    /**
     * The association website, email and phone number are plain strings with no format checks
     * here.
     */
    @SerializedName("association_website")
    @Expose
    private String association_website;

    public String getAssociation_email() {
        return association_email;
    }

    public void setAssociation_email(String association_email) {
        this.association_email = association_email;
    }

    public String getAssociation_phone_number() {
        return association_phone_number;
    }

    public void setAssociation_phone_number(String association_phone_number) {
        this.association_phone_number = association_phone_number;
    }

    public String getAssociation_website() {
        return association_website;
    }

    public void setAssociation_website(String association_website) {
        this.association_website = association_website;
    }

    @SerializedName("association_email")
    @Expose
    private String association_email;


    @SerializedName("association_phone_number")
    @Expose
    private String association_phone_number;

    /**
     * add_tenant is a String, not a boolean, so its value is compared as text by whoever reads it.
     */
    @SerializedName("add_tenant")
    @Expose
    private String add_tenant;

    public String getAdd_tenant() {
        return add_tenant;
    }

    public void setAdd_tenant(String add_tenant) {
        this.add_tenant = add_tenant;
    }

    public String getMultiple_unit_show() {
        return multiple_unit_show;
    }

    public void setMultiple_unit_show(String multiple_unit_show) {
        this.multiple_unit_show = multiple_unit_show;
    }

    /**
     * Also a textual value even though it is read like a switch. A missing key gives null.
     */
    @SerializedName("multiple_unit_show")
    @Expose
    private String multiple_unit_show;

    /**
     * Returns the stored list itself, so changes through it show up in this response.
     */
    public List<ReminderResponse.Reminder> getReminderList() {
        return reminderList;
    }

    public void setReminderList(List<ReminderResponse.Reminder> reminderList) {
        this.reminderList = reminderList;
    }

    /**
     * Filled from the singular key "package". Inside this class the name Package means the nested
     * class below, which hides java.lang.Package, so that class must be written fully qualified
     * here.
     */
    @SerializedName("package")
    @Expose
    private List<Package> packages = null;

    /**
     * Returns the live list or null. Each element is a Package built by Gson from the generic
     * type.
     */
    public List<Package> getPackages() {
        return packages;
    }

    public void setPackages(List<Package> packages) {
        this.packages = packages;
    }

    /**
     * Message and status accessors simply pass the stored strings through.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    /**
     * Returns the raw text of member_limit, not a number.
     */
    public String getMemberLimit() {
        return memberLimit;
    }

    public void setMemberLimit(String memberLimit) {
        this.memberLimit = memberLimit;
    }


    /**
     * A non-static inner class, so code outside MyUnitResponse must create one through an
     * enclosing instance, as outer.new Unit(). Its fields are filled from each object in the
     * "units" array.
     */
    public class Unit implements Serializable {

        /**
         * Stored exactly as sent, as a String.
         */
        @SerializedName("advocate_code")
        @Expose
        private String advocate_code;

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        /**
         * Currency text for this unit, used as it arrives.
         */
        @SerializedName("currency")
        @Expose
        private String currency;
        /**
         * Ids, including unit, block and floor, are held as Strings, so comparing them needs
         * equals, not ==, and numeric order is not string order.
         */
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("unit_name")
        @Expose
        private String unitName;
        @SerializedName("block_id")
        @Expose
        private String blockId;
        @SerializedName("floor_id")
        @Expose
        private String floorId;

        public String getAltMobile() {
            return altMobile;
        }

        public void setAltMobile(String altMobile) {
            this.altMobile = altMobile;
        }

        /**
         * The alternate mobile number. Its country code is kept separately in country_code_alt.
         */
        @SerializedName("alt_mobile")
        @Expose
        private String altMobile;

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        /**
         * The parent id is held as text and is null when absent.
         */
        @SerializedName("parent_id")
        @Expose
        private String parentId;

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        /**
         * The profile picture and base_url are separate strings. Nothing in this class joins them.
         */
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;

        public String getUser_middle_name() {
            return user_middle_name;
        }

        public void setUser_middle_name(String user_middle_name) {
            this.user_middle_name = user_middle_name;
        }

        /**
         * The middle name kept apart from the first and last names.
         */
        @SerializedName("user_middle_name")
        @Expose
        private String user_middle_name;

        public String getBaseUrl() {
            return baseUrl;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        @SerializedName("base_url")
        @Expose
        private String baseUrl;


        /**
         * The label getters return the server-supplied label texts unchanged.
         */
        public String getLabelMemberType() {
            return labelMemberType;
        }

        public void setLabelMemberType(String labelMemberType) {
            this.labelMemberType = labelMemberType;
        }

        public String getLabelSettingApartment() {
            return labelSettingApartment;
        }

        public void setLabelSettingApartment(String labelSettingApartment) {
            this.labelSettingApartment = labelSettingApartment;
        }

        public String getLabelSettingResident() {
            return labelSettingResident;
        }

        public void setLabelSettingResident(String labelSettingResident) {
            this.labelSettingResident = labelSettingResident;
        }

        /**
         * A primitive boolean here, so a missing is_society key reads as false, whereas the
         * top-level field of the same key stays null.
         */
        public boolean isIs_society() {
            return is_society;
        }

        public void setIs_society(boolean is_society) {
            this.is_society = is_society;
        }

        @SerializedName("is_society")
        @Expose
        private boolean is_society;
        @SerializedName("label_member_type")
        @Expose
        private String labelMemberType;
        @SerializedName("label_setting_apartment")
        @Expose
        private String labelSettingApartment;
        @SerializedName("label_setting_resident")
        @Expose
        private String labelSettingResident;

        public String getAdvocate_code() {
            return advocate_code;
        }

        public void setAdvocate_code(String advocate_code) {
            this.advocate_code = advocate_code;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
        public String getBlockId() {
            return blockId;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public String getFloorId() {
            return floorId;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        /**
         * The user identity fields are all raw strings. No getter trims, joins or checks them.
         */
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_first_name")
        @Expose
        private String userFirstName;
        @SerializedName("user_last_name")
        @Expose
        private String userLastName;
        @SerializedName("user_status")
        @Expose
        private String userStatus;


        /**
         * The full name is its own key. No method builds it from userFirstName and userLastName,
         * so the two can disagree.
         */
        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        @SerializedName("user_email")
        @Expose
        private String userEmail;
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        @SerializedName("user_type")
        @Expose
        private String userType;
        /**
         * The member status is text, compared by its callers.
         */
        @SerializedName("member_status")
        @Expose
        private String memberStatus;

        public boolean isAccountDeActive() {
            return accountDeActive;
        }

        public void setAccountDeActive(boolean accountDeActive) {
            this.accountDeActive = accountDeActive;
        }

        /**
         * A primitive flag, so it reads false when the server omits account_deactive.
         */
        @SerializedName("account_deactive")
        @Expose
        private boolean accountDeActive;
        @SerializedName("society_name")
        @Expose
        private String societyName;
        /**
         * A blank line between the annotations does not change anything, because both still apply
         * to societyId.
         */
        @SerializedName("society_id")

        @Expose
        private String societyId;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("floor_name")
        @Expose

        private String floorName;

        public String getPublicMobile() {
            return publicMobile;
        }

        public void setPublicMobile(String publicMobile) {
            this.publicMobile = publicMobile;
        }

        /**
         * The public mobile value is kept separately from userMobile and from the top-level
         * public_mobile_action.
         */
        @SerializedName("public_mobile")
        @Expose
        private String publicMobile;

        public String getPlotLattitude() {
            return plotLattitude;
        }

        public void setPlotLattitude(String plotLattitude) {
            this.plotLattitude = plotLattitude;
        }

        public String getPlotLongitude() {
            return plotLongitude;
        }

        public void setPlotLongitude(String plotLongitude) {
            this.plotLongitude = plotLongitude;
        }

        /**
         * Coordinates are strings. A caller that needs numbers must parse them and handle null or
         * empty text, and the key spelling plot_lattitude must stay as it is.
         */
        @SerializedName("plot_lattitude")
        @Expose
        private String plotLattitude;

        @SerializedName("plot_longitude")
        @Expose
        private String plotLongitude;


        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        /**
         * The gender and blood group are free text with no allowed-value check.
         */
        @SerializedName("gender")
        @Expose
        private String gender;

        public String getBloodGroup() {
            return bloodGroup;
        }

        public void setBloodGroup(String bloodGroup) {
            this.bloodGroup = bloodGroup;
        }

        @SerializedName("blood_group")
        @Expose
        private String bloodGroup;

        public String getInstagram() {
            return instagram;
        }

        public void setInstagram(String instagram) {
            this.instagram = instagram;
        }

        /**
         * The instagram and facebook keys here belong to each unit and are separate from the
         * top-level *_link fields.
         */
        @SerializedName("instagram")
        @Expose
        private String instagram;

        public String getFacebook() {
            return facebook;
        }

        public void setFacebook(String facebook) {
            this.facebook = facebook;
        }

        @SerializedName("facebook")
        @Expose
        private String facebook;

        public String getUnitStatus() {
            return unitStatus;
        }

        public void setUnitStatus(String unitStatus) {
            this.unitStatus = unitStatus;
        }

        /**
         * The unit status is a String, and the blank line inside the annotation block has no
         * effect.
         */
        @SerializedName("unit_status")
        @Expose

        private String unitStatus;

        public String getUserIdProof() {
            return userIdProof;
        }

        public void setUserIdProof(String userIdProof) {
            this.userIdProof = userIdProof;
        }

        /**
         * The id-proof value is held as sent.
         */
        @SerializedName("user_id_proof")
        @Expose
        private String userIdProof;

        public String getVisitorApproved() {
            return visitorApproved;
        }

        public void setVisitorApproved(String visitorApproved) {
            this.visitorApproved = visitorApproved;
        }

        /**
         * The visitor_approved value is text, not a boolean, so callers compare its string form.
         */
        @SerializedName("visitor_approved")
        @Expose
        private String visitorApproved;

        public boolean isTenantAgreementOver() {
            return tenantAgreementOver;
        }

        public void setTenantAgreementOver(boolean tenantAgreementOver) {
            this.tenantAgreementOver = tenantAgreementOver;
        }

        /**
         * The per-unit tenant_agreement_over flag, independent of the top-level flag of the same
         * key. It is false when absent.
         */
        @SerializedName("tenant_agreement_over")
        @Expose
        private boolean tenantAgreementOver;

        /**
         * The primary number's country code. The alternate number's code is in country_code_alt.
         */
        @SerializedName("country_code")
        @Expose
        private String country_code;

        public String getCountry_code_alt() {
            return country_code_alt;
        }

        public void setCountry_code_alt(String country_code_alt) {
            this.country_code_alt = country_code_alt;
        }

        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        @SerializedName("country_code_alt")
        @Expose
        private String country_code_alt;

        public String getDesignation() {
            return designation;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getProfessionalOther() {
            return professionalOther;
        }

        public void setProfessionalOther(String professionalOther) {
            this.professionalOther = professionalOther;
        }

        public String getBusinessCategories() {
            return businessCategories;
        }

        public void setBusinessCategories(String businessCategories) {
            this.businessCategories = businessCategories;
        }

        /**
         * The professional and business fields, from here to business_categories_sub, are
         * independent strings. The "other" and "sub" values are not tied to businessCategories by
         * any code here.
         */
        @SerializedName("designation")
        @Expose
        private String designation;

        @SerializedName("company_name")
        @Expose
        private String companyName;

        @SerializedName("company_address")
        @Expose
        private String companyAddress;

        @SerializedName("professional_other")
        @Expose
        private String professionalOther;

        @SerializedName("business_categories")
        @Expose
        private String businessCategories;

        @SerializedName("business_categories_other")
        @Expose
        private String businessCategoriesOther;

        public String getSanad_date() {
            return sanad_date;
        }

        public void setSanad_date(String sanad_date) {
            this.sanad_date = sanad_date;
        }

        /**
         * Each Unit's own sanad_date, read from its object in the "units" array.
         */
        @SerializedName("sanad_date")
        @Expose
        private String sanad_date;
        /**
         * Short name text, stored as sent.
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

        /**
         * Returns a Boolean wrapper that is null when get_business_data is absent, so unboxing it
         * needs a null check first.
         */
        public Boolean getGetBusinessData() {
            return getBusinessData;
        }

        public void setGetBusinessData(Boolean getBusinessData) {
            this.getBusinessData = getBusinessData;
        }

        @SerializedName("get_business_data")
        @Expose
        private Boolean getBusinessData;

        public String getBusinessCategoriesSub() {
            return businessCategoriesSub;
        }

        public void setBusinessCategoriesSub(String businessCategoriesSub) {
            this.businessCategoriesSub = businessCategoriesSub;
        }

        public String getBusinessCategoriesOther() {
            return businessCategoriesOther;
        }

        public void setBusinessCategoriesOther(String businessCategoriesOther) {
            this.businessCategoriesOther = businessCategoriesOther;
        }

        @SerializedName("business_categories_sub")
        @Expose
        private String businessCategoriesSub;

        /**
         * The status and identity accessors from here down only pass through the fields declared
         * above.
         */
        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserFirstName() {
            return userFirstName;
        }

        public void setUserFirstName(String userFirstName) {
            this.userFirstName = userFirstName;
        }

        public String getUserLastName() {
            return userLastName;
        }

        public void setUserLastName(String userLastName) {
            this.userLastName = userLastName;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getMemberStatus() {
            return memberStatus;
        }

        public void setMemberStatus(String memberStatus) {
            this.memberStatus = memberStatus;
        }

        public String getSocietyName() {
            return societyName;
        }

        public void setSocietyName(String societyName) {
            this.societyName = societyName;
        }

        public String getSocietyId() {
            return societyId;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public String getBlockName() {
            return blockName;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getOwnerEmail() {
            return ownerEmail;
        }

        public void setOwnerEmail(String ownerEmail) {
            this.ownerEmail = ownerEmail;
        }

        public String getOwnerMobileCountryCode() {
            return ownerMobileCountryCode;
        }

        public void setOwnerMobileCountryCode(String ownerMobileCountryCode) {
            this.ownerMobileCountryCode = ownerMobileCountryCode;
        }

        public String getOwnerMobile() {
            return ownerMobile;
        }

        public void setOwnerMobile(String ownerMobile) {
            this.ownerMobile = ownerMobile;
        }

        /**
         * The owner's name, email, mobile country code and mobile are stored as four separate
         * strings. The country code is not merged into ownerMobile.
         */
        @SerializedName("owner_name")
        @Expose
        private String ownerName;
        @SerializedName("owner_email")
        @Expose
        private String ownerEmail;

        @SerializedName("owner_mobile_country_code")
        @Expose
        private String ownerMobileCountryCode;
        @SerializedName("owner_mobile")
        @Expose
        private String ownerMobile;

        /**
         * The birth date is an unparsed String in whatever format the server uses.
         */
        @SerializedName("member_date_of_birth")
        @Expose
        private String memberDateOfBirth;
        /**
         * profile_progress is a String even if it holds a number. Callers must parse it.
         */
        @SerializedName("profile_progress")
        @Expose
        private String profileProgress;

        public String getMemberDateOfBirth() {
            return memberDateOfBirth;
        }

        public void setMemberDateOfBirth(String memberDateOfBirth) {
            this.memberDateOfBirth = memberDateOfBirth;
        }

        public String getProfileProgress() {
            return profileProgress;
        }

        public void setProfileProgress(String profileProgress) {
            this.profileProgress = profileProgress;
        }

        /**
         * The key "linkedin" for a unit differs from the top-level key "linked_in_link". Each is
         * read from its own JSON object.
         */
        @SerializedName("linkedin")
        @Expose
        private String linkedin;

        public String getLinkedin() {
            return linkedin;
        }

        public void setLinkedin(String linkedin) {
            this.linkedin = linkedin;
        }
    }

    /**
     * A non-static inner class filled from each object of the "package" array. Code outside this
     * class creates one only through an enclosing MyUnitResponse.
     */
    public class Package implements Serializable
    {

        /**
         * The amount is a String, so arithmetic or sorting on it needs explicit parsing.
         */
        @SerializedName("package_name")
        @Expose
        private String package_name;
        @SerializedName("package_amount")
        @Expose
        private String package_amount;

        public String getBalancesheet_id() {
            return balancesheet_id;
        }

        public void setBalancesheet_id(String balancesheet_id) {
            this.balancesheet_id = balancesheet_id;
        }

        /**
         * balancesheet_id is held as text.
         */
        @SerializedName("balancesheet_id")
        @Expose
        private String balancesheet_id;
        /**
         * The number of months is also text, with no numeric check here.
         */
        @SerializedName("no_of_months")
        @Expose
        private String no_of_months;
        /**
         * A Boolean wrapper, so it stays null when is_active is missing.
         */
        @SerializedName("is_active")
        @Expose
        private Boolean is_active;

        /**
         * Returns the Boolean wrapper directly. A caller testing it in an if statement unboxes it
         * and throws NullPointerException when it is null.
         */
        public Boolean isIs_active() {
            return is_active;
        }

        public void setIs_active(Boolean is_active) {
            this.is_active = is_active;
        }

        /**
         * Reads the local is_click flag, which starts false and changes only through setIs_click.
         */
        public boolean isIs_click() {
            return is_click;
        }

        public void setIs_click(boolean is_click) {
            this.is_click = is_click;
        }

        private boolean is_click = false;

        public String getNo_of_months() {
            return no_of_months;
        }

        public void setNo_of_months(String no_of_months) {
            this.no_of_months = no_of_months;
        }



        public String getPackage_name() {
            return package_name;
        }

        /**
         * Stores the argument as package_name. The setters for amount and id follow the same
         * one-line pattern.
         */
        public void setPackage_name(String id) {
            this.package_name = id;
        }

        public String getPackage_amount() {
            return package_amount;
        }

        public void setPackage_amount(String id) {
            this.package_amount = id;
        }

        /**
         * Returns package_id, which is declared at the end of the class.
         */
        public String getPackage_id() {
            return package_id;
        }

        public void setPackage_id(String id) {
            this.package_id = id;
        }

        /**
         * The package id from key "package_id", held as a String.
         */
        @SerializedName("package_id")
        @Expose
        private String package_id;

    }

}
