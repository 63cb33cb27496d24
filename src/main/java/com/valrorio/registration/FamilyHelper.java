/*
 * Plain holder of one family member's first and last name, relation, mobile number and cCode, with
 * a getter and setter for each and no checks, so every field stays null until set.
 */
package com.valrorio.registration;

public class FamilyHelper {
    /**
     * FamilyRegisterAdapter shows userFName and userLName joined by a space, and the upper-cased
     * first letter of userFName.
     */
    private String userFName;
    private String userLName;
    private String userRelation;
    private String userMobile;
    private  String cCode;

    public String getUserFName() {
        return userFName;
    }

    public void setUserFName(String userFName) {
        this.userFName = userFName;
    }

    public String getUserLName() {
        return userLName;
    }

    public void setUserLName(String userLName) {
        this.userLName = userLName;
    }

    public String getUserRelation() {
        return userRelation;
    }

    public void setUserRelation(String userRelation) {
        this.userRelation = userRelation;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getcCode() {
        return cCode;
    }

    public void setcCode(String cCode) {
        this.cCode = cCode;
    }
}
