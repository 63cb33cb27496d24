/*
 * Holds one reply with message, status and a "package" array whose elements are
 * MyUnitResponse.Package, so changing that type changes how this reply parses. The field is named
 * packages because package is a Java keyword, and the annotation keeps the JSON key.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberPlanResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("package")
    @Expose
    private List<MyUnitResponse.Package> packages = null;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<MyUnitResponse.Package> getPackages() {
        return packages;
    }

    public void setPackages(List<MyUnitResponse.Package> packages) {
        this.packages = packages;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
