/*
 * Gson model for the access-card list reply. Status fields come from CommonResponse, and
 * access_cards maps to a list of AccessCard items. Every item field, including ids and dates,
 * stays a String, so callers parse or compare values as text.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply listing the user's access cards and card requests.
 */
public class AccessCardResponse extends CommonResponse {

    /**
     * Stays null when the reply lacks access_cards, because Gson leaves absent fields at their
     * initial value. Callers must check for null before iterating.
     */
    @SerializedName("access_cards")
    @Expose
    private List<AccessCard> accessCards = null;

    public List<AccessCard> getAccessCards() {
        return accessCards;
    }

    /**
     * Serializable, so a whole card can be put into an Intent or a Bundle.
     */
    public static class AccessCard implements Serializable {

        @SerializedName("access_card_id")
        @Expose
        private String access_card_id;
        @SerializedName("request_number")
        @Expose
        private String request_number;
        @SerializedName("user_full_name")
        @Expose
        private String user_full_name;
        @SerializedName("added_date")
        @Expose
        private String addedDate;
        @SerializedName("access_card_approval_id")
        @Expose
        private String accessCardApprovalId;
        @SerializedName("access_card_remarks")
        @Expose
        private String accessCardRemarks;
        @SerializedName("card_collect_remarks")
        @Expose
        private String cardCollectRemarks;
        @SerializedName("access_card_status")
        @Expose
        private String accessCardStatus;
        /**
         * access_card_status_view is kept beside access_card_status exactly as received. No
         * mapping between the two happens here.
         */
        @SerializedName("access_card_status_view")
        @Expose
        private String accessCardStatusView;
        @SerializedName("last_status")
        @Expose
        private String lastStatus;
        @SerializedName("last_status_date")
        @Expose
        private String lastStatusDate;

        /**
         * The first three getters keep the JSON field spelling (getAccess_card_id and so on),
         * while the rest use camel case.
         */
        public String getAccess_card_id() {
            return access_card_id;
        }

        public String getRequest_number() {
            return request_number;
        }

        public String getUser_full_name() {
            return user_full_name;
        }

        public String getAddedDate() {
            return addedDate;
        }

        public String getAccessCardApprovalId() {
            return accessCardApprovalId;
        }

        public String getAccessCardRemarks() {
            return accessCardRemarks;
        }

        public String getCardCollectRemarks() {
            return cardCollectRemarks;
        }

        public String getAccessCardStatus() {
            return accessCardStatus;
        }

        public String getAccessCardStatusView() {
            return accessCardStatusView;
        }

        public String getLastStatus() {
            return lastStatus;
        }

        public String getLastStatusDate() {
            return lastStatusDate;
        }
    }
}
