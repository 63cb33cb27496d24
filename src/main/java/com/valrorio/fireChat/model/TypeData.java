package com.valrorio.fireChat.model;

import java.io.Serializable;

/**
 * Whether one member of a chat is typing.
 */
public class TypeData implements Serializable {

    private String userChatId;
    private boolean typing;

    public String getUserChatId() {
        return userChatId;
    }

    public boolean isTyping() {
        return typing;
    }

    public TypeData() {
    }

    public TypeData(String userChatId, boolean typing) {
        this.userChatId = userChatId;
        this.typing = typing;
    }
}
