/*
 * A Play Services success callback for tasks with a Void result; it keeps the ChatData given at
 * construction.
 */
package com.valrorio.fireChat;

import com.valrorio.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener that does nothing.
 */
class FireChatViewActivityChatIdListener13 implements OnSuccessListener<Void> {
    public final ChatData chat;

    public FireChatViewActivityChatIdListener13(ChatData chatData) {
        this.chat = chatData;
    }

    /**
     * No follow-up is needed on success, so the body is empty.
     */
    @Override
    public final void onSuccess(Void unused) {
    }
}
