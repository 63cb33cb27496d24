/*
 * Holds the parsed reply that lists document types: message, status and a ddm_type_list array
 * whose elements become DdmType entries with id, name and icon strings. Gson fills the fields from
 * the JSON keys named in @SerializedName, and callers read them back through the getters.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DDMTypeResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Remains null when the key is missing from the reply, so iterate only after a null check.
     */
    @SerializedName("ddm_type_list")
    @Expose
    private List<DdmType> ddmTypeList = null;

    public List<DdmType> getDdmTypeList() {
        return ddmTypeList;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setDdmTypeList(List<DdmType> ddmTypeList) {
        this.ddmTypeList = ddmTypeList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * As an inner class, each entry holds its enclosing response, which is Serializable, so
     * serializing an entry carries the whole response with it.
     */
    public class DdmType implements Serializable {

        @SerializedName("ddm_id")
        @Expose
        private String ddmId;
        @SerializedName("ddm_name")
        @Expose
        private String ddmName;
        @SerializedName("document_icon")
        @Expose
        private String documentIcon;

        public String getDdmId() {
            return ddmId;
        }

        public String getDdmName() {
            return ddmName;
        }

        public String getDocumentIcon() {
            return documentIcon;
        }

        public void setDdmId(String ddmId) {
            this.ddmId = ddmId;
        }

        public void setDdmName(String ddmName) {
            this.ddmName = ddmName;
        }

        public void setDocumentIcon(String documentIcon) {
            this.documentIcon = documentIcon;
        }
    }
}
