package com.valrorio.fireChat;

import com.valrorio.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener that only reads the chat id and does nothing else.
 */
class FireChatViewActivityMessageReadListener implements OnSuccessListener<Void> {
    public final ChatData chat;

    public FireChatViewActivityMessageReadListener(ChatData chatData) {
        this.chat = chatData;
    }

    @Override
    public final void onSuccess(Void unused) {
        this.chat.getChatId();
    }
}
