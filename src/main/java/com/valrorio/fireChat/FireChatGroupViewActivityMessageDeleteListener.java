/*
 * Receives the success of a group message delete; the callback does nothing with the chat item it
 * holds or with the result.
 */
package com.valrorio.fireChat;

import com.valrorio.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

 /**
  * Success listener of a message's delete; nothing follows it.
  */
 class  FireChatGroupViewActivityMessageDeleteListener implements OnSuccessListener {
    public final ChatData chat;

    public FireChatGroupViewActivityMessageDeleteListener(ChatData chatData) {
        this.chat = chatData;
    }

    @Override
    public final void onSuccess(Object obj) {
    }
}
