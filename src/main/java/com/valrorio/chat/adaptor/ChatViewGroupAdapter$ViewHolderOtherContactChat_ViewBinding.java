/*
 * Wires the views of one chat row layout into the fields of a
 * ChatViewGroupAdapter.ViewHolderOtherContactChat and later clears them. The constructor looks up
 * twelve views by resource id inside the row's view, stores each on the holder and keeps the
 * holder as target. unbind then sets those same twelve fields and the target back to null. The
 * constructor must run before unbind, and unbind succeeds only once per binding.
 */
package com.valrorio.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class ChatViewGroupAdapter$ViewHolderOtherContactChat_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It stays non-null from construction until the first unbind, and unbind
     * uses its null value to detect a repeated call.
     */
    private ChatViewGroupAdapter.ViewHolderOtherContactChat target;

    /**
     * Must be called on the UI thread with the inflated row view. Each ButterKnife lookup searches
     * view and its descendants for the id. It throws IllegalStateException, naming the field from
     * the quoted text, when the id is absent or the view found is not of the given class. The
     * layout must therefore contain all twelve ids with matching widget types, or binding stops at
     * the first failing field with earlier fields already set.
     */
    @UiThread
    public ChatViewGroupAdapter$ViewHolderOtherContactChat_ViewBinding(ChatViewGroupAdapter.ViewHolderOtherContactChat viewHolderOtherContactChat, View view) {
        this.target = viewHolderOtherContactChat;
        viewHolderOtherContactChat.tv_msg_chat = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", TextView.class);
        viewHolderOtherContactChat.tv_time_chat = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        viewHolderOtherContactChat.imgSingleTick = (ImageView) Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        viewHolderOtherContactChat.imgDoubleTick = (ImageView) Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        viewHolderOtherContactChat.tvReplyMessage = (TextView) Utils.findRequiredViewAsType(view, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        viewHolderOtherContactChat.cardReplyView = (CardView) Utils.findRequiredViewAsType(view, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        viewHolderOtherContactChat.ivReplyImage = (ImageView) Utils.findRequiredViewAsType(view, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        viewHolderOtherContactChat.rlIvReplyMsg = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
        viewHolderOtherContactChat.tv_add_contact = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_add_contact, "field 'tv_add_contact'", TextView.class);
        viewHolderOtherContactChat.tv_msg_number = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_msg_number, "field 'tv_msg_number'", TextView.class);
        viewHolderOtherContactChat.tv_user_name = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        // rootView is looked up as a RelativeLayout, so the view with this id in the contact row
        // layout must be one.
        viewHolderOtherContactChat.rootView = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ChatViewGroupAdapter.ViewHolderOtherContactChat viewHolderOtherContactChat = this.target;
        if (viewHolderOtherContactChat != null) {
            // target is nulled before the fields so that any later call finds it null and falls
            // through to the exception below.
            this.target = null;
            viewHolderOtherContactChat.tv_msg_chat = null;
            viewHolderOtherContactChat.tv_time_chat = null;
            viewHolderOtherContactChat.imgSingleTick = null;
            viewHolderOtherContactChat.imgDoubleTick = null;
            viewHolderOtherContactChat.tvReplyMessage = null;
            viewHolderOtherContactChat.cardReplyView = null;
            viewHolderOtherContactChat.ivReplyImage = null;
            viewHolderOtherContactChat.rlIvReplyMsg = null;
            viewHolderOtherContactChat.tv_add_contact = null;
            viewHolderOtherContactChat.tv_msg_number = null;
            viewHolderOtherContactChat.tv_user_name = null;
            viewHolderOtherContactChat.rootView = null;
            return;
        }
        // Reached only when target is already null, that is on a second or later unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
