/*
 * Firestore success callback that routes by kind. Kind 0 passes a saved group name and icon URL to
 * GroupProfileActivity.onGroupUpdated, and any other kind passes the text and a ChatData to
 * FireChatGroupViewActivity.onRecentMsgUpdated.
 */
package com.valrorio.fireChat;

import androidx.appcompat.app.AppCompatActivity;

import com.valrorio.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.Serializable;

public final class GroupProfileSuccessListener implements OnSuccessListener {
    public final int kind;
    public final AppCompatActivity activity;
    public final String text;
    /**
     * Cast to String for kind 0 and to ChatData otherwise, so it must be paired with the matching
     * kind and activity.
     */
    public final Serializable value;

    public GroupProfileSuccessListener(AppCompatActivity activity, String text, Serializable value, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
        this.value = value;
    }

    @Override public void onSuccess(final Object o){
        switch(this.kind){
            case 0:
                ((GroupProfileActivity)this.activity).onGroupUpdated(this.text, (String)this.value, (Void)o);
                break;
            default:
                FireChatGroupViewActivity.onRecentMsgUpdated((FireChatGroupViewActivity)this.activity, this.text, (ChatData)this.value, (Void)o);
                break;
        }
    }
}
