/*
 * Holds the parsed body of a login reply as one flat object. Gson fills each field from the JSON
 * key named in its @SerializedName, so several groups of data sit side by side: the user's own
 * profile; their unit, floor and block; the society's details; a set of flag values; the reply's
 * status and message; and two nested lists. The lists hold instances of the inner Emergency and
 * Member classes, one per entry of the arrays under "emergency" and "member". Every getter and
 * setter only reads or writes its own field, with no checks, conversions or copies, so a value
 * read back is exactly what the JSON held or what the last setter stored. LoginResponse and both
 * inner classes implement Serializable, so the whole object, lists included, can be written out
 * with Java serialization.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Any key missing from the reply leaves its field null, because no field has a default except the
 * explicit nulls on the two lists. Callers must therefore null-check before use, including the
 * Boolean flags, which throw a NullPointerException when auto-unboxed from null.
 */
public class LoginResponse implements  Serializable{

    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * IDs are kept as Strings, exactly as sent, so comparing two ids is a string comparison.
     * Gson's String handling also accepts a JSON number here and stores its text, so "5" and 5
     * both become "5".
     */
    @SerializedName("society_id")
    @Expose
    private String societyId;
    @SerializedName("unit_id")
    @Expose
    private String unitId;
    @SerializedName("user_type")
    @Expose
    private String userType;
    @SerializedName("user_status")
    @Expose
    private String userStatus;
    @SerializedName("unit_status")
    @Expose
    private String unitStatus;
    @SerializedName("user_mobile")
    @Expose
    private String userMobile;
    @SerializedName("user_first_name")
    @Expose
    private String userFirstName;
    @SerializedName("user_last_name")
    @Expose
    private String userLastName;
    /**
     * The full name is stored as its own key, not built from first and last name. No accessor
     * computes it, so it can differ from the other two.
     */
    @SerializedName("user_full_name")
    @Expose
    private String userFullName;
    @SerializedName("is_new_user")
    @Expose
    private Boolean isNewUser;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("user_profile_pic")
    @Expose
    private String userProfilePic;
    @SerializedName("user_id_proof")
    @Expose
    private String userIdProof;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("member_date_of_birth")
    @Expose
    private String memberDateOfBirth;
    @SerializedName("blood_group")
    @Expose
    private String bloodGroup;
    @SerializedName("public_mobile")
    @Expose
    private String publicMobile;
    @SerializedName("alt_mobile")
    @Expose
    private String altMobile;
    @SerializedName("facebook")
    @Expose
    private String facebook;
    @SerializedName("instagram")
    @Expose
    private String instagram;
    @SerializedName("linkedin")
    @Expose
    private String linkedin;
    @SerializedName("business_categories")
    @Expose
    private String businessCategories;
    @SerializedName("business_categories_sub")
    @Expose
    private String businessCategoriesSub;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("company_address")
    @Expose
    private String companyAddress;
    @SerializedName("about_business")
    @Expose
    private String aboutBusiness;
    @SerializedName("business_categories_other")
    @Expose
    private String businessCategoriesOther;
    /**
     * The field name starts with "get", which is why its accessors are getGetBusinessData and
     * setGetBusinessData. It is a Boolean, so absence gives null rather than false.
     */
    @SerializedName("get_business_data")
    @Expose
    private Boolean getBusinessData;
    @SerializedName("professional_other")
    @Expose
    private String professionalOther;

    /**
     * These two fields keep snake_case names, and their accessors carry the underscores too. Code
     * calling them must use getProfessional_type_other and getProfessional_type as written.
     */
    @SerializedName("professional_type_other")
    @Expose
    private String professional_type_other;
    @SerializedName("professional_type")
    @Expose
    private String professional_type;

    @SerializedName("unit_name")
    @Expose
    private String unitName;
    @SerializedName("floor_id")
    @Expose
    private String floorId;
    @SerializedName("floor_name")
    @Expose
    private String floorName;
    @SerializedName("block_id")
    @Expose
    private String blockId;
    @SerializedName("block_name")
    @Expose
    private String blockName;
    /**
     * Like isNewUser, this is a Boolean whose accessors drop the "is" prefix: getSociety and
     * setSociety.
     */
    @SerializedName("is_society")
    @Expose
    private Boolean isSociety;
    @SerializedName("society_name")
    @Expose
    private String societyName;
    @SerializedName("label_member_type")
    @Expose
    private String labelMemberType;
    @SerializedName("label_setting_apartment")
    @Expose
    private String labelSettingApartment;
    @SerializedName("label_setting_resident")
    @Expose
    private String labelSettingResident;
    /**
     * Both country codes are stored apart from the mobile numbers. No accessor joins a code to a
     * number.
     */
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("country_code_alt")
    @Expose
    private String countryCodeAlt;
    @SerializedName("society_address")
    @Expose
    private String societyAddress;
    @SerializedName("city_id")
    @Expose
    private String cityId;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    @SerializedName("state_id")
    @Expose
    private String stateId;
    @SerializedName("country_id")
    @Expose
    private String countryId;
    /**
     * Coordinates arrive as text. Double.parseDouble throws on null or blank input, so check them
     * before any numeric use.
     */
    @SerializedName("society_longitude")
    @Expose
    private String societyLongitude;
    @SerializedName("society_latitude")
    @Expose
    private String societyLatitude;
    @SerializedName("member_status")
    @Expose
    private String memberStatus;
    /**
     * Unlike the Boolean flags above, this value and visitor_approved are Strings. Callers compare
     * their text, and a JSON true or false would reach them as "true" or "false".
     */
    @SerializedName("child_gate_approval")
    @Expose
    private String childGateApproval;
    @SerializedName("visitor_approved")
    @Expose
    private String visitorApproved;
    @SerializedName("base_url")
    @Expose
    private String baseUrl;
    @SerializedName("api_key")
    @Expose
    private String apiKey;
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * Also held as a String rather than a Boolean. It is kept separate from the plot coordinates
     * further down.
     */
    @SerializedName("plot_lat_long_required")
    @Expose
    private String plot_lat_long_required;
    @SerializedName("owner_name")
    @Expose
    private String ownerName;
    @SerializedName("owner_mobile")
    @Expose
    private String ownerMobile;
    @SerializedName("owner_email")
    @Expose
    private String ownerEmail;
    @SerializedName("mobile_for_gatekeeper")
    @Expose
    private String mobileForGatekeeper;
    /**
     * The explicit null means an absent or null "member" key leaves no list at all, so callers
     * must null-check before iterating. An empty JSON array gives an empty list instead. The
     * element type comes from the field's generic type.
     */
    @SerializedName("member")
    @Expose
    private List<Member> member = null;
    /**
     * Same rule as the member list: null when the key is absent or null, empty when the array is
     * empty.
     */
    @SerializedName("emergency")
    @Expose
    private List<Emergency> emergency = null;
    /**
     * The message and status share the object with the profile data instead of sitting in a
     * separate envelope. A reply carrying only these two keys still parses, leaving every other
     * field null.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The plot coordinates use the key spellings "plot_lattitude" and "plot_longitude". They are
     * distinct from the society_latitude and society_longitude pair. Any change to a key string
     * stops the field being filled.
     */
    @SerializedName("plot_lattitude")
    @Expose
    private String plotLattitude;
    @SerializedName("plot_longitude")
    @Expose
    private String plotLongitude;
    /**
     * The key is "socieaty_logo", spelled exactly this way, so it must match the reply character
     * for character.
     */
    @SerializedName("socieaty_logo")
    @Expose
    private String socieatyLogo;

    /**
     * The getters follow alphabetical order by field. Each returns the field as it stands, which
     * is null when the reply lacked that key.
     */
    public String getAboutBusiness() {
        return aboutBusiness;
    }

    public String getAltMobile() {
        return altMobile;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBlockId() {
        return blockId;
    }

    public String getBlockName() {
        return blockName;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getBusinessCategories() {
        return businessCategories;
    }

    public String getBusinessCategoriesOther() {
        return businessCategoriesOther;
    }

    public String getBusinessCategoriesSub() {
        return businessCategoriesSub;
    }

    public String getChildGateApproval() {
        return childGateApproval;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryCodeAlt() {
        return countryCodeAlt;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDesignation() {
        return designation;
    }

    /**
     * Returns the list held by this response, not a copy, so adding or removing entries through it
     * changes this response.
     */
    public List<Emergency> getEmergency() {
        return emergency;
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

    /**
     * The doubled "Get" comes from the field name getBusinessData.
     */
    public Boolean getGetBusinessData() {
        return getBusinessData;
    }

    public String getInstagram() {
        return instagram;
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
     * Returns the stored list itself, so changes made through it show in later calls.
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
     * Returns the wrapper Boolean, so a bare if (response.getNewUser()) throws a
     * NullPointerException when is_new_user was absent.
     */
    public Boolean getNewUser() {
        return isNewUser;
    }

    public String getOwnerEmail() {
        return ownerEmail;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getPlotLattitude() {
        return plotLattitude;
    }

    public String getPlotLongitude() {
        return plotLongitude;
    }

    /**
     * The underscores in this accessor come from the field plot_lat_long_required.
     */
    public String getPlot_lat_long_required() {
        return plot_lat_long_required;
    }

    public String getProfessionalOther() {
        return professionalOther;
    }

    public String getProfessional_type() {
        return professional_type;
    }

    public String getProfessional_type_other() {
        return professional_type_other;
    }

    public String getPublicMobile() {
        return publicMobile;
    }

    public String getSocieatyLogo() {
        return socieatyLogo;
    }

    /**
     * May return null. Compare with Boolean.TRUE.equals(...) to treat absence as false.
     */
    public Boolean getSociety() {
        return isSociety;
    }

    public String getSocietyAddress() {
        return societyAddress;
    }

    public String getSocietyId() {
        return societyId;
    }

    public String getSocietyLatitude() {
        return societyLatitude;
    }

    public String getSocietyLongitude() {
        return societyLongitude;
    }

    public String getSocietyName() {
        return societyName;
    }

    public String getStateId() {
        return stateId;
    }

    public String getStatus() {
        return status;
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

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getUserType() {
        return userType;
    }

    public String getVisitorApproved() {
        return visitorApproved;
    }

    /**
     * The setters follow the same alphabetical order and store their argument without checks, so
     * null is accepted everywhere. They allow a response to be built or updated by hand, not only
     * through parsing.
     */
    public void setAboutBusiness(String aboutBusiness) {
        this.aboutBusiness = aboutBusiness;
    }

    public void setAltMobile(String altMobile) {
        this.altMobile = altMobile;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setBusinessCategories(String businessCategories) {
        this.businessCategories = businessCategories;
    }

    public void setBusinessCategoriesOther(String businessCategoriesOther) {
        this.businessCategoriesOther = businessCategoriesOther;
    }

    public void setBusinessCategoriesSub(String businessCategoriesSub) {
        this.businessCategoriesSub = businessCategoriesSub;
    }

    public void setChildGateApproval(String childGateApproval) {
        this.childGateApproval = childGateApproval;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryCodeAlt(String countryCodeAlt) {
        this.countryCodeAlt = countryCodeAlt;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    /**
     * Stores the caller's list reference. Later changes to that list are seen through
     * getEmergency.
     */
    public void setEmergency(List<Emergency> emergency) {
        this.emergency = emergency;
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

    public void setGetBusinessData(Boolean getBusinessData) {
        this.getBusinessData = getBusinessData;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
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
     * Stores the list reference as given, with the same sharing as setEmergency.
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
     * The parameter is named newUser but writes the field isNewUser. Passing null returns
     * getNewUser to its unset state.
     */
    public void setNewUser(Boolean newUser) {
        isNewUser = newUser;
    }

    public void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPlotLattitude(String plotLattitude) {
        this.plotLattitude = plotLattitude;
    }

    public void setPlotLongitude(String plotLongitude) {
        this.plotLongitude = plotLongitude;
    }

    public void setPlot_lat_long_required(String plot_lat_long_required) {
        this.plot_lat_long_required = plot_lat_long_required;
    }

    public void setProfessionalOther(String professionalOther) {
        this.professionalOther = professionalOther;
    }

    public void setProfessional_type(String professional_type) {
        this.professional_type = professional_type;
    }

    public void setProfessional_type_other(String professional_type_other) {
        this.professional_type_other = professional_type_other;
    }

    public void setPublicMobile(String publicMobile) {
        this.publicMobile = publicMobile;
    }

    public void setSocieatyLogo(String socieatyLogo) {
        this.socieatyLogo = socieatyLogo;
    }

    /**
     * Writes isSociety. Null is accepted, just as for setNewUser.
     */
    public void setSociety(Boolean society) {
        isSociety = society;
    }

    public void setSocietyAddress(String societyAddress) {
        this.societyAddress = societyAddress;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public void setSocietyLatitude(String societyLatitude) {
        this.societyLatitude = societyLatitude;
    }

    public void setSocietyLongitude(String societyLongitude) {
        this.societyLongitude = societyLongitude;
    }

    public void setSocietyName(String societyName) {
        this.societyName = societyName;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setUserProfilePic(String userProfilePic) {
        this.userProfilePic = userProfilePic;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVisitorApproved(String visitorApproved) {
        this.visitorApproved = visitorApproved;
    }

    /**
     * A non-static inner class, so code creating one outside LoginResponse needs an enclosing
     * instance, as in response.new Emergency(). Its fields map the keys of one element of the
     * "emergency" array.
     */
    public class Emergency implements Serializable {

        /**
         * The key "emergencyContact_id" mixes camelCase and snake_case and must be matched exactly
         * as written.
         */
        @SerializedName("emergencyContact_id")
        @Expose
        private String emergencyContactId;
        /**
         * Both the relation id and its text are stored. Nothing checks that they agree.
         */
        @SerializedName("relation_id")
        @Expose
        private String relationId;
        @SerializedName("relation")
        @Expose
        private String relation;
        @SerializedName("person_name")
        @Expose
        private String personName;
        @SerializedName("person_mobile")
        @Expose
        private String personMobile;

        /**
         * Each accessor pair in this class reads or writes one field with no checks, so values may
         * be null.
         */
        public String getEmergencyContactId() {
            return emergencyContactId;
        }

        public void setEmergencyContactId(String emergencyContactId) {
            this.emergencyContactId = emergencyContactId;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getPersonMobile() {
            return personMobile;
        }

        public void setPersonMobile(String personMobile) {
            this.personMobile = personMobile;
        }

    }

    /**
     * Also a non-static inner class, created outside parsing with response.new Member(). Its keys
     * reuse top-level names such as user_id and member_status, but they are read from each element
     * of the "member" array. A Member's userId is therefore a separate value from the outer
     * userId.
     */
    public class Member implements Serializable {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("member_relation_name")
        @Expose
        private String memberRelationName;
        @SerializedName("user_first_name")
        @Expose
        private String userFirstName;
        @SerializedName("user_last_name")
        @Expose
        private String userLastName;
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        /**
         * Each member carries both member_status and user_status, as the top level does. They come
         * from different keys and can differ.
         */
        @SerializedName("member_status")
        @Expose
        private String memberStatus;
        @SerializedName("user_status")
        @Expose
        private String userStatus;
        @SerializedName("member_date_of_birth")
        @Expose
        private String memberDateOfBirth;
        /**
         * The age is sent as its own String beside the date of birth. Nothing derives one from the
         * other, so they may disagree, and it needs parsing before arithmetic.
         */
        @SerializedName("member_age")
        @Expose
        private String memberAge;

        /**
         * Plain accessor pairs follow. Every getter returns its field unchanged and every setter
         * stores its argument, null included.
         */
        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMemberRelationName() {
            return memberRelationName;
        }

        public void setMemberRelationName(String memberRelationName) {
            this.memberRelationName = memberRelationName;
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

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getMemberStatus() {
            return memberStatus;
        }

        public void setMemberStatus(String memberStatus) {
            this.memberStatus = memberStatus;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public String getMemberDateOfBirth() {
            return memberDateOfBirth;
        }

        public void setMemberDateOfBirth(String memberDateOfBirth) {
            this.memberDateOfBirth = memberDateOfBirth;
        }

        public String getMemberAge() {
            return memberAge;
        }

        public void setMemberAge(String memberAge) {
            this.memberAge = memberAge;
        }

    }

}
