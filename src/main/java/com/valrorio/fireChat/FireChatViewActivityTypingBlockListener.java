/*
 * One success-listener class serves two kinds of task. The classId set at construction decides
 * whether completion goes to FireChatViewActivity.onBlockWritten or to onTypingWritten. Either
 * handler gets the stored activity, value and chat along with the task result.
 */
package com.valrorio.fireChat;

import com.valrorio.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

public final class FireChatViewActivityTypingBlockListener implements OnSuccessListener {
    public final int classId;
    public final FireChatViewActivity activity;
    public final ChatData chat;
    public final String value;

    public FireChatViewActivityTypingBlockListener(FireChatViewActivity activity, String value, ChatData chat, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.value = value;
        this.chat = chat;
    }

    @Override
    public final void onSuccess(Object obj) {
        // classId 0 routes to the block handler, and every other value, for example 1, goes to the
        // typing handler. The raw listener type hands over an Object, which is cast to Void.
        switch (this.classId) {
            case 0:
                FireChatViewActivity.onBlockWritten(this.activity, this.value, this.chat, (Void) obj);
                return;
            default:
                FireChatViewActivity.onTypingWritten(this.activity, this.value, this.chat, (Void) obj);
                return;
        }
    }
}
