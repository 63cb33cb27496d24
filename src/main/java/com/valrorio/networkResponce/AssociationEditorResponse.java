/*
 * Holds a reply that carries a list of editor entries next to message and status; Gson parses the
 * association_editor array into AssociationEditor objects. Each entry has an id, a type, text data
 * and a hyperlink, all raw strings. This class does not interpret the type or decide whether the
 * text or the link applies.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Neither this class nor AssociationEditor implements Serializable, so ObjectOutputStream rejects
 * them with NotSerializableException.
 */
public class AssociationEditorResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null, not empty, when the association_editor key is missing; an empty JSON array gives an
     * empty list.
     */
    @SerializedName("association_editor")
    @Expose
    private List<AssociationEditor> associationEditor = null;

    public List<AssociationEditor> getAssociationEditor() {
        return associationEditor;
    }

    public void setAssociationEditor(List<AssociationEditor> associationEditor) {
        this.associationEditor = associationEditor;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public class AssociationEditor {

        @SerializedName("editor_id")
        @Expose
        private String editorId;
        /**
         * No set of allowed values is checked here, so code that branches on it should expect
         * values it does not know.
         */
        @SerializedName("editor_type")
        @Expose
        private String editorType;
        @SerializedName("editor_text_data")
        @Expose
        private String editorTextData;
        @SerializedName("editor_hyper_link")
        @Expose
        private String editorHyperLink;

        public String getEditorId() {
            return editorId;
        }

        public void setEditorId(String editorId) {
            this.editorId = editorId;
        }

        public String getEditorType() {
            return editorType;
        }

        public void setEditorType(String editorType) {
            this.editorType = editorType;
        }

        public String getEditorTextData() {
            return editorTextData;
        }

        public void setEditorTextData(String editorTextData) {
            this.editorTextData = editorTextData;
        }

        public String getEditorHyperLink() {
            return editorHyperLink;
        }

        public void setEditorHyperLink(String editorHyperLink) {
            this.editorHyperLink = editorHyperLink;
        }


    }
}
