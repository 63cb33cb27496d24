/*
 * Connects the message and time text views of a ChatViewGroupAdapter.MidelChat row to the holder,
 * and releases them in unbind. The target field records whether the bindings are live; once it is
 * cleared, further unbind calls throw.
 */
package com.valrorio.chat.adaptor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.SeeMoreTextView;

public class ChatViewGroupAdapter$MidelChat_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks bindings already released.
     */
    private ChatViewGroupAdapter.MidelChat target;

    @UiThread
    public ChatViewGroupAdapter$MidelChat_ViewBinding(ChatViewGroupAdapter.MidelChat midelChat, View view) {
        this.target = midelChat;
        // Requires a SeeMoreTextView for the message id. A plain TextView, or no view at all,
        // throws with the field name.
        midelChat.tv_msg_chat = Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        midelChat.tv_time_chat = Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ChatViewGroupAdapter.MidelChat midelChat = this.target;
        if (midelChat != null) {
            this.target = null;
            midelChat.tv_msg_chat = null;
            midelChat.tv_time_chat = null;
            return;
        }
        // Only reachable on a repeated unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
