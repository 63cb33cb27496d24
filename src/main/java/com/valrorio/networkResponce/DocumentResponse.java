/*
 * Holds the parsed reply of a document listing: status and message text, plus a list of List2
 * entries. Each entry describes one document by id, user id, file, name, description, upload date,
 * share_with value and type. Gson fills every field through its @SerializedName key, and the
 * classes add nothing beyond getters and setters.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DocumentResponse implements Serializable {

  @SerializedName("status")
  @Expose
  private String status;
  @SerializedName("message")
  @Expose
  private String message;
  /**
   * Null until set, and left null when the reply has no list key, so check for null before
   * iterating.
   */
  @SerializedName("list")
  @Expose
  private List<List2> list = null;

  public List<List2> getList() {
    return list;
  }

  public String getMessage() {
    return message;
  }

  public String getStatus() {
    return status;
  }

  public void setList(List<List2> list) {
    this.list = list;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * An inner class, not a static one, so each instance keeps a reference to an enclosing
   * DocumentResponse. Code outside must create one as response.new List2(), and Java serialization
   * of an entry also writes that enclosing response.
   */
  public class List2 implements Serializable {

    @SerializedName("document_id")
    @Expose
    private String documentId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("document_file")
    @Expose
    private String documentFile;
    /**
     * The keys ducument_name, ducument_description and uploade_date must keep exactly this
     * spelling to match the reply.
     */
    @SerializedName("ducument_name")
    @Expose
    private String ducumentName;
    @SerializedName("ducument_description")
    @Expose
    private String ducumentDescription;
    @SerializedName("uploade_date")
    @Expose
    private String uploadeDate;
    @SerializedName("share_with")
    @Expose
    private String shareWith;
    @SerializedName("type")
    @Expose
    private String type;

    public String getDocumentFile() {
      return documentFile;
    }

    public String getDocumentId() {
      return documentId;
    }

    public String getDucumentDescription() {
      return ducumentDescription;
    }

    public String getDucumentName() {
      return ducumentName;
    }

    public String getShareWith() {
      return shareWith;
    }

    public String getType() {
      return type;
    }

    public String getUploadeDate() {
      return uploadeDate;
    }

    public String getUserId() {
      return userId;
    }

    public void setDocumentFile(String documentFile) {
      this.documentFile = documentFile;
    }

    public void setDocumentId(String documentId) {
      this.documentId = documentId;
    }

    public void setDucumentDescription(String ducumentDescription) {
      this.ducumentDescription = ducumentDescription;
    }

    public void setDucumentName(String ducumentName) {
      this.ducumentName = ducumentName;
    }

    public void setShareWith(String shareWith) {
      this.shareWith = shareWith;
    }

    public void setType(String type) {
      this.type = type;
    }

    public void setUploadeDate(String uploadeDate) {
      this.uploadeDate = uploadeDate;
    }

    public void setUserId(String userId) {
      this.userId = userId;
    }
  }
}
