/*
 * Success callback for topic subscription changes and for one other task. Ids 0 and 1 pass the
 * captured topic string to the group activity's subscribed and unsubscribed handlers. Other ids
 * read the captured ChatData's chat id and return.
 */
package com.valrorio.fireChat;

import com.valrorio.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.Serializable;

/**
 * The captured value is typed Serializable so one class can hold either a String or a ChatData;
 * the id decides which cast is applied.
 */
public final class FireChatGroupViewActivityTopicListener implements OnSuccessListener {
    /**
     * Must be chosen to match the type stored in value, since every branch casts it.
     */
    public final int classId;
    public final Serializable value;

    public FireChatGroupViewActivityTopicListener(Serializable value, int classId) {
        this.classId = classId;
        this.value = value;
    }

    public final void onSuccess(Object obj) {
        switch (this.classId) {
            case 0:
                FireChatGroupViewActivity.onTopicSubscribed((String) this.value, (Void) obj);
                return;
            case 1:
                FireChatGroupViewActivity.onTopicUnsubscribed((String) this.value, (Void) obj);
                return;
            // Ids 0 and 1 expect a String, every other id a ChatData; a mismatched pairing fails
            // with ClassCastException when the callback fires.
            default:
                ChatData chatData = (ChatData) this.value;
                Void voidR = (Void) obj;
                chatData.getChatId();
                return;
        }
    }
}
