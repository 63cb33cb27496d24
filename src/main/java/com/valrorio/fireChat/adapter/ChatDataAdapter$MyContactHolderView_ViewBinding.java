/*
 * Binds the views of a contact message row to the fields of a ChatDataAdapter.MyContactHolderView
 * and later releases them. The constructor looks up each child by id inside the row's root view
 * and stores it on the holder. unbind nulls those same fields so the holder no longer holds the
 * views. A binding is made once per holder, and unbind may succeed only once.
 */
package com.valrorio.fireChat.adapter;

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

public class ChatDataAdapter$MyContactHolderView_ViewBinding implements Unbinder {
    private ChatDataAdapter.MyContactHolderView target;

    @UiThread
    public ChatDataAdapter$MyContactHolderView_ViewBinding(ChatDataAdapter.MyContactHolderView target, View source) {
        this.target = target;
        target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", TextView.class);
        target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        // The reply text view and the reply-image container below are only checked for presence;
        // they land in locals and are never stored on the holder, so unbind has nothing to clear
        // for them.
        TextView textView = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        RelativeLayout relativeLayout = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
        target.tv_add_contact = Utils.findRequiredViewAsType(source, R.id.tv_add_contact, "field 'tv_add_contact'", TextView.class);
        target.tv_msg_number = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'tv_msg_number'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The target field doubles as the bound flag: it is cleared before the holder fields, so a
        // second unbind call finds null and reaches the exception below. @CallSuper requires any
        // override to call this method.
        ChatDataAdapter.MyContactHolderView target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_msg_chat = null;
            target.tv_time_chat = null;
            target.cardReplyView = null;
            target.imgSingleTick = null;
            target.imgDoubleTick = null;
            target.ivReplyImage = null;
            target.tv_add_contact = null;
            target.tv_msg_number = null;
            target.rootView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
