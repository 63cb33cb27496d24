/*
 * Base mapping for JSON replies, extended by four of the other classes here. Gson reads this
 * class's fields together with a subclass's own fields from one JSON object. It gathers keys that
 * different calls may return, such as status and message, ids, OTP flags, a balance and a group
 * icon. Any key missing from a given reply leaves its field at the Java default: null for strings
 * and false for booleans.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson maps superclass fields too, so a subclass must not declare another field for one of these
 * JSON keys, such as "status" or "message". Gson rejects a class that declares two fields with the
 * same serialized name by throwing an IllegalArgumentException.
 */
public  class CommonResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_id")
    @Expose
    private String user_id;


    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Boolean keys default to false when absent, so a reply that omits "otp_popup" reads the same
     * as one that sends false.
     */
    @SerializedName("otp_popup")
    @Expose
    private boolean otpPopUp;

    @SerializedName("enc_val")
    @Expose
    private String enc_val;

    /**
     * The field is named isEmailOtp, while its accessors are isEmailOtp and setEmailOtp. The JSON
     * key "is_email_otp" comes only from the annotation, so renaming the field does not affect
     * parsing.
     */
    @SerializedName("is_email_otp")
    @Expose
    private boolean isEmailOtp;

    public boolean isEmailOtp() {
        return isEmailOtp;
    }

    public void setEmailOtp(boolean emailOtp) {
        isEmailOtp = emailOtp;
    }

    public String getReminderId() {
        return reminderId;
    }

    public void setReminderId(String reminderId) {
        this.reminderId = reminderId;
    }

    @SerializedName("reminder_id")
    @Expose
    private String reminderId;

    @SerializedName("add_buy_sell")
    @Expose
    private boolean add_buy_sell;

    @SerializedName("error_message")
    @Expose
    private String error_message;
    @SerializedName("association_type")
    @Expose
    private String association_type;


    public String getTrx_id() {
        return trx_id;
    }

    public void setTrx_id(String trx_id) {
        this.trx_id = trx_id;
    }

    /**
     * "trx_id" and "transection_id" are separate keys held in separate fields. Neither is copied
     * into the other.
     */
    @SerializedName("trx_id")
    @Expose
    private String trx_id;
    @SerializedName("transection_id")
    @Expose
    private String transection_id;


    public String getTransection_id() {
        return transection_id;
    }

    public void setTransection_id(String transection_id) {
        this.transection_id = transection_id;
    }

    public boolean isAdd_buy_sell() {
        return add_buy_sell;
    }

    public void setAdd_buy_sell(boolean add_buy_sell) {
        this.add_buy_sell = add_buy_sell;
    }

    public String getError_message() {
        return error_message;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public String getAssociation_type() {
        return association_type;
    }

    public void setAssociation_type(String association_type) {
        this.association_type = association_type;
    }

    /**
     * Kept as a string exactly as the reply sends it. Callers that need a number must parse it
     * themselves and handle null when the key is missing.
     */
    @SerializedName("availableBalance")
    @Expose
    private String availableBalance;



    @SerializedName("qrcode_id")
    @Expose
    private String qrcode_id;

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }


    public String getQrcode_id() {
        return qrcode_id;
    }

    public void setQrcode_id(String qrcode_id) {
        this.qrcode_id = qrcode_id;
    }

    public String getEnc_val() {
        return enc_val;
    }

    public void setEnc_val(String enc_val) {
        this.enc_val = enc_val;
    }

    public boolean isIs_firebase() {
        return is_firebase;
    }

    public void setIs_firebase(boolean is_firebase) {
        this.is_firebase = is_firebase;
    }

    @SerializedName("is_firebase")
    @Expose
    private boolean is_firebase;

    public boolean isOtpPopUp() {
        return otpPopUp;
    }

    public void setOtpPopUp(boolean otpPopUp) {
        this.otpPopUp = otpPopUp;
    }

    public boolean isAccountDeActive() {
        return accountDeActive;
    }

    public void setAccountDeActive(boolean accountDeActive) {
        this.accountDeActive = accountDeActive;
    }

    @SerializedName("account_deactive")
    @Expose
    private boolean accountDeActive;

    public boolean isVoiceOtp() {
        return isVoiceOtp;
    }

    public void setVoiceOtp(boolean voiceOtp) {
        isVoiceOtp = voiceOtp;
    }

    @SerializedName("is_voice_otp")
    @Expose
    private boolean isVoiceOtp;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }




    /** The stored picture of a chat group, in the reply to a group picture upload. */
    @SerializedName("group_icon")
    @Expose
    private String group_icon;

    /**
     * Has no matching setter, since Gson fills the field directly by reflection rather than
     * through accessors.
     */
    public String getGroup_icon() {
        return group_icon;
    }
}
