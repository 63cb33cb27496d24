/*
 * Holds a parsed reply carrying a transaction id under society_transection_id plus status and
 * message, all Strings that Gson fills and the accessors pass through unchanged. It implements
 * Serializable, so a whole instance can be written with Java object serialization.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InitiatePayResponse implements Serializable {

    /**
     * Only the annotation string must match the server's key spelling; the Java name can change
     * freely.
     */
    @SerializedName("society_transection_id")
    @Expose
    private String societyTransectionId;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public String getSocietyTransectionId() {
        return societyTransectionId;
    }

    public void setSocietyTransectionId(String societyTransectionId) {
        this.societyTransectionId = societyTransectionId;
    }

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


}
