/*
 * Gson fills the tenant list reply. The JSON key tenats becomes a list of Tenat entries, each
 * holding a tenant's user id, full name, mobile, profile image, short name, a raw status and a
 * status text for display. The list stays null when the key is missing.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply listing the tenants of the member's unit.
 */
public class TenantListResponse extends CommonResponse {

    /**
     * The key is matched letter for letter, so the JSON must use exactly this spelling for the
     * list to be filled.
     */
    @SerializedName("tenats")
    @Expose
    private List<Tenat> tenats = null;

    public List<Tenat> getTenats() {
        return tenats;
    }

    public static class Tenat implements Serializable {

        @SerializedName("tenant_user_id")
        @Expose
        private String tenantUserId;
        @SerializedName("tenant_full_name")
        @Expose
        private String tenantFullName;
        @SerializedName("tenant_mobile")
        @Expose
        private String tenantMobile;
        @SerializedName("tenant_user_profile")
        @Expose
        private String tenantUserProfile;
        @SerializedName("short_name")
        @Expose
        private String short_name;
        /**
         * The raw status and its display text come as separate fields; nothing here ties one to
         * the other.
         */
        @SerializedName("tenant_user_status")
        @Expose
        private String tenantUserStatus;
        @SerializedName("tenant_status_view")
        @Expose
        private String tenantStatusView;

        public String getTenantUserId() {
            return tenantUserId;
        }

        public String getTenantFullName() {
            return tenantFullName;
        }

        public String getTenantMobile() {
            return tenantMobile;
        }

        public String getTenantUserProfile() {
            return tenantUserProfile;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getTenantUserStatus() {
            return tenantUserStatus;
        }

        public String getTenantStatusView() {
            return tenantStatusView;
        }
    }
}
