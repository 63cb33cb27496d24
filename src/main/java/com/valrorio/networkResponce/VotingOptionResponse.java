/*
 * Models a Gson-parsed reply about the options of one voting. It carries a status and message, the
 * list of Option entries, a total, the voting's status pair and a submitted value, all as strings.
 * It declares status and message itself instead of extending a shared base. The getters return the
 * values exactly as Gson stored them.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VotingOptionResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no "option" key. An empty JSON array gives an empty list instead, so
     * callers must check for both cases.
     */
    @SerializedName("option")
    @Expose
    private List<Option> option = null;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This key is camel-case "totalVoting" while most others use underscores, and it must match
     * the reply exactly. The value stays a string that callers must parse before using it as a
     * number.
     */
    @SerializedName("totalVoting")
    @Expose
    private String totalVoting;
    @SerializedName("voting_status")
    @Expose
    private String voting_status;

    @SerializedName("voting_status_view")
    @Expose
    private String voting_status_view;


    /**
     * Kept as a raw string. Nothing here turns it into a boolean, so callers compare the string
     * itself.
     */
    @SerializedName("voting_submitted")
    @Expose
    private String votingSubmitted;

    public String getVoting_status() {
        return voting_status;
    }

    public void setVoting_status(String voting_status) {
        this.voting_status = voting_status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Option> getOption() {
        return option;
    }

    public void setOption(List<Option> option) {
        this.option = option;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotalVoting() {
        return totalVoting;
    }

    public void setTotalVoting(String totalVoting) {
        this.totalVoting = totalVoting;
    }

    public String getVotingSubmitted() {
        return votingSubmitted;
    }

    public void setVotingSubmitted(String votingSubmitted) {
        this.votingSubmitted = votingSubmitted;
    }

    public String getVoting_status_view() {
        return voting_status_view;
    }

    public void setVoting_status_view(String voting_status_view) {
        this.voting_status_view = voting_status_view;
    }

    /**
     * One option of a voting, linked to it by votingId. votingPer comes from the camel-case key
     * "votingPer", stays a string, and is not checked against the other options' values.
     */
    public class Option {

        @SerializedName("option_name")
        @Expose
        private String optionName;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("voting_id")
        @Expose
        private String votingId;
        @SerializedName("voting_option_id")
        @Expose
        private String votingOptionId;
        @SerializedName("votingPer")
        @Expose
        private String votingPer;

        public String getOptionName() {
            return optionName;
        }

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }

        public String getSocietyId() {
            return societyId;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public String getVotingId() {
            return votingId;
        }

        public void setVotingId(String votingId) {
            this.votingId = votingId;
        }

        public String getVotingOptionId() {
            return votingOptionId;
        }

        public void setVotingOptionId(String votingOptionId) {
            this.votingOptionId = votingOptionId;
        }

        public String getVotingPer() {
            return votingPer;
        }

        public void setVotingPer(String votingPer) {
            this.votingPer = votingPer;
        }

    }
}
