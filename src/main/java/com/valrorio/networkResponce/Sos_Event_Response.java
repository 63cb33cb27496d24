/*
 * Extends CommonResponse with a sos_event list that Gson fills from the reply. Each SosEvent entry
 * holds string fields taken from JSON keys plus an isSelected flag that no annotation ties to the
 * reply.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Sos_Event_Response extends CommonResponse{

    @SerializedName("sos_event")
    @Expose
    private List<SosEvent> sosEvent = null;

    public List<SosEvent> getSosEvent() {
        return sosEvent;
    }

    public void setSosEvent(List<SosEvent> sosEvent) {
        this.sosEvent = sosEvent;
    }


    /**
     * A non-static inner class, so code that creates one with new needs an enclosing
     * Sos_Event_Response instance.
     */
    public class SosEvent implements Serializable {

        @SerializedName("sos_event_id")
        @Expose
        private String sosEventId;
        @SerializedName("event_name")
        @Expose
        private String eventName;
        @SerializedName("event_type")
        @Expose
        private String eventType;
        /**
         * The duration is kept as text, so any numeric use has to parse it and deal with null or
         * non-numeric values.
         */
        @SerializedName("sos_duration")
        @Expose
        private String sosDuration;
        @SerializedName("event_status")
        @Expose
        private String eventStatus;

        @SerializedName("sos_image")
        @Expose
        private String sosImage;

        @SerializedName("sos_for")
        @Expose
        private String sosFor;

        /**
         * Public and also wrapped by isSelected and setSelected, so code may change it either way.
         * It starts false, and no annotation ties it to a reply key.
         */
        public boolean isSelected = false;

        public String getEventName() {
            return eventName;
        }

        public String getEventStatus() {
            return eventStatus;
        }

        public String getEventType() {
            return eventType;
        }

        public String getSosDuration() {
            return sosDuration;
        }

        public String getSosEventId() {
            return sosEventId;
        }

        public String getSosFor() {
            return sosFor;
        }

        public String getSosImage() {
            return sosImage;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setEventStatus(String eventStatus) {
            this.eventStatus = eventStatus;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setSosDuration(String sosDuration) {
            this.sosDuration = sosDuration;
        }

        public void setSosEventId(String sosEventId) {
            this.sosEventId = sosEventId;
        }

        public void setSosFor(String sosFor) {
            this.sosFor = sosFor;
        }

        public void setSosImage(String sosImage) {
            this.sosImage = sosImage;
        }
    }



}
