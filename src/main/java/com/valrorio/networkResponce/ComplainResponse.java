/*
 * Gson model of the complaint list reply: complain is read into Complain entries, and a boolean
 * block flag with its message sits beside status and message from CommonResponse. When a reply
 * carries no list, the complain field stays null, and the block fields and status are the only
 * data. Every entry value is a string kept as sent.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply listing the unit's complaints, also used for add, edit and delete replies.
 */
public class ComplainResponse extends CommonResponse {

    /**
     * Null, not empty, whenever the complain key is absent.
     */
    @SerializedName("complain")
    @Expose
    private List<Complain> complain = null;
    /**
     * A primitive boolean, so a missing block_status key reads as false, the same as an explicit
     * false; the two cases cannot be told apart.
     */
    @SerializedName("block_status")
    @Expose
    private boolean blockStatus;
    /**
     * Stays null when block_message is absent.
     */
    @SerializedName("block_message")
    @Expose
    private String blockMessage;

    public List<Complain> getComplain() {
        return complain;
    }

    public boolean isBlockStatus() {
        return blockStatus;
    }

    public String getBlockMessage() {
        return blockMessage;
    }

    public static class Complain implements Serializable {

        @SerializedName("complain_id")
        @Expose
        private String complainId;
        @SerializedName("complain_no")
        @Expose
        private String complainNo;
        @SerializedName("compalain_title")
        @Expose
        private String compalainTitle;
        @SerializedName("complain_description")
        @Expose
        private String complainDescription;
        /**
         * complaintCategory with complaintCategoryView, like complainStatus with
         * strComplainStatus, pairs a raw value with display text; the model keeps both as sent and
         * never maps one to the other.
         */
        @SerializedName("complaint_category")
        @Expose
        private String complaintCategory;
        @SerializedName("complaint_category_view")
        @Expose
        private String complaintCategoryView;
        @SerializedName("complain_date")
        @Expose
        private String complainDate;
        @SerializedName("complain_status")
        @Expose
        private String complainStatus;
        @SerializedName("str_complain_status")
        @Expose
        private String strComplainStatus;
        @SerializedName("complain_review_msg")
        @Expose
        private String complainReviewMsg;
        @SerializedName("complain_review_msg_date")
        @Expose
        private String complainReviewMsgDate;
        /**
         * The star rating comes as a string, so it must be parsed before any numeric use; a
         * missing key leaves null rather than 0.
         */
        @SerializedName("rating_star")
        @Expose
        private String rating_star;
        @SerializedName("feedback_msg")
        @Expose
        private String feedbackMsg;

        public String getComplainId() {
            return complainId;
        }

        public String getComplainNo() {
            return complainNo;
        }

        public String getCompalainTitle() {
            return compalainTitle;
        }

        public String getComplainDescription() {
            return complainDescription;
        }

        public String getComplaintCategory() {
            return complaintCategory;
        }

        public String getComplaintCategoryView() {
            return complaintCategoryView;
        }

        public String getComplainDate() {
            return complainDate;
        }

        public String getComplainStatus() {
            return complainStatus;
        }

        public String getStrComplainStatus() {
            return strComplainStatus;
        }

        public String getComplainReviewMsg() {
            return complainReviewMsg;
        }

        public String getComplainReviewMsgDate() {
            return complainReviewMsgDate;
        }

        public String getRating_star() {
            return rating_star;
        }

        public String getFeedbackMsg() {
            return feedbackMsg;
        }
    }
}
