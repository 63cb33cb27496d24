package com.valrorio.fireChat;

import com.valrorio.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener that only reads the chat id and does nothing else.
 */
class FireChatViewActivityChatIdListener12 implements OnSuccessListener<Void> {
    public final ChatData chat;

    public FireChatViewActivityChatIdListener12(ChatData chatData) {
        this.chat = chatData;
    }

    @Override
    public final void onSuccess(Void unused) {
        this.chat.getChatId();
    }
}
