/*
 * Holds one parsed access-card record: card and user ids, applicant names and photos, work
 * details, several status strings, emergency contact fields, and two nested lists. Gson fills each
 * field from the JSON key in its @SerializedName. The inner Vehicle and IdProofDoc types describe
 * the elements of the vehicle and id_proof_doc arrays. Every scalar is kept as a String and
 * neither list gets a default, so callers must handle null for any key the server leaves out. The
 * class and both inner types implement Serializable, so a parsed record can be passed whole
 * through Java serialization.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so adding a field changes the JVM-computed value, and records
 * serialized earlier then fail with InvalidClassException.
 */
public class ViewAccessCardDetails implements Serializable {

    @SerializedName("access_card_id")
    @Expose
    private String accessCardId;
    /**
     * main_access_id is a separate key from access_card_id; nothing here links the two, so each is
     * read only from its own key.
     */
    @SerializedName("main_access_id")
    @Expose
    private String main_access_id;

    @SerializedName("applicant_photo")
    @Expose
    private String applicantPhoto;

    /**
     * old_applicant_photo and applicantPhoto come from different keys, so they may differ or be
     * null independently. The same holds for old_id_proof versus the id_proof_doc list.
     */
    @SerializedName("old_applicant_photo")
    @Expose
    private String old_applicant_photo;

    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("middle_name")
    @Expose
    private String middleName;
    @SerializedName("society_id")
    @Expose
    private String societyId;
    @SerializedName("department")
    @Expose
    private String department;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("work_location")
    @Expose
    private String workLocation;
    @SerializedName("personal_email")
    @Expose
    private String personal_email;
    /**
     * Four status-like strings are kept apart: status, access_card_status, member_status and
     * request_status each map to their own key, so testing one says nothing about the others.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("access_card_status")
    @Expose
    private String access_card_status;

    @SerializedName("access_card_remarks")
    @Expose
    private String accessCardRemarks;

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when "vehicle" is missing or null in the JSON, and empty when it is []. Iterate only
     * after a null check.
     */
    @SerializedName("vehicle")
    @Expose
    private List<Vehicle> vehicle = null;
    /**
     * Follows the same null rules as vehicle: an absent id_proof_doc key leaves this null, not an
     * empty list.
     */
    @SerializedName("id_proof_doc")
    @Expose
    private List<IdProofDoc> idProofDoc = null;

    /**
     * addedDate is stored as the raw text sent by the server. No date parsing happens here, so any
     * format conversion is up to the caller.
     */
    @SerializedName("added_date")
    @Expose
    private String addedDate;

    @SerializedName("member_status")
    @Expose
    private String memberStatus;
    @SerializedName("request_status")
    @Expose
    private String requestStatus;
    @SerializedName("request_status_message")
    @Expose
    private String request_status_message;
    /**
     * userId's getter sits near the other early getters and its setter further down; both touch
     * this one field.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_type")
    @Expose
    private String userType;

    @SerializedName("emergency_contact_name")
    @Expose
    private String emergencyContactName;
    /**
     * Country code and number are separate keys. Joining them is left to callers, and either one
     * may be null on its own.
     */
    @SerializedName("emergency_contact_country_code")
    @Expose
    private String emergencyContactCountryCode;
    @SerializedName("emergency_contact_number")
    @Expose
    private String emergencyContactNumber;

    @SerializedName("old_id_proof")
    @Expose
    private String old_id_proof;



    /**
     * Accessors pass values straight through. setVehicle and setIdProofDoc store the given list
     * reference, so later edits to that list show through the getters.
     */
    public String getAccessCardId() {
        return accessCardId;
    }

    public String getMain_access_id() {
        return main_access_id;
    }

    public String getApplicantPhoto() {
        return applicantPhoto;
    }

    public String getOld_applicant_photo() {
        return old_applicant_photo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getSocietyId() {
        return societyId;
    }

    public String getDepartment() {
        return department;
    }

    public String getDesignation() {
        return designation;
    }

    public String getWorkLocation() {
        return workLocation;
    }

    public String getStatus() {
        return status;
    }

    public String getAccess_card_status() {
        return access_card_status;
    }

    public String getAccessCardRemarks() {
        return accessCardRemarks;
    }

    public String getMessage() {
        return message;
    }

    public List<Vehicle> getVehicle() {
        return vehicle;
    }

    public List<IdProofDoc> getIdProofDoc() {
        return idProofDoc;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccessCardId(String accessCardId) {
        this.accessCardId = accessCardId;
    }

    public void setMain_access_id(String main_access_id) {
        this.main_access_id = main_access_id;
    }

    public void setApplicantPhoto(String applicantPhoto) {
        this.applicantPhoto = applicantPhoto;
    }

    public void setOld_applicant_photo(String old_applicant_photo) {
        this.old_applicant_photo = old_applicant_photo;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setWorkLocation(String workLocation) {
        this.workLocation = workLocation;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAccess_card_status(String access_card_status) {
        this.access_card_status = access_card_status;
    }

    public void setAccessCardRemarks(String accessCardRemarks) {
        this.accessCardRemarks = accessCardRemarks;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setVehicle(List<Vehicle> vehicle) {
        this.vehicle = vehicle;
    }

    public void setIdProofDoc(List<IdProofDoc> idProofDoc) {
        this.idProofDoc = idProofDoc;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getRequest_status_message() {
        return request_status_message;
    }

    public void setRequest_status_message(String request_status_message) {
        this.request_status_message = request_status_message;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public String getEmergencyContactCountryCode() {
        return emergencyContactCountryCode;
    }

    public void setEmergencyContactCountryCode(String emergencyContactCountryCode) {
        this.emergencyContactCountryCode = emergencyContactCountryCode;
    }

    public String getEmergencyContactNumber() {
        return emergencyContactNumber;
    }

    public void setEmergencyContactNumber(String emergencyContactNumber) {
        this.emergencyContactNumber = emergencyContactNumber;
    }

    public String getPersonal_email() {
        return personal_email;
    }

    public void setPersonal_email(String personal_email) {
        this.personal_email = personal_email;
    }

    public String getOld_id_proof() {
        return old_id_proof;
    }

    public void setOld_id_proof(String old_id_proof) {
        this.old_id_proof = old_id_proof;
    }

    /**
     * Non-static inner class, so each Vehicle holds a hidden reference to an enclosing
     * ViewAccessCardDetails. Building one by hand needs details.new Vehicle(), and serializing a
     * Vehicle on its own also writes the enclosing record.
     */
    public class Vehicle implements Serializable {

        @SerializedName("vehicle_type")
        @Expose
        private String vehicleType;
        @SerializedName("vehicle_model")
        @Expose
        private String vehicleModel;
        /**
         * vehicle_rto_number and allotted_parking_no are plain strings; an absent key leaves the
         * field null rather than empty.
         */
        @SerializedName("vehicle_rto_number")
        @Expose
        private String vehicleRtoNumber;
        @SerializedName("allotted_parking_no")
        @Expose
        private String allottedParkingNo;

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVehicleModel() {
            return vehicleModel;
        }

        public String getVehicleRtoNumber() {
            return vehicleRtoNumber;
        }

        public String getAllottedParkingNo() {
            return allottedParkingNo;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public void setVehicleModel(String vehicleModel) {
            this.vehicleModel = vehicleModel;
        }

        public void setVehicleRtoNumber(String vehicleRtoNumber) {
            this.vehicleRtoNumber = vehicleRtoNumber;
        }

        public void setAllottedParkingNo(String allottedParkingNo) {
            this.allottedParkingNo = allottedParkingNo;
        }
    }

    /**
     * Also a non-static inner class tied to an enclosing record. Each entry pairs a doc_url string
     * with a doc_name string, both taken verbatim from the JSON.
     */
    public class IdProofDoc implements Serializable {

        @SerializedName("doc_url")
        @Expose
        private String docUrl;
        @SerializedName("doc_name")
        @Expose
        private String docName;

        /**
         * Returns the URL text as received; no validation or resolution against a base address
         * happens here.
         */
        public String getDocUrl() {
            return docUrl;
        }

        public String getDocName() {
            return docName;
        }

        public void setDocUrl(String docUrl) {
            this.docUrl = docUrl;
        }

        public void setDocName(String docName) {
            this.docName = docName;
        }
    }
}
