/*
 * Models a JSON reply carrying a list of employee records, for Gson to fill by reflection: the
 * "employee" array becomes Employee objects, and each Employee may carry a "family_member" array
 * of FamilyMember objects. It extends CommonResponse, so fields declared there are read from the
 * same top-level object. Values move from the keys named in @SerializedName into the fields and
 * out through getters and setters, with no validation, defaults or derived values. Fields and
 * accessors are declared in scattered order, which does not matter because Gson matches by key,
 * not by position.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyResourcesResponse extends CommonResponse{
    /**
     * Bound to "employee". It is null when that key is missing, so callers check for null before
     * looping.
     */
    @SerializedName("employee")
    @Expose
    private List<Employee> employee = null;

    public List<Employee> getEmployee() {
        return employee;
    }

    public void setEmployee(List<Employee> employee) {
        this.employee = employee;
    }



    /**
     * One employee record. Every scalar value, including IDs, rating and salary, is a String, so
     * numeric use needs parsing first.
     */
    public class Employee implements Serializable{
        @SerializedName("active_status")
        @Expose
        private String activeStatus;
        /**
         * The key and the Java name are both snake case, while the getter is getCountry_code.
         * Renaming the field does not affect parsing while the annotation stays.
         */
        @SerializedName("country_code")
        @Expose
        private String country_code;
        @SerializedName("emp_address")
        @Expose
        private String empAddress;
        @SerializedName("emp_date_of_joing")
        @Expose
        private String empDateOfJoing;
        @SerializedName("emp_email")
        @Expose
        private String empEmail;
        @SerializedName("emp_id")
        @Expose
        private String empId;
        @SerializedName("emp_id_proof")
        @Expose
        private String empIdProof;
        /**
         * "emp_id_proof_view" and "emp_id_proof_view1" are separate keys held in separate fields;
         * neither falls back to the other.
         */
        @SerializedName("emp_id_proof_view")
        @Expose
        private String empIdProofView;
        @SerializedName("emp_id_proof_view1")
        @Expose
        private String empIdProofView1;
        @SerializedName("emp_mobile")
        @Expose
        private String empMobile;
        @SerializedName("emp_name")
        @Expose
        private String empName;
        /**
         * The rating arrives as text. Gson stores a JSON number as its literal text, so 4.5 comes
         * back as "4.5" and must be parsed before it is compared or averaged.
         */
        @SerializedName("average_rating")
        @Expose
        private String average_rating;


        public String getAverage_rating() {
            return average_rating;
        }

        public void setAverage_rating(String average_rating) {
            this.average_rating = average_rating;
        }

        /**
         * These rating accessors appear before their fields. Java allows this, and Gson binds
         * rating_msg and rating_star by their annotations, not by declaration order.
         */
        public String getRating_msg() {
            return rating_msg;
        }

        public void setRating_msg(String rating_msg) {
            this.rating_msg = rating_msg;
        }

        public String getRating_star() {
            return rating_star;
        }

        public void setRating_star(String rating_star) {
            this.rating_star = rating_star;
        }

        @SerializedName("rating_msg")
        @Expose
        private String rating_msg;
        @SerializedName("rating_star")
        @Expose
        private String rating_star;




        public String getEmpIdProofView1() {
            return empIdProofView1;
        }

        public void setEmpIdProofView1(String empIdProofView1) {
            this.empIdProofView1 = empIdProofView1;
        }

        /**
         * The key is spelled "emp_sallary" and must match the server as written; a differently
         * spelled key leaves this field null.
         */
        @SerializedName("emp_sallary")
        @Expose
        private String empSallary;
        @SerializedName("emp_type")
        @Expose
        private String empType;

        /**
         * Three separate type keys exist: "emp_type", "emp_type_name" and "emp_type_id". Nothing
         * here links them, so each must be read on its own.
         */
        @SerializedName("emp_type_name")
        @Expose
        private String emp_type_name;

        @SerializedName("emp_type_id")
        @Expose
        private String empTypeId;

        /**
         * The two profile image keys, "emp_profile_old" and "emp_profile", are kept apart; no code
         * here chooses between them.
         */
        @SerializedName("emp_profile_old")
        @Expose
        private String emp_profile_old;

        @SerializedName("emp_profile")
        @Expose
        private String emp_profile;

        /**
         * Bound to the key "sociaty_id" as spelled, with the getter getSociatyId.
         */
        @SerializedName("sociaty_id")
        @Expose
        private String sociatyId;
        /**
         * Temperature and mask values are kept as plain text, exactly as sent.
         */
        @SerializedName("temperature")
        @Expose
        private String temperature;
        @SerializedName("with_mask")
        @Expose
        private String withMask;
        @SerializedName("emp_status")
        @Expose
        private String empStatus;
        /**
         * Mapped to "private_resource" but exposed through getPrivateResource and
         * setPrivateResource, so the accessor names do not follow the field name.
         */
        @SerializedName("private_resource")
        @Expose
        private String private_resource;


        public String getEmp_type_name() {
            return emp_type_name;
        }

        public void setEmp_type_name(String emp_type_name) {
            this.emp_type_name = emp_type_name;
        }

        public String getPrivateResource() {
            return private_resource;
        }

        public void setPrivateResource(String private_resource) {
            this.private_resource = private_resource;
        }


        public String getEmp_profile() {
            return emp_profile;
        }

        public void setEmp_profile(String emp_profile) {
            this.emp_profile = emp_profile;
        }

        public String getEmp_profile_old() {
            return emp_profile_old;
        }

        public void setEmp_profile_old(String emp_profile_old) {
            this.emp_profile_old = emp_profile_old;
        }

        public String getEmpStatus() {
            return empStatus;
        }

        public void setEmpStatus(String empStatus) {
            this.empStatus = empStatus;
        }


        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public String getEmpTypeId() {
            return empTypeId;
        }

        public void setEmpTypeId(String empTypeId) {
            this.empTypeId = empTypeId;
        }


        /**
         * Entry status and in/out time are kept as server text; no time parsing happens here.
         */
        @SerializedName("entry_status")
        @Expose
        private String entryStatus;
        @SerializedName("in_out_time")
        @Expose
        private String inOutTime;

        /**
         * Returns the stored list itself, so edits made through it change this record; it can be
         * null.
         */
        public List<FamilyMember> getFamilyMember() {
            return familyMember;
        }

        public void setFamilyMember(List<FamilyMember> familyMember) {
            this.familyMember = familyMember;
        }

        /**
         * Holds MyResourcesResponse.FamilyMember, a class of the outer response rather than of
         * Employee. It is null when the record has no "family_member" key.
         */
        @SerializedName("family_member")
        @Expose
        private List<FamilyMember> familyMember = null;


        public String getActiveStatus() {
            return activeStatus;
        }

        public void setActiveStatus(String activeStatus) {
            this.activeStatus = activeStatus;
        }

        public String getEmpAddress() {
            return empAddress;
        }

        public void setEmpAddress(String empAddress) {
            this.empAddress = empAddress;
        }

        public String getEmpDateOfJoing() {
            return empDateOfJoing;
        }

        public void setEmpDateOfJoing(String empDateOfJoing) {
            this.empDateOfJoing = empDateOfJoing;
        }

        public String getEmpEmail() {
            return empEmail;
        }

        public void setEmpEmail(String empEmail) {
            this.empEmail = empEmail;
        }

        public String getEmpId() {
            return empId;
        }

        public void setEmpId(String empId) {
            this.empId = empId;
        }

        public String getEmpIdProof() {
            return empIdProof;
        }

        public void setEmpIdProof(String empIdProof) {
            this.empIdProof = empIdProof;
        }

        public String getEmpIdProofView() {
            return empIdProofView;
        }

        public void setEmpIdProofView(String empIdProofView) {
            this.empIdProofView = empIdProofView;
        }




        public String getEmpMobile() {
            return empMobile;
        }

        public void setEmpMobile(String empMobile) {
            this.empMobile = empMobile;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public String getEmpSallary() {
            return empSallary;
        }

        public void setEmpSallary(String empSallary) {
            this.empSallary = empSallary;
        }

        public String getEmpType() {
            return empType;
        }

        public void setEmpType(String empType) {
            this.empType = empType;
        }

        public String getSociatyId() {
            return sociatyId;
        }

        public void setSociatyId(String sociatyId) {
            this.sociatyId = sociatyId;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getWithMask() {
            return withMask;
        }

        public void setWithMask(String withMask) {
            this.withMask = withMask;
        }

        public String getEntryStatus() {
            return entryStatus;
        }

        public void setEntryStatus(String entryStatus) {
            this.entryStatus = entryStatus;
        }

        public String getInOutTime() {
            return inOutTime;
        }

        public void setInOutTime(String inOutTime) {
            this.inOutTime = inOutTime;
        }





    }

    /**
     * One family member attached to an employee record. Its two flags are primitive booleans and
     * its user fields are Strings.
     */
    public class FamilyMember implements Serializable {
        /**
         * An absent or JSON-null "is_employee_added" leaves false, the default for a primitive
         * boolean.
         */
        @SerializedName("is_employee_added")
        @Expose
        private boolean isEmployeeAdded;

        /**
         * The getter and setter drop the "is" prefix of the field, giving isNotification and
         * setNotification. The getter is declared before its field, which Java permits.
         */
        public boolean isNotification() {
            return isNotification;
        }

        @SerializedName("is_notification")
        @Expose
        private boolean isNotification;

        public void setNotification(boolean notification) {
            isNotification = notification;
        }

        public boolean isEmployeeAdded() {
            return isEmployeeAdded;
        }

        public void setEmployeeAdded(boolean employeeAdded) {
            isEmployeeAdded = employeeAdded;
        }

        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        /**
         * user_id is a String, so compare IDs with equals.
         */
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;

        public String getUserFullName() {
            return userFullName;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }


    }
}
