/*
 * Gson fills both fields from the reply's "error" and "data" keys, and callers read them back only
 * through the two getters.
 */
package com.valrorio.guestEventBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.networkResponce.EventResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Reply listing the events open to guests; error is the string "false" on success.
 */
public class GuestEventResponse implements Serializable {

    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("data")
    @Expose
    private List<EventResponse.Event> data = null;

    public String getError() {
        return error;
    }

    public List<EventResponse.Event> getData() {
        return data;
    }
}
