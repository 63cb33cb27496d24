/*
 * Holds the parsed emergency-contact reply: status and message text, plus a list under the
 * emergency key.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EmergencyContactResponse implements Serializable {

  @SerializedName("status")
  @Expose
  private String status;
  @SerializedName("message")
  @Expose
  private String message;
  /**
   * Elements reuse LoginResponse.Emergency, so any change to that class's fields also changes what
   * this reply parses. The list stays null when the key is absent.
   */
  @SerializedName("emergency")
  @Expose
  private List<LoginResponse.Emergency> emergency = null;

  public List<LoginResponse.Emergency> getEmergency() {
    return emergency;
  }

  public String getMessage() {
    return message;
  }

  public String getStatus() {
    return status;
  }

  public void setEmergency(List<LoginResponse.Emergency> emergency) {
    this.emergency = emergency;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setStatus(String status) {
    this.status = status;
  }

}
