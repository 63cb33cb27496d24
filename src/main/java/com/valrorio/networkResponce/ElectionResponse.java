/*
 * Holds the parsed reply of an election listing, split into two arrays: one under the election key
 * and one under election_completed. Both arrays use the same Election type, so one set of fields
 * (id, name, description, date, status, status view and creator) describes an election in either
 * group. Gson fills all fields through their @SerializedName keys, and the classes carry no logic.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ElectionResponse implements Serializable {

  @SerializedName("status")
  @Expose
  private String status;

  @SerializedName("message")
  @Expose
  private String message;

  /**
   * Each list starts null and stays null if its key is absent. A reply holding only one group
   * therefore leaves the other getter returning null, not an empty list.
   */
  @SerializedName("election")
  @Expose
  private List<Election> election = null;

  @SerializedName("election_completed")
  @Expose
  private List<Election> electionCompleted = null;


  public List<Election> getElection() {
    return election;
  }

  public List<Election> getElectionCompleted() {
    return electionCompleted;
  }

  public String getMessage() {
    return message;
  }

  public String getStatus() {
    return status;
  }

  public void setElection(List<Election> election) {
    this.election = election;
  }

  public void setElectionCompleted(List<Election> electionCompleted) {
    this.electionCompleted = electionCompleted;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * Static nested and Serializable, so entries can be created without an outer response and travel
   * with it through Java serialization.
   */
  public static class Election implements Serializable {

    @SerializedName("election_id")
    @Expose
    private String electionId;
    @SerializedName("election_name")
    @Expose
    private String electionName;
    @SerializedName("election_description")
    @Expose
    private String electionDescription;
    /**
     * The date is kept as the reply's text, so parse it before comparing or sorting.
     */
    @SerializedName("election_date")
    @Expose
    private String electionDate;
    /**
     * Status and its view form are both plain strings taken as received. Nothing here keeps them
     * consistent with each other or with the date.
     */
    @SerializedName("election_status")
    @Expose
    private String electionStatus;
    @SerializedName("election_status_view")
    @Expose
    private String electionStatusView;
    @SerializedName("election_created_by")
    @Expose
    private String electionCreatedBy;

    public String getElectionCreatedBy() {
      return electionCreatedBy;
    }

    public String getElectionDate() {
      return electionDate;
    }

    public String getElectionDescription() {
      return electionDescription;
    }

    public String getElectionId() {
      return electionId;
    }

    public String getElectionName() {
      return electionName;
    }

    public String getElectionStatus() {
      return electionStatus;
    }

    public String getElectionStatusView() {
      return electionStatusView;
    }

    public void setElectionCreatedBy(String electionCreatedBy) {
      this.electionCreatedBy = electionCreatedBy;
    }

    public void setElectionDate(String electionDate) {
      this.electionDate = electionDate;
    }

    public void setElectionDescription(String electionDescription) {
      this.electionDescription = electionDescription;
    }

    public void setElectionId(String electionId) {
      this.electionId = electionId;
    }

    public void setElectionName(String electionName) {
      this.electionName = electionName;
    }

    public void setElectionStatus(String electionStatus) {
      this.electionStatus = electionStatus;
    }

    public void setElectionStatusView(String electionStatusView) {
      this.electionStatusView = electionStatusView;
    }
  }
}
