package com.valrorio.fireChat;

import com.valrorio.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success callback for a write tied to one chat; it reads the chat id and discards the result.
 */
class FireChatViewActivityMessageDeleteListener implements OnSuccessListener<Void> {
    public final ChatData chat;

    public FireChatViewActivityMessageDeleteListener(ChatData chat) {
        this.chat = chat;
    }

    @Override
    public final void onSuccess(Void unused) {
        chat.getChatId();
    }
}
