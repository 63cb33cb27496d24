/*
 * Maps a JSON reply through Gson so its employee_Type array becomes a list of EmployeeType id and
 * name pairs, next to the members inherited from CommonResponse.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EmployeeTypeResponse extends CommonResponse{

    /**
     * Gson leaves this null when the key is absent, so getEmployeeType can return null rather than
     * an empty list.
     */
    @SerializedName("employee_Type")
    @Expose
    private List<EmployeeType> employeeType = null;

    public List<EmployeeType> getEmployeeType() {
        return employeeType;
    }

    public void setEmployeeType(List<EmployeeType> employeeType) {
        this.employeeType = employeeType;
    }

    /**
     * As a non-static inner class, an EmployeeType created in Java code needs an enclosing
     * instance, as in outer.new EmployeeType().
     */
    public class EmployeeType implements Serializable{

        @SerializedName("emp_type_id")
        @Expose
        private String empTypeId;
        @SerializedName("emp_type_name")
        @Expose
        private String empTypeName;

        public String getEmpTypeId() {
            return empTypeId;
        }

        public String getEmpTypeName() {
            return empTypeName;
        }

        public void setEmpTypeId(String empTypeId) {
            this.empTypeId = empTypeId;
        }

        public void setEmpTypeName(String empTypeName) {
            this.empTypeName = empTypeName;
        }
    }
}
