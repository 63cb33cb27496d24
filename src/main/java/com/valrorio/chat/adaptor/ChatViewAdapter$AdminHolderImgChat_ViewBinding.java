/*
 * Wires the views of a ChatViewAdapter.AdminHolderImgChat holder to its fields on the UI thread
 * and releases them on unbind. Each lookup fails with an exception if its id is absent from the
 * source view or has another type. The image view must be a ShapeableImageView and the progress
 * bar a ProgressBar. Unbind clears only the fields the constructor stored and throws if it is
 * called a second time.
 */
package com.valrorio.chat.adaptor;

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
import com.google.android.material.imageview.ShapeableImageView;

public class ChatViewAdapter$AdminHolderImgChat_ViewBinding implements Unbinder {
    /**
     * Holds the holder between construction and the first unbind; null afterwards.
     */
    private ChatViewAdapter.AdminHolderImgChat target;

    @UiThread
    public ChatViewAdapter$AdminHolderImgChat_ViewBinding(ChatViewAdapter.AdminHolderImgChat adminHolderImgChat, View source) {
        this.target = adminHolderImgChat;
        // Bound as ShapeableImageView, so the layout's iv_img_chat must be that class or a
        // subclass or the lookup throws.
        adminHolderImgChat.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ShapeableImageView.class);
        adminHolderImgChat.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        adminHolderImgChat.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        adminHolderImgChat.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        adminHolderImgChat.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        adminHolderImgChat.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        // ps_bar is the only ProgressBar this holder gets, so the layout used with it must contain
        // that id.
        adminHolderImgChat.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
        // Only checks that the view exists in the layout; the holder keeps no reference to it
        Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        // ivReplyImage is stored even though the card lookup above it is not, so a layout for this
        // holder needs both ids.
        adminHolderImgChat.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatViewAdapter.AdminHolderImgChat adminHolderImgChat = this.target;
        if (adminHolderImgChat != null) {
            // Dropping target first makes any repeat unbind fall through to the exception below.
            this.target = null;
            adminHolderImgChat.iv_img_chat = null;
            adminHolderImgChat.tv_msg_chat = null;
            adminHolderImgChat.tv_time_chat = null;
            adminHolderImgChat.imgSingleTick = null;
            adminHolderImgChat.imgDoubleTick = null;
            adminHolderImgChat.rootView = null;
            adminHolderImgChat.ps_bar = null;
            // cardReplyView has no line here because the constructor never assigns it to the
            // holder.
            adminHolderImgChat.ivReplyImage = null;
            return;
        }
        // Only a second unbind on the same binding gets here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
