package com.valrorio.fireChat;

import com.valrorio.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

 /**
  * Success listener for a Void write; it only reads the chat id and does nothing with it.
  */
 class  FireChatGroupViewActivityMessageDeleteListener implements OnSuccessListener {
    public final ChatData chat;

    public FireChatGroupViewActivityMessageDeleteListener(ChatData chatData) {
        this.chat = chatData;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void voidR = (Void) obj;
        this.chat.getChatId();
    }
}
