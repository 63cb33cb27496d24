/*
 * Holds one parsed server reply that carries registration settings together with the lists a
 * registration screen picks from: blocks, member categories, packages, UPI apps, referral types
 * and professional types. Gson fills each annotated field from the JSON key named in its
 * @SerializedName, and the getters return those values unchanged. The setters let code build or
 * alter a reply by hand. Almost every setting arrives as a String, so callers compare or parse the
 * text themselves, and a key missing from the JSON leaves its field at the Java default. The four
 * nested classes are the element types of four of the lists and follow the same
 * field-getter-setter pattern.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Adds registration settings and lists on top of CommonResponse; Gson reads both the inherited
 * fields and these when it parses one reply.
 */
public class BlockResponse extends CommonResponse {
    /**
     * Kept as the raw text the server sends, like most flags below; no code here turns it into a
     * boolean, so a caller has to compare it against the server's own value for yes, and a missing
     * key gives null.
     */
    @Expose
    @SerializedName("advocate_code_required")
    private String advocate_code_required;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("default_company_name")
    private String default_company_name;
    @Expose
    @SerializedName("guest_user_allow")
    private String guest_user_allow;
    @Expose
    @SerializedName("have_you_registred_member")
    private String have_you_registred_member;
    @Expose
    @SerializedName("hide_company_name")
    private String hide_company_name;
    @Expose
    @SerializedName("hyperlink_find_number")
    private String hyperlink_find_number;
    /**
     * A count delivered as text. Reading it as a number needs Integer.parseInt or similar, which
     * throws NumberFormatException for null, an empty string or any non-digit text.
     */
    @Expose
    @SerializedName("max_registration_document_count")
    private String max_registration_document_count;
    /**
     * Each element is the nested MemberCategory below, holding an id and a display name.
     */
    @Expose
    @SerializedName("member_category")
    private List<MemberCategory> member_category;
    @Expose
    @SerializedName("membership_joining_date_require")
    private String membership_joining_date_require;
    @Expose
    @SerializedName("membership_joining_proof_required")
    private String membership_joining_proof_required;
    @Expose
    @SerializedName("membership_number_auto_generate")
    private String membership_number_auto_generate;
    @Expose
    @SerializedName("middle_name_action")
    private String middle_name_action;
    @Expose
    @SerializedName("otp_at_registration_time")
    private String otp_at_registration_time;
    @Expose
    @SerializedName("otp_on_call")
    private String otp_on_call;
    @Expose
    @SerializedName("otp_on_text")
    private String otp_on_text;
    @Expose
    @SerializedName("payment_at_registration_time")
    private String payment_at_registration_time;
    @Expose
    @SerializedName("profile_photo_required")
    private String profile_photo_required;
    @Expose
    @SerializedName("registration_document_required")
    private String registration_document_required;
    @Expose
    @SerializedName("sanad_date_required")
    private String sanad_date_required;
    /**
     * Unlike the other flags, this one is a primitive boolean. A reply without the key leaves it
     * false rather than null, so no null check is needed before branching on it.
     */
    @Expose
    @SerializedName("show_professional_type")
    private boolean showProfessionalType;
    @Expose
    @SerializedName("zipcode_at_registration_time")
    private String zipcode_at_registration_time;

    /**
     * The explicit null matches the field default: an absent or null "block" key yields a null
     * list, not an empty one, so a loop over getBlock() needs a null check first.
     */
    @Expose
    @SerializedName("block")
    private List<Block> block = null;

    @Expose
    @SerializedName("package")
    private List<MyUnitResponse.Package> packages = null;

    /**
     * Elements reuse the AppPackName type nested in HomeMenuResponse, so a change to that class
     * also changes how this list parses.
     */
    @Expose
    @SerializedName("upiList")
    private List<HomeMenuResponse.AppPackName> upiList = null;


    @Expose
    @SerializedName("referTypeList")
    private List<ReferTypeList> referTypeList = null;

    @Expose
    @SerializedName("professional_type_categories")
    private List<ProfessionalTypeCategoriesList> professionalTypeCategories = null;

    public String getAdvocate_code_required() {
        return this.advocate_code_required;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller change this
     * response.
     */
    public List<Block> getBlock() {
        return this.block;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getDefault_company_name() {
        return this.default_company_name;
    }

    public String getGuest_user_allow() {
        return this.guest_user_allow;
    }

    public String getHave_you_registred_member() {
        return this.have_you_registred_member;
    }

    public String getHide_company_name() {
        return this.hide_company_name;
    }

    public String getHyperlink_find_number() {
        return this.hyperlink_find_number;
    }

    /**
     * Returns the text as received; for example "3" must still be parsed to reach 3.
     */
    public String getMax_registration_document_count() {
        return this.max_registration_document_count;
    }

    public List<MemberCategory> getMember_category() {
        return this.member_category;
    }

    public String getMembership_joining_date_require() {
        return this.membership_joining_date_require;
    }

    public String getMembership_joining_proof_required() {
        return this.membership_joining_proof_required;
    }

    public String getMembership_number_auto_generate() {
        return this.membership_number_auto_generate;
    }

    public String getMiddle_name_action() {
        return this.middle_name_action;
    }

    public String getOtp_at_registration_time() {
        return this.otp_at_registration_time;
    }

    public String getOtp_on_call() {
        return this.otp_on_call;
    }

    public String getOtp_on_text() {
        return this.otp_on_text;
    }

    public List<MyUnitResponse.Package> getPackages() {
        return this.packages;
    }

    public String getPayment_at_registration_time() {
        return this.payment_at_registration_time;
    }

    public List<ProfessionalTypeCategoriesList> getProfessionalTypeCategories() {
        return this.professionalTypeCategories;
    }

    public String getProfile_photo_required() {
        return this.profile_photo_required;
    }

    public List<ReferTypeList> getReferTypeList() {
        return this.referTypeList;
    }

    public String getRegistration_document_required() {
        return this.registration_document_required;
    }

    public String getSanad_date_required() {
        return this.sanad_date_required;
    }

    public List<HomeMenuResponse.AppPackName> getUpiList() {
        return this.upiList;
    }

    public String getZipcode_at_registration_time() {
        return this.zipcode_at_registration_time;
    }

    /**
     * Returns false both when the server sent false and when it sent no such key, so the two cases
     * cannot be told apart here.
     */
    public boolean isShowProfessionalType() {
        return this.showProfessionalType;
    }

    public void setAdvocate_code_required(String advocate_code_required) {
        this.advocate_code_required = advocate_code_required;
    }

    /**
     * Stores the caller's list by reference; a later change to that list shows through getBlock().
     */
    public void setBlock(List<Block> block) {
        this.block = block;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDefault_company_name(String default_company_name) {
        this.default_company_name = default_company_name;
    }

    public void setGuest_user_allow(String guest_user_allow) {
        this.guest_user_allow = guest_user_allow;
    }

    public void setHave_you_registred_member(String have_you_registred_member) {
        this.have_you_registred_member = have_you_registred_member;
    }

    public void setHide_company_name(String hide_company_name) {
        this.hide_company_name = hide_company_name;
    }

    public void setHyperlink_find_number(String hyperlink_find_number) {
        this.hyperlink_find_number = hyperlink_find_number;
    }

    public void setMax_registration_document_count(String max_registration_document_count) {
        this.max_registration_document_count = max_registration_document_count;
    }

    public void setMember_category(List<MemberCategory> member_category) {
        this.member_category = member_category;
    }

    public void setMembership_joining_date_require(String membership_joining_date_require) {
        this.membership_joining_date_require = membership_joining_date_require;
    }

    public void setMembership_joining_proof_required(String membership_joining_proof_required) {
        this.membership_joining_proof_required = membership_joining_proof_required;
    }

    public void setMembership_number_auto_generate(String membership_number_auto_generate) {
        this.membership_number_auto_generate = membership_number_auto_generate;
    }

    public void setMiddle_name_action(String middle_name_action) {
        this.middle_name_action = middle_name_action;
    }

    public void setOtp_at_registration_time(String otp_at_registration_time) {
        this.otp_at_registration_time = otp_at_registration_time;
    }

    public void setOtp_on_call(String otp_on_call) {
        this.otp_on_call = otp_on_call;
    }

    public void setOtp_on_text(String otp_on_text) {
        this.otp_on_text = otp_on_text;
    }

    /**
     * Passing null restores the same state as a reply with no package key.
     */
    public void setPackages(List<MyUnitResponse.Package> packages) {
        this.packages = packages;
    }

    public void setPayment_at_registration_time(String payment_at_registration_time) {
        this.payment_at_registration_time = payment_at_registration_time;
    }

    public void setProfessionalTypeCategories(List<ProfessionalTypeCategoriesList> professionalTypeCategories) {
        this.professionalTypeCategories = professionalTypeCategories;
    }

    public void setProfile_photo_required(String profile_photo_required) {
        this.profile_photo_required = profile_photo_required;
    }

    public void setReferTypeList(List<ReferTypeList> referTypeList) {
        this.referTypeList = referTypeList;
    }

    public void setRegistration_document_required(String registration_document_required) {
        this.registration_document_required = registration_document_required;
    }

    public void setSanad_date_required(String sanad_date_required) {
        this.sanad_date_required = sanad_date_required;
    }

    /**
     * The only setter here taking a primitive, so it cannot put the field back to an unset state.
     */
    public void setShowProfessionalType(boolean showProfessionalType) {
        this.showProfessionalType = showProfessionalType;
    }

    public void setUpiList(List<HomeMenuResponse.AppPackName> upiList) {
        this.upiList = upiList;
    }

    public void setZipcode_at_registration_time(String zipcode_at_registration_time) {
        this.zipcode_at_registration_time = zipcode_at_registration_time;
    }

    /**
     * Element of the block list. As a non-static inner class, each instance made in Java code
     * needs an enclosing BlockResponse (outer.new Block()).
     */
    public class Block implements Serializable {
        @Expose
        @SerializedName("block_id")
        private String blockId;
        @Expose
        @SerializedName("block_name")
        private String blockName;
        /**
         * Status stays text; nothing here maps it to isActive or any other field.
         */
        @Expose
        @SerializedName("block_status")
        private String blockStatus;
        public Boolean isActive;
        @Expose
        @SerializedName("membership_proof_required")
        private String membership_proof_required;
        /**
         * Same key as the reply-wide setting but read per block, so each block carries its own
         * value beside the top-level one and the two may differ.
         */
        @Expose
        @SerializedName("payment_at_registration_time")
        private String payment_at_registration_time;
        @Expose
        @SerializedName("society_id")
        private String societyId;
        /**
         * A population figure held as text, so any sum over blocks needs parsing and must handle
         * null.
         */
        @Expose
        @SerializedName("total_population")
        private String total_population;

        /**
         * Returns the boxed value as is; Boolean.TRUE.equals(getActive()) gives false for null
         * instead of throwing.
         */
        public Boolean getActive() {
            return this.isActive;
        }

        public String getBlockId() {
            return this.blockId;
        }

        public String getBlockName() {
            return this.blockName;
        }

        public String getBlockStatus() {
            return this.blockStatus;
        }

        public String getMembership_proof_required() {
            return this.membership_proof_required;
        }

        public String getPayment_at_registration_time() {
            return this.payment_at_registration_time;
        }

        public String getSocietyId() {
            return this.societyId;
        }

        public String getTotal_population() {
            return this.total_population;
        }

        /**
         * Accepts null, which returns the block to its unset state.
         */
        public void setActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public void setBlockStatus(String blockStatus) {
            this.blockStatus = blockStatus;
        }

        public void setMembership_proof_required(String membership_proof_required) {
            this.membership_proof_required = membership_proof_required;
        }

        public void setPayment_at_registration_time(String payment_at_registration_time) {
            this.payment_at_registration_time = payment_at_registration_time;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setTotal_population(String total_population) {
            this.total_population = total_population;
        }
    }

    /**
     * Element of member_category: a category id with its display name. The id is text, like every
     * other id in this file.
     */
    public class MemberCategory implements Serializable {
        @Expose
        @SerializedName("category_name")
        private String category_name;
        @Expose
        @SerializedName("member_category_id")
        private String member_category_id;

        /**
         * Returns the name as received; null if the key was absent.
         */
        public String getCategory_name() {
            return this.category_name;
        }

        public String getMember_category_id() {
            return this.member_category_id;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setMember_category_id(String member_category_id) {
            this.member_category_id = member_category_id;
        }
    }

    /**
     * One element of referTypeList, despite the List in its name. Each object carries a type id,
     * the type and a value name.
     */
    public class ReferTypeList implements Serializable {

        @Expose
        @SerializedName("refer_type")
        private String refer_type;

        @Expose
        @SerializedName("refer_type_id")
        private String refer_type_id;
        @Expose
        @SerializedName("value_name")
        private String value_name;

        /**
         * Returns the type text unchanged; no lookup against refer_type_id happens here.
         */
        public String getRefer_type() {
            return this.refer_type;
        }

        public String getRefer_type_id() {
            return this.refer_type_id;
        }

        public String getValue_name() {
            return this.value_name;
        }

        public void setRefer_type(String refer_type) {
            this.refer_type = refer_type;
        }

        public void setRefer_type_id(String refer_type_id) {
            this.refer_type_id = refer_type_id;
        }

        public void setValue_name(String value_name) {
            this.value_name = value_name;
        }

    }

    /**
     * One element of professionalTypeCategories, despite the List in its name. Each holds an id, a
     * name and a document value.
     */
    public class ProfessionalTypeCategoriesList implements Serializable {

        @Expose
        @SerializedName("professional_type_id")
        private String professionalTypeId;

        @Expose
        @SerializedName("professional_type_name")
        private String professionalTypeName;
        /**
         * Snake-case field beside camel-case siblings, so its accessors are
         * getProfessional_type_document and setProfessional_type_document.
         */
        @Expose
        @SerializedName("professional_type_document")
        private String professional_type_document;

        public String getProfessionalTypeId() {
            return this.professionalTypeId;
        }

        public String getProfessionalTypeName() {
            return this.professionalTypeName;
        }

        public String getProfessional_type_document() {
            return this.professional_type_document;
        }

        public void setProfessionalTypeId(String professionalTypeId) {
            this.professionalTypeId = professionalTypeId;
        }

        public void setProfessionalTypeName(String professionalTypeName) {
            this.professionalTypeName = professionalTypeName;
        }

        /**
         * Last setter of the nested types; like all the others it stores the value with no checks.
         */
        public void setProfessional_type_document(String professional_type_document) {
            this.professional_type_document = professional_type_document;
        }

    }

}
