/*
 * Holds the parsed reply listing document types: status, message, an is_add_doc value and a list
 * of DocumentType entries, each with an id, name and icon. Unlike the other reply classes here, it
 * is not Serializable, so it cannot be passed through Java object serialization as it stands.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocumentTypeResponse {

  @SerializedName("status")
  @Expose
  private String status;
  @SerializedName("message")
  @Expose
  private String message;
  /**
   * Kept as text exactly as received. Nothing converts it to a flag here, so callers compare the
   * string themselves.
   */
  @SerializedName("is_add_doc")
  @Expose
  private String is_add_doc;
  @SerializedName("document_type_list")
  @Expose
  private List<DocumentType> documentTypeList = null;

  public List<DocumentType> getDocumentTypeList() {
    return documentTypeList;
  }

  public String getIs_add_doc() {
    return is_add_doc;
  }

  public String getMessage() {
    return message;
  }

  public String getStatus() {
    return status;
  }

  public void setDocumentTypeList(List<DocumentType> documentTypeList) {
    this.documentTypeList = documentTypeList;
  }

  public void setIs_add_doc(String is_add_doc) {
    this.is_add_doc = is_add_doc;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * An inner class rather than a static one, so each entry is tied to an enclosing
   * DocumentTypeResponse and must be built as response.new DocumentType() outside this class.
   */
  public class DocumentType {

    @Expose
    @SerializedName("document_type_id")
    private String documentTypeId;

    @Expose
    @SerializedName("document_type_name")
    private String documentTypeName;

    @Expose
    @SerializedName("document_icon")
    private String documentIcon;

    public String getDocumentIcon() {
      return documentIcon;
    }

    public String getDocumentTypeId() {
      return documentTypeId;
    }

    public String getDocumentTypeName() {
      return documentTypeName;
    }

    public void setDocumentIcon(String documentIcon) {
      this.documentIcon = documentIcon;
    }

    public void setDocumentTypeId(String documentTypeId) {
      this.documentTypeId = documentTypeId;
    }

    public void setDocumentTypeName(String documentTypeName) {
      this.documentTypeName = documentTypeName;
    }

  }
}
