/*
 * Holds the parsed form of a JSON reply that lists societies: a status string, a message, the
 * take_request_society flag and a list of Society entries. Each Society entry may carry its own
 * list of Other_links. Gson fills fields by matching @SerializedName keys, while the getters and
 * setters only read or replace single fields. All three classes implement Serializable, and both
 * nested classes are static, so their instances can exist without an outer SocietyResponse.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SocietyResponse implements Serializable {


    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * A primitive boolean, so a reply without this key leaves it false; its getter is named
     * isTake_request_society after the field.
     */
    @SerializedName("take_request_society")
    @Expose
    private boolean take_request_society;

    /**
     * Null when the reply has no society array, so callers need a null check before they iterate
     * over it.
     */
    @SerializedName("society")
    @Expose
    private List<Society> society = null;

    public String getMessage() {
        return message;
    }

    public List<Society> getSociety() {
        return society;
    }

    public String getStatus() {
        return status;
    }

    public boolean isTake_request_society() {
        return take_request_society;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSociety(List<Society> society) {
        this.society = society;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTake_request_society(boolean take_request_society) {
        this.take_request_society = take_request_society;
    }

    /**
     * Static and Serializable, so a single Society can be created, stored or passed on without its
     * enclosing response. Apart from isClicked, each field maps to one key of a society entry.
     */
    public static class Society implements Serializable {

        @SerializedName("society_id")
        @Expose
        private String societyId;

        @SerializedName("society_name")
        @Expose
        private String societyName;

        /**
         * The key and field keep the spelling socieaty, as socieaty_status does; the annotation
         * must match the reply's key letter for letter or the logo stays null.
         */
        @SerializedName("socieaty_logo")
        @Expose
        private String socieatyLogo;

        @SerializedName("country_id")
        @Expose
        private String country_id;

        /**
         * The getter for this flag is get_is_home_property rather than an is-prefixed name, while
         * the setter is setIs_home_property.
         */
        @SerializedName("is_home_property")
        @Expose
        private boolean is_home_property;


        @SerializedName("is_society")
        @Expose
        private boolean is_society;

        /**
         * Not tied to any reply key by annotation; it starts false and changes only through
         * setClicked, so it carries local state kept next to the parsed data.
         */
        private boolean isClicked = false;

        /**
         * The Java name isFirebase differs from the key is_firebase, and the accessors are
         * isFirebase and setFirebase, so search by the key when tracing where the value comes
         * from.
         */
        @SerializedName("is_firebase")
        @Expose
        private boolean isFirebase;

        @SerializedName("sub_domain")
        @Expose
        private String subDomain;

        @SerializedName("society_address")
        @Expose
        private String societyAddress;

        @SerializedName("socieaty_status")
        @Expose
        private String socieatyStatus;

        @SerializedName("secretary_email")
        @Expose
        private String secretaryEmail;

        @SerializedName("secretary_mobile")
        @Expose
        private String secretaryMobile;

        /**
         * Copied into a plain non-transient field, so its value is included in any Java
         * serialization of the Society object.
         */
        @SerializedName("api_key")
        @Expose
        private String apiKey;

        @SerializedName("builder_name")
        @Expose
        private String builderName;

        @SerializedName("builder_address")
        @Expose
        private String builderAddress;

        @SerializedName("builder_mobile")
        @Expose
        private String builderMobile;

        /**
         * This key is camelCase, unlike the snake_case keys around it, so the annotation must keep
         * societyUserId exactly as the reply spells it.
         */
        @SerializedName("societyUserId")
        @Expose
        private String societyUserId;

        @SerializedName("choose_language")
        @Expose
        private boolean choose_language;

        /**
         * The initializer means that, when the object is built through its no-argument constructor
         * and the reply omits the key, getLanguage_id returns the initial value instead of null.
         */
        @SerializedName("language_id")
        @Expose
        private String language_id = "";

        /**
         * The three otp_on values are strings, not booleans, so any check on them compares text,
         * and an absent key leaves null.
         */
        @SerializedName("otp_on_text")
        @Expose
        private String otp_on_text;

        @SerializedName("otp_on_email")
        @Expose
        private String otp_on_email;

        @SerializedName("otp_on_call")
        @Expose
        private String otp_on_call;

        @SerializedName("association_email")
        @Expose
        private String association_email;

        @SerializedName("association_website")
        @Expose
        private String association_website;

        @SerializedName("association_phone_number")
        @Expose
        private String association_phone_number;

        /**
         * A nested list parsed into Other_links items; it stays null when the entry has no
         * other_links array.
         */
        @SerializedName("other_links")
        @Expose
        private List<Other_links> other_links = null;


        public String getApiKey() {
            return apiKey;
        }

        public String getAssociation_email() {
            return association_email;
        }

        public String getAssociation_phone_number() {
            return association_phone_number;
        }

        public String getAssociation_website() {
            return association_website;
        }

        public String getBuilderAddress() {
            return builderAddress;
        }

        public String getBuilderMobile() {
            return builderMobile;
        }

        public String getBuilderName() {
            return builderName;
        }

        public String getCountry_id() {
            return country_id;
        }

        public String getLanguage_id() {
            return language_id;
        }

        public List<Other_links> getOther_links() {
            return other_links;
        }

        public String getOtp_on_call() {
            return otp_on_call;
        }

        public String getOtp_on_email() {
            return otp_on_email;
        }

        public String getOtp_on_text() {
            return otp_on_text;
        }

        public String getSecretaryEmail() {
            return secretaryEmail;
        }

        public String getSecretaryMobile() {
            return secretaryMobile;
        }

        public String getSocieatyLogo() {
            return socieatyLogo;
        }

        public String getSocieatyStatus() {
            return socieatyStatus;
        }

        public String getSocietyAddress() {
            return societyAddress;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getSocietyName() {
            return societyName;
        }

        public String getSocietyUserId() {
            return societyUserId;
        }

        public String getSubDomain() {
            return subDomain;
        }

        public boolean get_is_home_property() {
            return is_home_property;
        }

        public boolean isChoose_language() {
            return choose_language;
        }

        public boolean isClicked() {
            return isClicked;
        }

        public boolean isFirebase() {
            return isFirebase;
        }

        public boolean isIs_society() {
            return is_society;
        }

        public void setApiKey(String apiKey) {
            this.apiKey = apiKey;
        }

        public void setAssociation_email(String association_email) {
            this.association_email = association_email;
        }

        public void setAssociation_phone_number(String association_phone_number) {
            this.association_phone_number = association_phone_number;
        }

        public void setAssociation_website(String association_website) {
            this.association_website = association_website;
        }

        public void setBuilderAddress(String builderAddress) {
            this.builderAddress = builderAddress;
        }

        public void setBuilderMobile(String builderMobile) {
            this.builderMobile = builderMobile;
        }

        public void setBuilderName(String builderName) {
            this.builderName = builderName;
        }

        public void setChoose_language(boolean choose_language) {
            this.choose_language = choose_language;
        }

        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }

        public void setCountry_id(String country_id) {
            this.country_id = country_id;
        }

        public void setFirebase(boolean firebase) {
            isFirebase = firebase;
        }

        public void setIs_home_property(boolean is_home_property) {
            this.is_home_property = is_home_property;
        }

        public void setIs_society(boolean is_society) {
            this.is_society = is_society;
        }

        public void setLanguage_id(String language_id) {
            this.language_id = language_id;
        }

        public void setOther_links(List<Other_links> other_links) {
            this.other_links = other_links;
        }

        public void setOtp_on_call(String otp_on_call) {
            this.otp_on_call = otp_on_call;
        }

        public void setOtp_on_email(String otp_on_email) {
            this.otp_on_email = otp_on_email;
        }

        public void setOtp_on_text(String otp_on_text) {
            this.otp_on_text = otp_on_text;
        }

        public void setSecretaryEmail(String secretaryEmail) {
            this.secretaryEmail = secretaryEmail;
        }

        public void setSecretaryMobile(String secretaryMobile) {
            this.secretaryMobile = secretaryMobile;
        }

        public void setSocieatyLogo(String socieatyLogo) {
            this.socieatyLogo = socieatyLogo;
        }

        public void setSocieatyStatus(String socieatyStatus) {
            this.socieatyStatus = socieatyStatus;
        }

        public void setSocietyAddress(String societyAddress) {
            this.societyAddress = societyAddress;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setSocietyName(String societyName) {
            this.societyName = societyName;
        }

        public void setSocietyUserId(String societyUserId) {
            this.societyUserId = societyUserId;
        }

        public void setSubDomain(String subDomain) {
            this.subDomain = subDomain;
        }
    }

    /**
     * Static and Serializable; all three fields are strings, stored as sent, with no link
     * validation.
     */
    public static class Other_links implements Serializable {

        @SerializedName("association_about_id")
        @Expose
        private String association_about_id;

        @SerializedName("about_hyper_link")
        @Expose
        private String about_hyper_link;


        @SerializedName("association_about_data")
        @Expose
        private String association_about_data;

        public String getAbout_hyper_link() {
            return about_hyper_link;
        }

        public String getAssociation_about_data() {
            return association_about_data;
        }

        public String getAssociation_about_id() {
            return association_about_id;
        }

        public void setAbout_hyper_link(String about_hyper_link) {
            this.about_hyper_link = about_hyper_link;
        }

        public void setAssociation_about_data(String association_about_data) {
            this.association_about_data = association_about_data;
        }

        public void setAssociation_about_id(String association_about_id) {
            this.association_about_id = association_about_id;
        }
    }


}
