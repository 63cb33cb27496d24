/*
 * Binds the views of an image message row to a ChatDataAdapter.MyImageHolderChat and later
 * releases them. The constructor fetches each child by id from the row's root view and stores it
 * on the holder. unbind clears exactly the fields that were stored. One binding serves one holder,
 * and unbind may run only once.
 */
package com.valrorio.fireChat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.SeeMoreTextView;

public class ChatDataAdapter$MyImageHolderChat_ViewBinding implements Unbinder {
    private ChatDataAdapter.MyImageHolderChat target;

    @UiThread
    public ChatDataAdapter$MyImageHolderChat_ViewBinding(ChatDataAdapter.MyImageHolderChat target, View source) {
        this.target = target;
        target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
        target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
        // The reply card is looked up only to confirm it exists; it is held in a local and never
        // assigned, so unbind does not clear cardReplyView.
        CardView cardView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Clearing target before the fields is what lets a repeated unbind fail fast with the
        // exception below instead of silently succeeding.
        ChatDataAdapter.MyImageHolderChat target = this.target;
        if (target != null) {
            this.target = null;
            target.iv_img_chat = null;
            target.tv_msg_chat = null;
            target.tv_time_chat = null;
            target.imgSingleTick = null;
            target.imgDoubleTick = null;
            target.rootView = null;
            target.ps_bar = null;
            target.ivReplyImage = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
