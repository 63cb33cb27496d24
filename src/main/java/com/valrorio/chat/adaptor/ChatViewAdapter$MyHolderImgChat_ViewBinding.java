/*
 * Binds the image, text, time and tick views of a ChatViewAdapter.MyHolderImgChat holder from a
 * root view on the UI thread and nulls them on unbind. The image must be a ShapeableImageView and
 * the text a SeeMoreTextView, or the lookup throws. The rootView lookup only verifies that the id
 * is present. Unbind works once; a second call throws.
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
import com.google.android.material.imageview.ShapeableImageView;

public class ChatViewAdapter$MyHolderImgChat_ViewBinding implements Unbinder {
    /**
     * Cleared by the first unbind, which then makes later calls throw.
     */
    private ChatViewAdapter.MyHolderImgChat target;

    @UiThread
    public ChatViewAdapter$MyHolderImgChat_ViewBinding(ChatViewAdapter.MyHolderImgChat myHolderImgChat, View source) {
        this.target = myHolderImgChat;
        // Throws if iv_img_chat is missing or not a ShapeableImageView.
        myHolderImgChat.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ShapeableImageView.class);
        myHolderImgChat.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        myHolderImgChat.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        myHolderImgChat.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        // Both tick images are bound on every holder, so the layout must contain both ids.
        myHolderImgChat.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        // Only checks that the view exists in the layout; the holder keeps no reference to it
        Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatViewAdapter.MyHolderImgChat myHolderImgChat = this.target;
        if (myHolderImgChat != null) {
            // Clearing target first makes any later unbind hit the exception below.
            this.target = null;
            myHolderImgChat.iv_img_chat = null;
            myHolderImgChat.tv_msg_chat = null;
            myHolderImgChat.tv_time_chat = null;
            myHolderImgChat.imgSingleTick = null;
            // Five fields are cleared, matching the five assignments in the constructor.
            myHolderImgChat.imgDoubleTick = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
