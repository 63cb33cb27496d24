/*
 * Gson turns the gatekeeper array into Gatekeeper entries whose seven string fields map one-to-one
 * to reply keys, while status and message come from CommonResponse. Because each entry is
 * Serializable, the list can be written with Java serialization as well as read from JSON.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply listing the gatekeepers a resident can call or chat with; it is also kept in preferences.
 */
public class GatekeeperListResponse extends CommonResponse {

    @SerializedName("gatekeeper")
    @Expose
    private List<Gatekeeper> gatekeeper = null;

    public List<Gatekeeper> getGatekeeper() {
        return gatekeeper;
    }

    public static class Gatekeeper implements Serializable {

        @SerializedName("emp_id")
        @Expose
        private String empId;
        @SerializedName("emp_name")
        @Expose
        private String empName;
        @SerializedName("emp_profile")
        @Expose
        private String empProfile;
        /**
         * These snake_case fields and getters keep the wire names; the annotations do the binding,
         * so renaming a field only means updating its getter callers, not the key string.
         */
        @SerializedName("emp_mobile")
        @Expose
        private String emp_mobile;
        /**
         * chat_status, msg_data and msg_date stay raw strings, so comparing or sorting on them is
         * left to the caller; for example, date text sorts lexically, not by time.
         */
        @SerializedName("chat_status")
        @Expose
        private String chat_status;
        @SerializedName("msg_data")
        @Expose
        private String msg_data;
        @SerializedName("msg_date")
        @Expose
        private String msg_date;

        public String getEmpId() {
            return empId;
        }

        public String getEmpName() {
            return empName;
        }

        public String getEmpProfile() {
            return empProfile;
        }

        public String getEmp_mobile() {
            return emp_mobile;
        }

        public String getChat_status() {
            return chat_status;
        }

        public String getMsg_data() {
            return msg_data;
        }

        public String getMsg_date() {
            return msg_date;
        }
    }
}
