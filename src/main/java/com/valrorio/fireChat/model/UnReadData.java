package com.valrorio.fireChat.model;

import java.io.Serializable;

/**
 * The count of messages one member of a chat has not read.
 */
public class UnReadData implements Serializable {

    private String userChatId;
    private String unReadCount;

    public String getUserChatId() {
        return userChatId;
    }

    public String getUnReadCount() {
        return unReadCount;
    }

    public UnReadData() {
    }

    public UnReadData(String userChatId, String unReadCount) {
        this.userChatId = userChatId;
        this.unReadCount = unReadCount;
    }
}
