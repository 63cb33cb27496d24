/*
 * Success listener for a task that yields no result value; on success it reads the chat id.
 */
package com.valrorio.fireChat;

import com.valrorio.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

class FireChatViewActivity$6$1 implements OnSuccessListener<Void> {
    /**
     * Set once in the constructor and must not be null, since onSuccess calls getChatId on it.
     */
    public final ChatData chatData;

    public FireChatViewActivity$6$1(ChatData chatData) {
        this.chatData = chatData;
    }

    @Override
    public final void onSuccess(Void unused) {
        chatData.getChatId();
    }
}
