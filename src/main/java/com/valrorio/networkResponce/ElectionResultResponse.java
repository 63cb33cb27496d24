/*
 * Holds the parsed result of one election: status, message, a totalVoting value, a tie flag and a
 * list of Result rows. Each row pairs an option name with its givenVote and votingPer values. Gson
 * fills the fields through their @SerializedName keys, and no totals or percentages are computed
 * here.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ElectionResultResponse implements Serializable {

  @SerializedName("status")
  @Expose
  private String status;
  @SerializedName("message")
  @Expose
  private String message;
  @SerializedName("totalVoting")
  @Expose
  private String totalVoting;
  /**
   * A primitive boolean, so a reply without election_tie reads as false, the same as no tie.
   */
  @SerializedName("election_tie")
  @Expose
  private boolean election_tie;

  @SerializedName("result")
  @Expose
  private List<Result> result = null;

  public String getMessage() {
    return message;
  }

  public List<Result> getResult() {
    return result;
  }

  public String getStatus() {
    return status;
  }

  public String getTotalVoting() {
    return totalVoting;
  }

  public boolean isElection_tie() {
    return election_tie;
  }

  public void setElection_tie(boolean election_tie) {
    this.election_tie = election_tie;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setResult(List<Result> result) {
    this.result = result;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTotalVoting(String totalVoting) {
    this.totalVoting = totalVoting;
  }

  /**
   * An inner class, not a static one, so each row holds a reference to an enclosing
   * ElectionResultResponse and must be made as response.new Result() outside.
   */
  public class Result implements Serializable {

    @SerializedName("option_name")
    @Expose
    private String optionName;

    /**
     * givenVote and votingPer are strings exactly as sent, so parse them before any arithmetic.
     */
    @SerializedName("given_vote")
    @Expose
    private String givenVote;

    @SerializedName("votingPer")
    @Expose
    private String votingPer;

    public String getGivenVote() {
      return givenVote;
    }

    public String getOptionName() {
      return optionName;
    }

    public String getVotingPer() {
      return votingPer;
    }

    public void setGivenVote(String givenVote) {
      this.givenVote = givenVote;
    }

    public void setOptionName(String optionName) {
      this.optionName = optionName;
    }

    public void setVotingPer(String votingPer) {
      this.votingPer = votingPer;
    }
  }
}
