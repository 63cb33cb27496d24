/*
 * Attaches the seven views of a ChatViewGroupAdapter.ViewHolderOtherImageLocationChat row to the
 * holder's fields and clears them again on unbind. The constructor resolves each view by id inside
 * the given row view and keeps the holder as target. unbind nulls the same seven fields plus
 * target, and a second unbind throws IllegalStateException.
 */
package com.valrorio.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.SeeMoreTextView;

public class ChatViewGroupAdapter$ViewHolderOtherImageLocationChat_ViewBinding implements Unbinder {
    private ChatViewGroupAdapter.ViewHolderOtherImageLocationChat target;

    /**
     * Runs on the UI thread. Every id is required: a missing id or a view of the wrong class makes
     * the lookup throw IllegalStateException, and the holder is left with only the fields bound
     * before it.
     */
    @UiThread
    public ChatViewGroupAdapter$ViewHolderOtherImageLocationChat_ViewBinding(ChatViewGroupAdapter.ViewHolderOtherImageLocationChat viewHolderOtherImageLocationChat, View view) {
        this.target = viewHolderOtherImageLocationChat;
        viewHolderOtherImageLocationChat.iv_img_chat = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
        // tv_msg_chat must be a com.valrorio.utils.SeeMoreTextView in this layout. A plain
        // TextView under this id fails the type check.
        viewHolderOtherImageLocationChat.tv_msg_chat = (SeeMoreTextView) Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        viewHolderOtherImageLocationChat.tv_time_chat = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        viewHolderOtherImageLocationChat.tv_user_name = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        viewHolderOtherImageLocationChat.imgSingleTick = (ImageView) Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        viewHolderOtherImageLocationChat.imgDoubleTick = (ImageView) Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        // rootView is looked up as a RelativeLayout, so the layout's view with this id must be
        // that type.
        viewHolderOtherImageLocationChat.rootView = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ChatViewGroupAdapter.ViewHolderOtherImageLocationChat viewHolderOtherImageLocationChat = this.target;
        // A null target means unbind already ran. Otherwise the branch clears target first, then
        // each bound field.
        if (viewHolderOtherImageLocationChat != null) {
            this.target = null;
            viewHolderOtherImageLocationChat.iv_img_chat = null;
            viewHolderOtherImageLocationChat.tv_msg_chat = null;
            viewHolderOtherImageLocationChat.tv_time_chat = null;
            viewHolderOtherImageLocationChat.tv_user_name = null;
            viewHolderOtherImageLocationChat.imgSingleTick = null;
            viewHolderOtherImageLocationChat.imgDoubleTick = null;
            viewHolderOtherImageLocationChat.rootView = null;
            return;
        }
        // Thrown on every unbind after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
