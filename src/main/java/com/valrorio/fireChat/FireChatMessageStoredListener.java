/*
 * Success callback for storing a message or creating a conversation; it hands the captured message
 * text, a second string and the ChatData to a static handler that continues the send. On the chat
 * screen, id 0 follows a stored message and id 1 follows a new Recent document. The group
 * constructor always routes to the group handler.
 */
package com.valrorio.fireChat;

import androidx.appcompat.app.AppCompatActivity;

import com.valrorio.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener carrying two strings and a chat item into a follow-up handler once a task
 * completes.
 */
public final class FireChatMessageStoredListener implements OnSuccessListener {
    /**
     * 0 and 1 are supplied by callers of the chat constructor; 2 is set only by the group
     * constructor.
     */
    public final int classId;
    public final ChatData chat;
    /**
     * On the chat screen, this is the message text used for the Recent summary and the push.
     */
    public final String firstValue;
    /**
     * On the chat screen, this is the message type, for example VariableBag.MSG_TYPE_TEXT, which
     * picks text or a label for the summary.
     */
    public final String secondValue;
    public final AppCompatActivity activity;

    /**
     * Chat screen constructor; the id chooses between the two chat handlers below.
     */
    public FireChatMessageStoredListener(FireChatViewActivity activity, String firstValue, String secondValue, ChatData chat, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.chat = chat;
    }

    /**
     * Group constructor always sets id 2, and its string parameters come in a different order from
     * the chat constructor.
     */
    public FireChatMessageStoredListener(FireChatGroupViewActivity activity, String firstValue, ChatData chat, String secondValue) {
        this.classId = 2;
        this.activity = activity;
        this.firstValue = firstValue;
        this.chat = chat;
        this.secondValue = secondValue;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Ids 0 and 1 cast to FireChatViewActivity; only the group constructor's id 2 may reach
        // the default branch.
        switch (this.classId) {
            case 0:
                FireChatViewActivity.onMessageAdded((FireChatViewActivity) this.activity, this.firstValue, this.secondValue, this.chat, (Void) obj);
                return;
            case 1:
                FireChatViewActivity.onRecentCreated((FireChatViewActivity) this.activity, this.firstValue, this.secondValue, this.chat, (Void) obj);
                return;
            default:
                // Argument order here mirrors the group handler's signature, with the chat item
                // between the two strings.
                FireChatGroupViewActivity.onMessageAdded((FireChatGroupViewActivity) this.activity, this.firstValue, this.chat, this.secondValue, (Void) obj);
                return;
        }
    }
}
