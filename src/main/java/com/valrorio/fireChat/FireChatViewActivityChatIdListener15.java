/*
 * A Play Services success callback for Void-result tasks that holds the ChatData passed to its
 * constructor.
 */
package com.valrorio.fireChat;

import com.valrorio.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener that does nothing.
 */
class FireChatViewActivityChatIdListener15 implements OnSuccessListener<Void> {
    public final ChatData chat;

    public FireChatViewActivityChatIdListener15(ChatData chatData) {
        this.chat = chatData;
    }

    /**
     * Success triggers nothing here; the Void argument is ignored.
     */
    @Override
    public final void onSuccess(Void voidR) {
    }
}
