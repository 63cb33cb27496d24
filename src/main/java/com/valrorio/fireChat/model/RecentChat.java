package com.valrorio.fireChat.model;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of the recent chats list: a one-to-one chat or a group, with its last message and
 * its members.
 */
public class RecentChat implements Serializable {

    private String recentId;
    private String recentMsg;
    private String recentMsgDate;
    private String recentMsgSenderId;
    private String recentMsgSenderName;
    private String recentMsgDeletedById;
    private String recentCreatedById;
    private String recentGroupName;
    private String recentGroupProfile;
    private boolean single;
    private String sentTo;
    private String withChat;
    private List<String> userChatIds = null;
    private List<MembersData> userDataList = null;
    private List<TypeData> typeData = null;
    private List<UnReadData> unReadData = null;
    private List<String> userSilentSetting = null;

    public String getRecentId() {
        return recentId;
    }

    public void setRecentId(String recentId) {
        this.recentId = recentId;
    }

    public String getRecentMsg() {
        return recentMsg;
    }

    public void setRecentMsg(String recentMsg) {
        this.recentMsg = recentMsg;
    }

    public String getRecentMsgDate() {
        return recentMsgDate;
    }

    public void setRecentMsgDate(String recentMsgDate) {
        this.recentMsgDate = recentMsgDate;
    }

    public String getRecentMsgSenderId() {
        return recentMsgSenderId;
    }

    public void setRecentMsgSenderId(String recentMsgSenderId) {
        this.recentMsgSenderId = recentMsgSenderId;
    }

    public String getRecentMsgSenderName() {
        return recentMsgSenderName;
    }

    public void setRecentMsgSenderName(String recentMsgSenderName) {
        this.recentMsgSenderName = recentMsgSenderName;
    }

    public String getRecentMsgDeletedById() {
        return recentMsgDeletedById;
    }

    public void setRecentMsgDeletedById(String recentMsgDeletedById) {
        this.recentMsgDeletedById = recentMsgDeletedById;
    }

    public String getRecentCreatedById() {
        return recentCreatedById;
    }

    public void setRecentCreatedById(String recentCreatedById) {
        this.recentCreatedById = recentCreatedById;
    }

    public String getRecentGroupName() {
        return recentGroupName;
    }

    public void setRecentGroupName(String recentGroupName) {
        this.recentGroupName = recentGroupName;
    }

    public String getRecentGroupProfile() {
        return recentGroupProfile;
    }

    public void setRecentGroupProfile(String recentGroupProfile) {
        this.recentGroupProfile = recentGroupProfile;
    }

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public String getSentTo() {
        return sentTo;
    }

    public void setSentTo(String sentTo) {
        this.sentTo = sentTo;
    }

    public String getWithChat() {
        return withChat;
    }

    public void setWithChat(String withChat) {
        this.withChat = withChat;
    }

    public List<String> getUserChatIds() {
        return userChatIds;
    }

    public void setUserChatIds(List<String> userChatIds) {
        this.userChatIds = userChatIds;
    }

    public List<MembersData> getUserDataList() {
        return userDataList;
    }

    public void setUserDataList(List<MembersData> userDataList) {
        this.userDataList = userDataList;
    }

    public List<TypeData> getTypeData() {
        return typeData;
    }

    public void setTypeData(List<TypeData> typeData) {
        this.typeData = typeData;
    }

    public List<UnReadData> getUnReadData() {
        return unReadData;
    }

    public void setUnReadData(List<UnReadData> unReadData) {
        this.unReadData = unReadData;
    }

    public List<String> getUserSilentSetting() {
        return userSilentSetting;
    }

    public void setUserSilentSetting(List<String> userSilentSetting) {
        this.userSilentSetting = userSilentSetting;
    }
}
