/*
 * Binds the message text (a SeeMoreTextView) and time views of a ChatViewAdapter.MidelChat holder
 * on the UI thread, and nulls both on unbind. A repeated unbind throws.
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

public class ChatViewAdapter$MidelChat_ViewBinding implements Unbinder {
    private ChatViewAdapter.MidelChat target;

    @UiThread
    public ChatViewAdapter$MidelChat_ViewBinding(ChatViewAdapter.MidelChat midelChat, View source) {
        this.target = midelChat;
        // Throws if the source view lacks either id or holds a different type.
        midelChat.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        midelChat.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatViewAdapter.MidelChat midelChat = this.target;
        if (midelChat != null) {
            // A cleared target marks the binding as spent, so the next call throws.
            this.target = null;
            midelChat.tv_msg_chat = null;
            midelChat.tv_time_chat = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
