/*
 * Success callback that keeps the ChatData it was built with; when the task succeeds, it casts the
 * result to Void and reads that chat's id.
 */
package com.valrorio.fireChat;

import com.valrorio.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

 class  FireChatGroupViewActivity$10 implements OnSuccessListener {
    public final ChatData chat;

    public FireChatGroupViewActivity$10(ChatData chatData) {
        this.chat = chatData;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void voidR = (Void) obj;
        this.chat.getChatId();
    }
}
