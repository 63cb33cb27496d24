/*
 * Success callback for a message delete task; it holds that message's ChatData.
 */
package com.valrorio.fireChat;

import com.valrorio.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success callback of a message's delete; nothing follows it.
 */
class FireChatViewActivityMessageDeleteListener implements OnSuccessListener<Void> {
    /**
     * Kept from construction, but the empty onSuccess never reads it.
     */
    public final ChatData chat;

    public FireChatViewActivityMessageDeleteListener(ChatData chat) {
        this.chat = chat;
    }

    @Override
    public final void onSuccess(Void unused) {
    }
}
