package com.valrorio.fireChat.model;

import java.io.Serializable;

/**
 * One chat user as stored in the chat database and handed between chat screens.
 */
public class MembersData implements Serializable {

    private String userId;
    private String userChatId;
    private String userName;
    private String userProfile;
    private String userType;
    private String userBlockName;
    private String userMobile;
    private String publicMobile;
    private String gender;
    private String userToken;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserChatId() {
        return userChatId;
    }

    public void setUserChatId(String userChatId) {
        this.userChatId = userChatId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserBlockName() {
        return userBlockName;
    }

    public void setUserBlockName(String userBlockName) {
        this.userBlockName = userBlockName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getPublicMobile() {
        return publicMobile;
    }

    public void setPublicMobile(String publicMobile) {
        this.publicMobile = publicMobile;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
