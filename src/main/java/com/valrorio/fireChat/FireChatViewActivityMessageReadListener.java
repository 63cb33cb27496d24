/*
 * Success callback for the task that marks a message as read; it holds that message's ChatData.
 */
package com.valrorio.fireChat;

import com.valrorio.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener of a message's read mark; nothing follows it.
 */
class FireChatViewActivityMessageReadListener implements OnSuccessListener<Void> {
    /**
     * Stored when the listener is built, but the empty onSuccess never reads it.
     */
    public final ChatData chat;

    public FireChatViewActivityMessageReadListener(ChatData chatData) {
        this.chat = chatData;
    }

    @Override
    public final void onSuccess(Void unused) {
    }
}
