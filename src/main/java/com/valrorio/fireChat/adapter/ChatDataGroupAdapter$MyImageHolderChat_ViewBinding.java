/*
 * Binds a ChatDataGroupAdapter.MyImageHolderChat's image, caption, time, tick icons, root layout,
 * progress bar and reply image to children of an inflated item view. unbind reverses this by
 * nulling the same eight fields and the target, so it works once per binding.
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

public class ChatDataGroupAdapter$MyImageHolderChat_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, which makes a later unbind throw.
     */
    private ChatDataGroupAdapter.MyImageHolderChat target;

    /**
     * Runs on the UI thread. Any id missing from view, or a view of the wrong class, makes
     * findRequiredViewAsType throw IllegalStateException with the field named in its message. This
     * also applies to the cardReplyView lookup even though no holder field receives it.
     */
    @UiThread
    public ChatDataGroupAdapter$MyImageHolderChat_ViewBinding(ChatDataGroupAdapter.MyImageHolderChat myImageHolderChat, View view) {
        this.target = myImageHolderChat;
        myImageHolderChat.iv_img_chat = Utils.findRequiredViewAsType(view, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
        myImageHolderChat.tv_msg_chat = Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        myImageHolderChat.tv_time_chat = Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        myImageHolderChat.imgSingleTick = Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        myImageHolderChat.imgDoubleTick = Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        myImageHolderChat.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        myImageHolderChat.ps_bar = Utils.findRequiredViewAsType(view, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
        CardView cardView = Utils.findRequiredViewAsType(view, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        myImageHolderChat.ivReplyImage = Utils.findRequiredViewAsType(view, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        ChatDataGroupAdapter.MyImageHolderChat myImageHolderChat = this.target;
        if (myImageHolderChat != null) {
            // Cleared before the fields so that a repeated call reaches the exception.
            this.target = null;
            myImageHolderChat.iv_img_chat = null;
            myImageHolderChat.tv_msg_chat = null;
            myImageHolderChat.tv_time_chat = null;
            myImageHolderChat.imgSingleTick = null;
            myImageHolderChat.imgDoubleTick = null;
            myImageHolderChat.rootView = null;
            myImageHolderChat.ps_bar = null;
            myImageHolderChat.ivReplyImage = null;
            return;
        }
        // Reached only when unbind runs again on an already released binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
