/*
 * Holds a payment merchant reply that Gson maps from JSON keys to fields, readable and replaceable
 * through plain getters and setters. It extends nothing, so it declares its own message and status
 * fields. Status is text and is not interpreted here. A missing key leaves a string null and the
 * flag false.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MerchantResponse  implements Serializable {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("merchant_id")
    private String merchant_id;
    @Expose
    @SerializedName("merchant_key")
    private String merchant_key;
    @Expose
    @SerializedName("salt_key")
    private String salt_key;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * A primitive boolean, so an absent or null key gives false. Its setter is named setTestMode
     * and its getter isTestMode, matching bean naming for a boolean.
     */
    @Expose
    @SerializedName("is_test_mode")
    private boolean isTestMode;


    public String getMerchant_id() {
        return merchant_id;
    }

    public String getMerchant_key() {
        return merchant_key;
    }

    public String getMessage() {
        return message;
    }

    public String getSalt_key() {
        return salt_key;
    }

    public String getStatus() {
        return status;
    }

    public boolean isTestMode() {
        return isTestMode;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setMerchant_key(String merchant_key) {
        this.merchant_key = merchant_key;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSalt_key(String salt_key) {
        this.salt_key = salt_key;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTestMode(boolean testMode) {
        isTestMode = testMode;
    }
}
