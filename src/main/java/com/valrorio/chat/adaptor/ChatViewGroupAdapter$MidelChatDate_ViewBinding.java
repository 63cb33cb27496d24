/*
 * Connects the message and time text views of a ChatViewGroupAdapter.MidelChatDate row in the
 * constructor, and nulls them in unbind. unbind works once; the cleared target then makes any
 * repeat call throw.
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

public class ChatViewGroupAdapter$MidelChatDate_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private ChatViewGroupAdapter.MidelChatDate target;

    @UiThread
    public ChatViewGroupAdapter$MidelChatDate_ViewBinding(ChatViewGroupAdapter.MidelChatDate midelChatDate, View view) {
        this.target = midelChatDate;
        // The message view must be a SeeMoreTextView, and both lookups throw when their id is
        // missing.
        midelChatDate.tv_msg_chat = Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        midelChatDate.tv_time_chat = Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ChatViewGroupAdapter.MidelChatDate midelChatDate = this.target;
        if (midelChatDate != null) {
            this.target = null;
            midelChatDate.tv_msg_chat = null;
            midelChatDate.tv_time_chat = null;
            return;
        }
        // A second unbind lands here because the target was nulled by the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
