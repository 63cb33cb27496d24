/*
 * Gson model that adds the event_upcomming_status field to those inherited from
 * EventResponse.Event; being Serializable, a whole event can be put in a Bundle or Intent extra.
 */
package com.valrorio.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.valrorio.networkResponce.EventResponse;

import java.io.Serializable;

/**
 * One event of the event list, read from the "EventList" array.
 */
public class EventList extends EventResponse.Event implements Serializable {

    @SerializedName("event_upcomming_status")
    @Expose
    private String eventUpcommingStatus;

    public String getEventUpcommingStatus() {
        return eventUpcommingStatus;
    }
}
