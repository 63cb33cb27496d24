/*
 * Success callback of the write that puts the latest message onto a conversation's Recent entry.
 * It passes the sent ChatData to the matching screen's onRecentUpdated, which on the chat screen
 * clears the pending file paths and scrolls to the newest message.
 */
package com.valrorio.fireChat;

import androidx.appcompat.app.AppCompatActivity;

import com.valrorio.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Shared success listener for chat and group chat screens; classId decides which activity type the
 * stored reference is cast to.
 */
public final class FireChatRecentUpdateListener implements OnSuccessListener {
    public final int classId;
    public final AppCompatActivity activity;
    /**
     * The message that was just summarized in the Recent entry.
     */
    public final ChatData chat;

    public FireChatRecentUpdateListener(AppCompatActivity activity, ChatData chat, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.chat = chat;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Id 0 needs a FireChatViewActivity and every other id a FireChatGroupViewActivity, or the
        // cast throws ClassCastException.
        switch (this.classId) {
            case 0:
                FireChatViewActivity.onRecentUpdated((FireChatViewActivity) this.activity, this.chat, (Void) obj);
                return;
            default:
                FireChatGroupViewActivity.onRecentUpdated((FireChatGroupViewActivity) this.activity, this.chat, (Void) obj);
                return;
        }
    }
}
