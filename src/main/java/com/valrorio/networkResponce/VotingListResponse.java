/*
 * Holds a Gson-parsed reply that lists votings in two groups, those under the key "voting" and
 * those under "voting_completed". Each entry is a Voting whose text, dates, status and attachment
 * are kept as plain strings. Gson also binds superclass fields, so anything CommonResponse
 * declares is filled from the same JSON object.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VotingListResponse extends CommonResponse {

    @SerializedName("voting")
    @Expose
    private List<Voting> voting = null;
    /**
     * The same null rule applies to "voting_completed". Gson fills the two lists separately, so an
     * entry's group depends only on the key it appeared under.
     */
    @SerializedName("voting_completed")
    @Expose
    private List<Voting> votingCompleted = null;

    public List<Voting> getVoting() {
        return voting;
    }

    public void setVoting(List<Voting> voting) {
        this.voting = voting;
    }

    public List<Voting> getVotingCompleted() {
        return votingCompleted;
    }

    public void setVotingCompleted(List<Voting> votingCompleted) {
        this.votingCompleted = votingCompleted;
    }

    /**
     * A single voting entry. Every field, including the dates and the status, is the raw JSON
     * string. Nothing here parses dates or numbers, so comparing or ordering votings needs parsing
     * first, and a key missing from the entry leaves its field null.
     */
    public class Voting {

        @SerializedName("poll_attachment")
        @Expose
        private String pollAttachment;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("voting_description")
        @Expose
        private String votingDescription;
        @SerializedName("voting_end_date")
        @Expose
        private String votingEndDate;
        @SerializedName("voting_id")
        @Expose
        private String votingId;
        @SerializedName("voting_question")
        @Expose
        private String votingQuestion;
        @SerializedName("voting_start_date")
        @Expose
        private String votingStartDate;
        /**
         * voting_status and voting_status_view arrive as separate keys. Both are kept as given,
         * and neither is derived from the other.
         */
        @SerializedName("voting_status")
        @Expose
        private String votingStatus;
        @SerializedName("voting_status_view")
        @Expose
        private String votingStatusView;

        public String getPollAttachment() {
            return pollAttachment;
        }

        public void setPollAttachment(String pollAttachment) {
            this.pollAttachment = pollAttachment;
        }

        public String getSocietyId() {
            return societyId;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public String getVotingDescription() {
            return votingDescription;
        }

        public void setVotingDescription(String votingDescription) {
            this.votingDescription = votingDescription;
        }

        public String getVotingEndDate() {
            return votingEndDate;
        }

        public void setVotingEndDate(String votingEndDate) {
            this.votingEndDate = votingEndDate;
        }

        public String getVotingId() {
            return votingId;
        }

        public void setVotingId(String votingId) {
            this.votingId = votingId;
        }

        public String getVotingQuestion() {
            return votingQuestion;
        }

        public void setVotingQuestion(String votingQuestion) {
            this.votingQuestion = votingQuestion;
        }

        public String getVotingStartDate() {
            return votingStartDate;
        }

        public void setVotingStartDate(String votingStartDate) {
            this.votingStartDate = votingStartDate;
        }

        public String getVotingStatus() {
            return votingStatus;
        }

        public void setVotingStatus(String votingStatus) {
            this.votingStatus = votingStatus;
        }

        public String getVotingStatusView() {
            return votingStatusView;
        }

        public void setVotingStatusView(String votingStatusView) {
            this.votingStatusView = votingStatusView;
        }

    }
}
