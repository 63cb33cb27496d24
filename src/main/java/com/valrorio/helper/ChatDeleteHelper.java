/*
 * Both fields are public and mutable; the constructor only stores the two values it is given.
 */
package com.valrorio.helper;

/** A chat marked for deletion in the recent-chats list: its id, and whether it is a group. */
public class ChatDeleteHelper {

    public boolean isGroup;
    public String id;

    public ChatDeleteHelper(boolean isGroup, String id) {
        this.isGroup = isGroup;
        this.id = id;
    }
}
