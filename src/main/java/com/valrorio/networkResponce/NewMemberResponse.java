/*
 * Maps one JSON reply into plain fields for a person's unit, block, floor, company, social links
 * and tenancy, plus three nested lists of family members, parking slots and emergency contacts.
 * Gson fills every field by reflection, using the key in each @SerializedName. Every scalar except
 * one flag is kept as a String, so ids, dates and statuses reach callers as text, and any parsing
 * or comparison happens outside this class. No method computes anything: each getter hands back
 * its field as stored and each setter overwrites it, so values stay exactly as the JSON or a later
 * setter left them. The outer type and all three nested types implement Serializable, so a whole
 * decoded reply, lists included, can pass through Java serialization.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewMemberResponse implements Serializable {

    /**
     * Raw alternate number from alt_mobile. Its display form arrives separately in altMobileView,
     * and nothing here derives one from the other, so setting one leaves the other unchanged.
     */
    @SerializedName("alt_mobile")
    @Expose
    private String altMobile;

    /**
     * These accessors sit above the field they read. Java resolves fields regardless of
     * declaration order, so moving them next to the other getters changes nothing.
     */
    public String getAltMobileView() {
        return altMobileView;
    }

    public void setAltMobileView(String altMobileView) {
        this.altMobileView = altMobileView;
    }

    /**
     * Filled only from the alt_mobile_view key and never copied from altMobile. A reply that sends
     * only one of the two leaves this one null.
     */
    @SerializedName("alt_mobile_view")
    @Expose
    private String altMobileView;

    @SerializedName("block_id")
    @Expose
    private String blockId;
    @SerializedName("block_name")
    @Expose
    private String blockName;
    /**
     * Status values are kept as text. Gson's String handling also accepts a JSON number or boolean
     * here and stores its text form, so a status sent as 1 reads back as "1" and one sent as 1.0
     * reads back as "1.0".
     */
    @SerializedName("block_status")
    @Expose
    private String block_status;
    @SerializedName("blood_group")
    @Expose
    private String bloodGroup;

    /**
     * This field receives the JSON key dob_view, not a key spelled like the field. Renaming the
     * Java field is harmless because the annotation fixes the key, but editing the annotation
     * string stops the value from arriving.
     */
    @SerializedName("dob_view")
    @Expose
    private String bob_view;

    @SerializedName("business_categories")
    @Expose
    private String business_categories;
    @SerializedName("business_categories_sub")
    @Expose
    private String business_categories_sub;
    @SerializedName("child_gate_approval")
    @Expose
    private String child_gate_approval;
    /**
     * The common_* group is decoded independently of the plain user_* and country_code fields. A
     * reply can fill one group and leave the other null, and no code here falls back from one to
     * the other.
     */
    @SerializedName("common_country_code")
    @Expose
    private String commonCountryCode;
    @SerializedName("common_full_name")
    @Expose
    private String commonFullName;
    @SerializedName("common_mobile")
    @Expose
    private String commonMobile;
    @SerializedName("common_user_id")
    @Expose
    private String commonUserId;
    @SerializedName("common_user_profile")
    @Expose
    private String commonUserProfile;

    /**
     * The company_* fields form a flat block on the top-level reply. Member declares its own
     * copies under the same keys, so a company value read from a nested member is separate from
     * the one held here.
     */
    @SerializedName("company_address")
    @Expose
    private String companyAddress;
    @SerializedName("company_brochure")
    @Expose
    private String companyBrochure;
    @SerializedName("company_contact_number")
    @Expose
    private String companyContactNumber;
    @SerializedName("company_logo")
    @Expose
    private String companyLogo;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("company_website")
    @Expose
    private String companyWebsite;
    @SerializedName("company_email")
    @Expose
    private String company_email;

    /**
     * The five company social links are plain strings with no format check. An empty string and an
     * absent key stay distinct: "" versus null.
     */
    @SerializedName("company_facebook_link")
    @Expose
    private String company_facebook_link;

    @SerializedName("company_instagram_link")
    @Expose
    private String company_instagram_link;

    @SerializedName("company_linked_in_link")
    @Expose
    private String company_linked_in_link;

    @SerializedName("company_twitter_link")
    @Expose
    private String company_twitter_link;

    @SerializedName("company_youtube_link")
    @Expose
    private String company_youtube_link;

    /**
     * countryCode comes from country_code and is unrelated in code to commonCountryCode. Changing
     * one through its setter leaves the other untouched.
     */
    @SerializedName("country_code")
    @Expose
    private String countryCode;

    @SerializedName("designation")
    @Expose
    private String designation;
    /**
     * Raw date text from dob. Its display text goes into bob_view from dob_view, and
     * memberDateOfBirth is read from yet another key. The three strings are never checked against
     * each other, so they can disagree.
     */
    @SerializedName("dob")
    @Expose
    private String dob;


    /**
     * Starts as null, which Java would assign anyway. If the reply omits the key or sends null,
     * the getter returns null rather than an empty list, so callers check before iterating. Gson
     * builds the elements as Emergency from the field's declared generic type.
     */
    @SerializedName("emergency")
    @Expose
    private List<Emergency> emergency = null;
    @SerializedName("employment_description")
    @Expose
    private String employmentDescription;
    @SerializedName("employment_id")
    @Expose
    private String employmentId;
    @SerializedName("employment_status")
    @Expose
    private String employmentStatus;
    @SerializedName("employment_type")
    @Expose
    private String employmentType;
    @SerializedName("facebook")
    @Expose
    private String facebook;
    @SerializedName("floor_id")
    @Expose
    private String floorId;
    @SerializedName("floor_name")
    @Expose
    private String floorName;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("group_visitor_approval")
    @Expose
    private String groupVisitorApproval;
    @SerializedName("icard_qr_code")
    @Expose
    private String icardQrCode;
    @SerializedName("img_icon")
    @Expose
    private String imgIcon;



    @SerializedName("instagram")
    @Expose
    private String instagram;
    /**
     * The only primitive field. A missing key leaves it false, and Gson does not write a JSON null
     * into a primitive, so a null also leaves it false. The getter is named isIs_society because
     * boolean accessors take the is prefix.
     */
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
    @SerializedName("linkedin")
    @Expose
    private String linkedin;
    /**
     * Same null rule as emergency: a missing or null key gives a null list, not an empty one. The
     * elements are Member instances, which need no enclosing reply to exist.
     */
    @SerializedName("member")
    @Expose
    private List<Member> member = null;
    @SerializedName("member_date_of_birth")
    @Expose
    private String memberDateOfBirth;
    @SerializedName("member_status")
    @Expose
    private String memberStatus;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("mobile_for_gatekeeper")
    @Expose
    private String mobileForGatekeeper;
    /**
     * Unlike most keys, this one is camelCase. Gson matches key names exactly, including case, so
     * a server key spelled my_parking would leave this list null.
     */
    @SerializedName("myParking")
    @Expose
    private List<MyParking> myParking = null;
    @SerializedName("other_remark")
    @Expose
    private String otherRemark;
    @SerializedName("owner_mobile")
    @Expose
    private String ownerMobile;
    @SerializedName("owner_name")
    @Expose
    private String ownerName;
    @SerializedName("professional_type")
    @Expose
    private String professional_type;
    @SerializedName("prv_doc")
    @Expose
    private String prv_doc;
    @SerializedName("public_mobile")
    @Expose
    private String publicMobile;
    /**
     * The Java name capitalises Word, but the JSON key is search_keyword. Only the annotation
     * decides which key is read.
     */
    @SerializedName("search_keyword")
    @Expose
    private String searchKeyWord;
    @SerializedName("short_name")
    @Expose
    private String short_name;
    @SerializedName("society_id")
    @Expose
    private String societyId;
    @SerializedName("sos_alert")
    @Expose
    private String sosAlert;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Kept as text like the other view and status fields. Code here never reads it to decide
     * anything.
     */
    @SerializedName("tenant_view")
    @Expose
    private String tenantView;

    /**
     * Start and end each have a raw and a *_view form, four strings in all. They are decoded
     * independently, so a reply that sends only one of a pair leaves the other null. No check here
     * ensures the start comes before the end.
     */
    @SerializedName("tenant_agreement_end_date")
    @Expose
    private String tenant_agreement_end_date;

    @SerializedName("tenant_agreement_end_date_view")
    @Expose
    private String tenant_agreement_end_date_view;

    @SerializedName("tenant_agreement_start_date")
    @Expose
    private String tenant_agreement_start_date;

    @SerializedName("tenant_agreement_start_date_view")
    @Expose
    private String tenant_agreement_start_date_view;

    /**
     * tenant_doc and prv_doc are single strings. Whatever the server puts there is stored
     * untouched, and nothing here fetches or checks it.
     */
    @SerializedName("tenant_doc")
    @Expose
    private String tenant_doc;


    @SerializedName("unit_id")
    @Expose
    private String unitId;
    @SerializedName("unit_name")
    @Expose
    private String unitName;
    @SerializedName("unit_status")
    @Expose
    private String unitStatus;

    /**
     * Held as a String, not a boolean. Tests on it compare text, so "0", "false" and an empty
     * string are all distinct values.
     */
    @SerializedName("unit_close_for_gatekeeper")
    @Expose
    private String unit_close_for_gatekeeper;

    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("user_first_name")
    @Expose
    private String userFirstName;

    @SerializedName("user_full_name")
    @Expose
    private String userFullName;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_id_proof")
    @Expose
    private String userIdProof;
    @SerializedName("user_last_name")
    @Expose
    private String userLastName;
    @SerializedName("user_mobile")
    @Expose
    private String userMobile;
    @SerializedName("user_phone")
    @Expose
    private String userPhone;
    @SerializedName("user_profile_pic")
    @Expose
    private String userProfilePic;
    @SerializedName("user_status")
    @Expose
    private String userStatus;
    /**
     * The blank line between the annotations and the field is only whitespace, so both annotations
     * still apply to userType.
     */
    @SerializedName("user_type")
    @Expose

    private String userType;

    /**
     * Returns the display form decoded from user_mobile_view. userMobile holds user_mobile, and no
     * code keeps the two in step.
     */
    public String getUsermobileView() {
        return usermobileView;
    }

    public void setUsermobileView(String usermobileView) {
        this.usermobileView = usermobileView;
    }

    /**
     * As with userType, the blank lines do not detach these annotations from usermobileView.
     */
    @SerializedName("user_mobile_view")
    @Expose

    private String usermobileView;


    @SerializedName("visiting_card")
    @Expose
    private String visiting_card;
    /**
     * Approval fields here and groupVisitorApproval and child_gate_approval above are all strings.
     * Their meaning depends entirely on the text the server sends.
     */
    @SerializedName("visitor_approved")
    @Expose
    private String visitorApproved;

    /**
     * The getters from here on return each field as stored. A caller gets null for any key the
     * reply lacked and has to handle that case itself.
     */
    public String getAltMobile() {
        return altMobile;
    }

    public String getBlockId() {
        return blockId;
    }

    public String getBlockName() {
        return blockName;
    }

    public String getBlock_status() {
        return block_status;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getBob_view() {
        return bob_view;
    }

    public String getBusiness_categories() {
        return business_categories;
    }

    public String getBusiness_categories_sub() {
        return business_categories_sub;
    }

    public String getChild_gate_approval() {
        return child_gate_approval;
    }

    public String getCommonCountryCode() {
        return commonCountryCode;
    }

    public String getCommonFullName() {
        return commonFullName;
    }

    public String getCommonMobile() {
        return commonMobile;
    }

    public String getCommonUserId() {
        return commonUserId;
    }

    public String getCommonUserProfile() {
        return commonUserProfile;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyBrochure() {
        return companyBrochure;
    }

    public String getCompanyContactNumber() {
        return companyContactNumber;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public String getCompany_email() {
        return company_email;
    }

    public String getCompany_facebook_link() {
        return company_facebook_link;
    }

    public String getCompany_instagram_link() {
        return company_instagram_link;
    }

    public String getCompany_linked_in_link() {
        return company_linked_in_link;
    }

    public String getCompany_twitter_link() {
        return company_twitter_link;
    }

    public String getCompany_youtube_link() {
        return company_youtube_link;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDesignation() {
        return designation;
    }

    public String getDob() {
        return dob;
    }

    /**
     * Returns the held list itself, not a copy. Adding to it or removing from it through the
     * returned reference changes what this reply holds.
     */
    public List<Emergency> getEmergency() {
        return emergency;
    }

    public String getEmploymentDescription() {
        return employmentDescription;
    }

    public String getEmploymentId() {
        return employmentId;
    }

    public String getEmploymentStatus() {
        return employmentStatus;
    }

    public String getEmploymentType() {
        return employmentType;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getGender() {
        return gender;
    }

    public String getGroupVisitorApproval() {
        return groupVisitorApproval;
    }

    public String getIcardQrCode() {
        return icardQrCode;
    }

    public String getImgIcon() {
        return imgIcon;
    }

    public String getInstagram() {
        return instagram;
    }

    /**
     * Returns false both when the server sent false and when the key was missing or null. A caller
     * cannot tell those cases apart.
     */
    public boolean isIs_society() {
        return is_society;
    }

    public String getLabelMemberType() {
        return labelMemberType;
    }

    public String getLabelSettingApartment() {
        return labelSettingApartment;
    }

    public String getLabelSettingResident() {
        return labelSettingResident;
    }

    public String getLinkedin() {
        return linkedin;
    }

    /**
     * Returns the held list directly, so changes made through it are seen by every other holder of
     * this reply.
     */
    public List<Member> getMember() {
        return member;
    }

    public String getMemberDateOfBirth() {
        return memberDateOfBirth;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public String getMessage() {
        return message;
    }

    public String getMobileForGatekeeper() {
        return mobileForGatekeeper;
    }

    /**
     * Returns the held list directly, and it may be null. Each element is an inner MyParking tied
     * to an enclosing NewMemberResponse instance.
     */
    public List<MyParking> getMyParking() {
        return myParking;
    }

    public String getOtherRemark() {
        return otherRemark;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getProfessional_type() {
        return professional_type;
    }

    public String getPrv_doc() {
        return prv_doc;
    }

    public String getPublicMobile() {
        return publicMobile;
    }

    public String getSearchKeyWord() {
        return searchKeyWord;
    }

    public String getShort_name() {
        return short_name;
    }

    public String getSocietyId() {
        return societyId;
    }

    public String getSosAlert() {
        return sosAlert;
    }

    public String getStatus() {
        return status;
    }

    public String getTenantView() {
        return tenantView;
    }

    public String getTenant_agreement_end_date() {
        return tenant_agreement_end_date;
    }

    public String getTenant_agreement_end_date_view() {
        return tenant_agreement_end_date_view;
    }

    public String getTenant_agreement_start_date() {
        return tenant_agreement_start_date;
    }

    public String getTenant_agreement_start_date_view() {
        return tenant_agreement_start_date_view;
    }

    public String getTenant_doc() {
        return tenant_doc;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUnitStatus() {
        return unitStatus;
    }

    public String getUnit_close_for_gatekeeper() {
        return unit_close_for_gatekeeper;
    }

    public String getUserEmail() {
        return userEmail;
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

    public String getUserIdProof() {
        return userIdProof;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getUserType() {
        return userType;
    }

    public String getVisiting_card() {
        return visiting_card;
    }

    public String getVisitorApproved() {
        return visitorApproved;
    }

    /**
     * The setters from here on overwrite the field with no check. Passing null clears a value, and
     * the paired raw or display field is left as it was.
     */
    public void setAltMobile(String altMobile) {
        this.altMobile = altMobile;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setBlock_status(String block_status) {
        this.block_status = block_status;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setBob_view(String bob_view) {
        this.bob_view = bob_view;
    }

    public void setBusiness_categories(String business_categories) {
        this.business_categories = business_categories;
    }

    public void setBusiness_categories_sub(String business_categories_sub) {
        this.business_categories_sub = business_categories_sub;
    }

    public void setChild_gate_approval(String child_gate_approval) {
        this.child_gate_approval = child_gate_approval;
    }

    public void setCommonCountryCode(String commonCountryCode) {
        this.commonCountryCode = commonCountryCode;
    }

    public void setCommonFullName(String commonFullName) {
        this.commonFullName = commonFullName;
    }

    public void setCommonMobile(String commonMobile) {
        this.commonMobile = commonMobile;
    }

    public void setCommonUserId(String commonUserId) {
        this.commonUserId = commonUserId;
    }

    public void setCommonUserProfile(String commonUserProfile) {
        this.commonUserProfile = commonUserProfile;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyBrochure(String companyBrochure) {
        this.companyBrochure = companyBrochure;
    }

    public void setCompanyContactNumber(String companyContactNumber) {
        this.companyContactNumber = companyContactNumber;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyWebsite(String companyWebsite) {
        this.companyWebsite = companyWebsite;
    }

    public void setCompany_email(String company_email) {
        this.company_email = company_email;
    }

    public void setCompany_facebook_link(String company_facebook_link) {
        this.company_facebook_link = company_facebook_link;
    }

    public void setCompany_instagram_link(String company_instagram_link) {
        this.company_instagram_link = company_instagram_link;
    }

    public void setCompany_linked_in_link(String company_linked_in_link) {
        this.company_linked_in_link = company_linked_in_link;
    }

    public void setCompany_twitter_link(String company_twitter_link) {
        this.company_twitter_link = company_twitter_link;
    }

    public void setCompany_youtube_link(String company_youtube_link) {
        this.company_youtube_link = company_youtube_link;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show here. Java serialization
     * of the reply also writes this list, so the list object passed in has to be a Serializable
     * implementation.
     */
    public void setEmergency(List<Emergency> emergency) {
        this.emergency = emergency;
    }

    public void setEmploymentDescription(String employmentDescription) {
        this.employmentDescription = employmentDescription;
    }

    public void setEmploymentId(String employmentId) {
        this.employmentId = employmentId;
    }

    public void setEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

    public void setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGroupVisitorApproval(String groupVisitorApproval) {
        this.groupVisitorApproval = groupVisitorApproval;
    }

    public void setIcardQrCode(String icardQrCode) {
        this.icardQrCode = icardQrCode;
    }

    public void setImgIcon(String imgIcon) {
        this.imgIcon = imgIcon;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    /**
     * Sets the only primitive flag. Unlike the String setters, it cannot clear the flag to null.
     */
    public void setIs_society(boolean is_society) {
        this.is_society = is_society;
    }

    public void setLabelMemberType(String labelMemberType) {
        this.labelMemberType = labelMemberType;
    }

    public void setLabelSettingApartment(String labelSettingApartment) {
        this.labelSettingApartment = labelSettingApartment;
    }

    public void setLabelSettingResident(String labelSettingResident) {
        this.labelSettingResident = labelSettingResident;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    /**
     * Stores the given list reference as is. Passing null brings back the same state as a reply
     * without the member key.
     */
    public void setMember(List<Member> member) {
        this.member = member;
    }

    public void setMemberDateOfBirth(String memberDateOfBirth) {
        this.memberDateOfBirth = memberDateOfBirth;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobileForGatekeeper(String mobileForGatekeeper) {
        this.mobileForGatekeeper = mobileForGatekeeper;
    }

    /**
     * MyParking elements are inner instances, made with an enclosing reply as outer.new
     * MyParking(). That enclosing reply does not have to be this one.
     */
    public void setMyParking(List<MyParking> myParking) {
        this.myParking = myParking;
    }

    public void setOtherRemark(String otherRemark) {
        this.otherRemark = otherRemark;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setProfessional_type(String professional_type) {
        this.professional_type = professional_type;
    }

    public void setPrv_doc(String prv_doc) {
        this.prv_doc = prv_doc;
    }

    public void setPublicMobile(String publicMobile) {
        this.publicMobile = publicMobile;
    }

    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public void setSosAlert(String sosAlert) {
        this.sosAlert = sosAlert;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTenantView(String tenantView) {
        this.tenantView = tenantView;
    }

    public void setTenant_agreement_end_date(String tenant_agreement_end_date) {
        this.tenant_agreement_end_date = tenant_agreement_end_date;
    }

    public void setTenant_agreement_end_date_view(String tenant_agreement_end_date_view) {
        this.tenant_agreement_end_date_view = tenant_agreement_end_date_view;
    }

    public void setTenant_agreement_start_date(String tenant_agreement_start_date) {
        this.tenant_agreement_start_date = tenant_agreement_start_date;
    }

    public void setTenant_agreement_start_date_view(String tenant_agreement_start_date_view) {
        this.tenant_agreement_start_date_view = tenant_agreement_start_date_view;
    }

    public void setTenant_doc(String tenant_doc) {
        this.tenant_doc = tenant_doc;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnitStatus(String unitStatus) {
        this.unitStatus = unitStatus;
    }

    public void setUnit_close_for_gatekeeper(String unit_close_for_gatekeeper) {
        this.unit_close_for_gatekeeper = unit_close_for_gatekeeper;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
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

    public void setUserIdProof(String userIdProof) {
        this.userIdProof = userIdProof;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserProfilePic(String userProfilePic) {
        this.userProfilePic = userProfilePic;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVisiting_card(String visiting_card) {
        this.visiting_card = visiting_card;
    }

    public void setVisitorApproved(String visitorApproved) {
        this.visitorApproved = visitorApproved;
    }

    // ----------------  member  -------------------//
    public static class Member   implements Serializable{

        /**
         * Member is a static nested type, so Gson or a caller can create it without an enclosing
         * reply. Many keys repeat the outer ones, but each member's copy is separate.
         * advocate_code and its accessors sit at the top of the class, which has no effect on
         * decoding.
         */
        @SerializedName("advocate_code")
        @Expose
        private String advocate_code;

        public String getAdvocate_code() {
            return advocate_code;
        }

        public void setAdvocate_code(String advocate_code) {
            this.advocate_code = advocate_code;
        }

        @SerializedName("blood_group")
        @Expose
        private String bloodGroup;
        @SerializedName("company_address")
        @Expose
        private String companyAddress;
        @SerializedName("company_contact_number")
        @Expose
        private String companyContactNumber;
        @SerializedName("company_logo")
        @Expose
        private String companyLogo;
        @SerializedName("company_name")
        @Expose
        private String companyName;
        @SerializedName("company_website")
        @Expose
        private String companyWebsite;

        /**
         * The company_email key is read here independently of the outer company_email. The two can
         * hold different values.
         */
        @SerializedName("company_email")
        @Expose
        private String company_email;
        @SerializedName("designation")
        @Expose
        private String designation;
        @SerializedName("icard_qr_code")
        @Expose
        private String icardQrCode;






        /**
         * Age arrives as its own string and is not computed from memberDateOfBirth. If the server
         * sends one without the other, that one stays null.
         */
        @SerializedName("member_age")
        @Expose
        private String memberAge;
        @SerializedName("member_date_of_birth")
        @Expose
        private String memberDateOfBirth;
        /**
         * Name, set and view are three separate keys about the relation. All are stored as text
         * and none is derived from another.
         */
        @SerializedName("member_relation_name")
        @Expose
        private String memberRelationName;
        @SerializedName("member_relation_set")
        @Expose
        private String memberRelationSet;
        @SerializedName("member_relation_view")
        @Expose
        private String memberRelationView;
        @SerializedName("member_status")
        @Expose
        private String memberStatus;




        /**
         * Declared as Object, so Gson picks the type from the JSON token itself. An object becomes
         * a Map, an array a List, a number a Double, and a string or boolean its matching type.
         * Callers inspect it with instanceof before use. Java serialization of the member needs
         * whatever value sits here at run time to be serializable.
         */
        @SerializedName("member_chat")
        @Expose
        private Object member_chat;


        public Object getMember_chat() {
            return member_chat;
        }

        public void setMember_chat(Object member_chat) {
            this.member_chat = member_chat;
        }

        /**
         * The membership number is held as text, so a numeric JSON value keeps its literal form.
         * For example, 42 arrives as "42".
         */
        @SerializedName("membership_number")
        @Expose
        private String membership_number;

        public String getMembership_number() {
            return membership_number;
        }

        public void setMembership_number(String membership_number) {
            this.membership_number = membership_number;
        }

        @SerializedName("public_mobile")
        @Expose
        private String publicMobile;
        /**
         * short_name is also declared on the outer reply. The two are filled separately from their
         * own JSON levels.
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

        @SerializedName("tenant_view")
        @Expose
        private String tenantView;
        @SerializedName("user_first_name")
        @Expose
        private String userFirstName;
        /**
         * A member's user_id is its own string and is not linked in code to the outer userId. A
         * caller matching members to the reply compares the strings itself.
         */
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_last_name")
        @Expose
        private String userLastName;

        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        @SerializedName("user_status")
        @Expose
        private String userStatus;


        /**
         * Member getters return fields as stored, with null for any key absent from that member's
         * JSON object.
         */
        public String getBloodGroup() {
            return bloodGroup;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getCompanyContactNumber() {
            return companyContactNumber;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyWebsite() {
            return companyWebsite;
        }

        public String getCompany_email() {
            return company_email;
        }

        public String getDesignation() {
            return designation;
        }

        public String getIcardQrCode() {
            return icardQrCode;
        }

        public String getMemberAge() {
            return memberAge;
        }

        public String getMemberDateOfBirth() {
            return memberDateOfBirth;
        }

        public String getMemberRelationName() {
            return memberRelationName;
        }

        public String getMemberRelationSet() {
            return memberRelationSet;
        }

        public String getMemberRelationView() {
            return memberRelationView;
        }

        public String getMemberStatus() {
            return memberStatus;
        }

        public String getPublicMobile() {
            return publicMobile;
        }

        public String getTenantView() {
            return tenantView;
        }

        public String getUserFirstName() {
            return userFirstName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserLastName() {
            return userLastName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public String getUserStatus() {
            return userStatus;
        }

        /**
         * Member setters overwrite without checks. Changing one member leaves every other list
         * element and the outer reply untouched.
         */
        public void setBloodGroup(String bloodGroup) {
            this.bloodGroup = bloodGroup;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public void setCompanyContactNumber(String companyContactNumber) {
            this.companyContactNumber = companyContactNumber;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyWebsite(String companyWebsite) {
            this.companyWebsite = companyWebsite;
        }

        public void setCompany_email(String company_email) {
            this.company_email = company_email;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public void setIcardQrCode(String icardQrCode) {
            this.icardQrCode = icardQrCode;
        }

        public void setMemberAge(String memberAge) {
            this.memberAge = memberAge;
        }

        public void setMemberDateOfBirth(String memberDateOfBirth) {
            this.memberDateOfBirth = memberDateOfBirth;
        }

        public void setMemberRelationName(String memberRelationName) {
            this.memberRelationName = memberRelationName;
        }

        public void setMemberRelationSet(String memberRelationSet) {
            this.memberRelationSet = memberRelationSet;
        }

        public void setMemberRelationView(String memberRelationView) {
            this.memberRelationView = memberRelationView;
        }

        public void setMemberStatus(String memberStatus) {
            this.memberStatus = memberStatus;
        }

        public void setPublicMobile(String publicMobile) {
            this.publicMobile = publicMobile;
        }

        public void setTenantView(String tenantView) {
            this.tenantView = tenantView;
        }

        public void setUserFirstName(String userFirstName) {
            this.userFirstName = userFirstName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserLastName(String userLastName) {
            this.userLastName = userLastName;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }
    }

    //---------------   my parking  ---------------//
    public class MyParking implements Serializable {

        /**
         * MyParking is a non-static inner class, so each instance holds a hidden reference to an
         * enclosing NewMemberResponse. Java serialization of a MyParking therefore also writes
         * that enclosing reply. The block, floor and unit ids here are separate copies of the
         * outer ones.
         */
        @SerializedName("block_id")
        @Expose
        private String blockId;
        @SerializedName("floor_id")
        @Expose
        private String floorId;
        /**
         * parkingId and societyParkingId come from different keys and are never compared here.
         * Keep them distinct when looking up a slot.
         */
        @SerializedName("parking_id")
        @Expose
        private String parkingId;
        @SerializedName("parking_name")
        @Expose
        private String parkingName;
        @SerializedName("parking_status")
        @Expose
        private String parkingStatus;
        @SerializedName("parking_type")
        @Expose
        private String parkingType;
        @SerializedName("society_parking_id")
        @Expose
        private String societyParkingId;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        /**
         * The vehicle number is free text, stored exactly as sent.
         */
        @SerializedName("vehicle_no")
        @Expose
        private String vehicleNo;

        /**
         * Parking getters return stored values, with null for keys missing from that slot's JSON
         * object.
         */
        public String getBlockId() {
            return blockId;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getParkingId() {
            return parkingId;
        }

        public String getParkingName() {
            return parkingName;
        }

        public String getParkingStatus() {
            return parkingStatus;
        }

        public String getParkingType() {
            return parkingType;
        }

        public String getSocietyParkingId() {
            return societyParkingId;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        /**
         * Parking setters only overwrite the slot's own fields. They do not touch the enclosing
         * reply or any other slot in the list.
         */
        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public void setParkingId(String parkingId) {
            this.parkingId = parkingId;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        public void setParkingStatus(String parkingStatus) {
            this.parkingStatus = parkingStatus;
        }

        public void setParkingType(String parkingType) {
            this.parkingType = parkingType;
        }

        public void setSocietyParkingId(String societyParkingId) {
            this.societyParkingId = societyParkingId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }
    }

    /**
     * Emergency is another non-static inner class. Each instance carries its enclosing reply, and
     * serializing it writes that reply as well. It holds five strings for one contact, and each is
     * read from its own key.
     */
    public class Emergency implements Serializable {

        /**
         * The key mixes camelCase and snake_case as emergencyContact_id. Gson matches it exactly,
         * so a server spelling of emergency_contact_id would leave this null.
         */
        @SerializedName("emergencyContact_id")
        @Expose
        private String emergencyContactId;
        @SerializedName("person_mobile")
        @Expose
        private String personMobile;
        @SerializedName("person_name")
        @Expose
        private String personName;
        @SerializedName("relation")
        @Expose
        private String relation;

        /**
         * relation and relation_id come from separate keys. Neither is looked up from the other,
         * so they can disagree.
         */
        @SerializedName("relation_id")
        @Expose
        private String relationId;

        /**
         * Contact getters return the stored text, or null for a key missing from that contact's
         * JSON object.
         */
        public String getEmergencyContactId() {
            return emergencyContactId;
        }

        public String getPersonMobile() {
            return personMobile;
        }

        public String getPersonName() {
            return personName;
        }

        public String getRelation() {
            return relation;
        }

        public String getRelationId() {
            return relationId;
        }

        /**
         * Contact setters overwrite single fields with no validation. For example, a mobile number
         * is stored even if empty.
         */
        public void setEmergencyContactId(String emergencyContactId) {
            this.emergencyContactId = emergencyContactId;
        }

        public void setPersonMobile(String personMobile) {
            this.personMobile = personMobile;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }
    }

}
