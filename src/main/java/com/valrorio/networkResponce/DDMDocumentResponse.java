/*
 * Holds the parsed reply of a document-list request. Gson fills message, status and the
 * ddm_doc_list array from the JSON keys named in @SerializedName, and each array element becomes a
 * DDMList of String fields. Callers read the list through getList and each entry through its
 * getters, while the setters let code build or change the same shape by hand.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DDMDocumentResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null, not empty, when the reply has no ddm_doc_list key, so callers must check it
     * before iterating.
     */
    @SerializedName("ddm_doc_list")
    @Expose
    private List<DDMList> list = null;

    public List<DDMList> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setList(List<DDMList> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so each entry keeps a reference to its enclosing
     * DDMDocumentResponse, and Java serialization of an entry also writes that outer object.
     */
    public class DDMList implements Serializable {

        @SerializedName("ddm_id")
        @Expose
        private String ddmId;
        @SerializedName("ddm_type_id")
        @Expose
        private String ddmTypeId;
        @SerializedName("document_file")
        @Expose
        private String documentFile;
        /**
         * Binding follows the annotated key, not the field name, so the Java field can be renamed
         * without touching parsing, but the key string must match the reply exactly.
         */
        @SerializedName("document_description")
        @Expose
        private String ducumentDescription;
        @SerializedName("document_title")
        @Expose
        private String ducumentTitle;
        @SerializedName("type")
        @Expose
        private String type;
        /**
         * The date is kept as raw text from the reply, and nothing here parses or checks its
         * format.
         */
        @SerializedName("uploade_date")
        @Expose
        private String uploadeDate;

        public String getDdmId() {
            return ddmId;
        }

        public String getDdmTypeId() {
            return ddmTypeId;
        }

        public String getDocumentFile() {
            return documentFile;
        }

        public String getDucumentDescription() {
            return ducumentDescription;
        }

        public String getDucumentTitle() {
            return ducumentTitle;
        }

        public String getType() {
            return type;
        }

        public String getUploadeDate() {
            return uploadeDate;
        }

        public void setDdmId(String ddmId) {
            this.ddmId = ddmId;
        }

        public void setDdmTypeId(String ddmTypeId) {
            this.ddmTypeId = ddmTypeId;
        }

        public void setDocumentFile(String documentFile) {
            this.documentFile = documentFile;
        }

        public void setDucumentDescription(String ducumentDescription) {
            this.ducumentDescription = ducumentDescription;
        }

        public void setDucumentTitle(String ducumentTitle) {
            this.ducumentTitle = ducumentTitle;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUploadeDate(String uploadeDate) {
            this.uploadeDate = uploadeDate;
        }
    }
}
