/*
 * Maps a reply carrying a status string, a message string and a "refer_list" array into this
 * object. Each array element becomes a Refer record whose twelve text fields Gson fills using the
 * keys in their @SerializedName annotations. The getters and setters read and replace fields
 * directly with no conversion, so every value, ids and dates included, stays a String for callers
 * to parse.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReferListResponce {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null rather than empty when the reply lacks the key or sends JSON null, so check for null
     * before looping.
     */
    @SerializedName("refer_list")
    @Expose
    private List<Refer> referList = null;

    public String getMessage() {
        return message;
    }

    /**
     * Hands back the stored list itself, so edits made through it change this object.
     */
    public List<Refer> getReferList() {
        return referList;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReferList(List<Refer> referList) {
        this.referList = referList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One referral entry. Being a non-static inner class, code that builds one by hand needs an
     * enclosing instance, as in response.new Refer().
     */
    public class Refer implements Serializable {

        @SerializedName("refer_id")
        @Expose
        private String referId;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("refer_vendor_name")
        @Expose
        private String referVendorName;
        /**
         * Both contact numbers are text, so leading zeros or separators survive unchanged.
         */
        @SerializedName("refer_vendor_contact_number")
        @Expose
        private String referVendorContactNumber;
        /**
         * The key string is matched exactly, so it must keep its current spelling. The Java field
         * and accessor names copy that spelling too.
         */
        @SerializedName("refer_vendor_alernate_contact_number")
        @Expose
        private String referVendorAlernateContactNumber;
        @SerializedName("refer_vendor_email")
        @Expose
        private String referVendorEmail;
        @SerializedName("refer_vendor_company")
        @Expose
        private String referVendorCompany;
        @SerializedName("business_category")
        @Expose
        private String businessCategory;
        /**
         * Date kept as raw text in whatever format the reply uses, so parse it before comparing or
         * sorting.
         */
        @SerializedName("added_date")
        @Expose
        private String addedDate;
        @SerializedName("added_by")
        @Expose
        private String addedBy;
        @SerializedName("remarks")
        @Expose
        private String remarks;
        /**
         * Status kept as text, and nothing here restricts it to known values.
         */
        @SerializedName("refer_status")
        @Expose
        private String referStatus;

        /**
         * The accessors below copy values in and out unchanged. A key missing from the reply
         * leaves its field null, and the matching getter then returns null.
         */
        public String getAddedBy() {
            return addedBy;
        }

        public String getAddedDate() {
            return addedDate;
        }

        public String getBusinessCategory() {
            return businessCategory;
        }

        public String getReferId() {
            return referId;
        }

        public String getReferStatus() {
            return referStatus;
        }

        public String getReferVendorAlernateContactNumber() {
            return referVendorAlernateContactNumber;
        }

        public String getReferVendorCompany() {
            return referVendorCompany;
        }

        public String getReferVendorContactNumber() {
            return referVendorContactNumber;
        }

        public String getReferVendorEmail() {
            return referVendorEmail;
        }

        public String getReferVendorName() {
            return referVendorName;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getSocietyId() {
            return societyId;
        }

        public void setAddedBy(String addedBy) {
            this.addedBy = addedBy;
        }

        public void setAddedDate(String addedDate) {
            this.addedDate = addedDate;
        }

        public void setBusinessCategory(String businessCategory) {
            this.businessCategory = businessCategory;
        }

        public void setReferId(String referId) {
            this.referId = referId;
        }

        public void setReferStatus(String referStatus) {
            this.referStatus = referStatus;
        }

        public void setReferVendorAlernateContactNumber(String referVendorAlernateContactNumber) {
            this.referVendorAlernateContactNumber = referVendorAlernateContactNumber;
        }

        public void setReferVendorCompany(String referVendorCompany) {
            this.referVendorCompany = referVendorCompany;
        }

        public void setReferVendorContactNumber(String referVendorContactNumber) {
            this.referVendorContactNumber = referVendorContactNumber;
        }

        public void setReferVendorEmail(String referVendorEmail) {
            this.referVendorEmail = referVendorEmail;
        }

        public void setReferVendorName(String referVendorName) {
            this.referVendorName = referVendorName;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }
    }
}
