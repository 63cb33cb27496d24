/*
 * Binds the text, tick, reply preview and audio container views of a ChatViewAdapter.MyHolderChat
 * holder from a root view on the UI thread, and clears them on unbind. Each required id must exist
 * with the listed type, or the constructor throws. The rootView lookup only verifies the layout
 * and is not stored on this holder. Unbind nulls each stored field once and throws on a second
 * call.
 */
package com.valrorio.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.SeeMoreTextView;

public class ChatViewAdapter$MyHolderChat_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private ChatViewAdapter.MyHolderChat target;

    @UiThread
    public ChatViewAdapter$MyHolderChat_ViewBinding(ChatViewAdapter.MyHolderChat myHolderChat, View source) {
        this.target = myHolderChat;
        // The message view must be the custom SeeMoreTextView; a plain TextView in the layout
        // would make this lookup throw.
        myHolderChat.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        myHolderChat.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        myHolderChat.tvRplyImgName = Utils.findRequiredViewAsType(source, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
        myHolderChat.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        myHolderChat.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        myHolderChat.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        // cardReplyView is a CardView from the androidx cardview library, so the layout must use
        // that widget.
        myHolderChat.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        myHolderChat.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        myHolderChat.rlIvReplyMsg = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
        // Only checks that the view exists in the layout; the holder keeps no reference to it
        Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        // linAudio is the one LinearLayout in this holder; the other containers are
        // RelativeLayouts.
        myHolderChat.linAudio = Utils.findRequiredViewAsType(source, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatViewAdapter.MyHolderChat myHolderChat = this.target;
        if (myHolderChat != null) {
            // Once target is null, a second unbind skips this block and throws.
            this.target = null;
            myHolderChat.tv_msg_chat = null;
            myHolderChat.tv_time_chat = null;
            myHolderChat.tvRplyImgName = null;
            myHolderChat.imgSingleTick = null;
            myHolderChat.imgDoubleTick = null;
            myHolderChat.tvReplyMessage = null;
            myHolderChat.cardReplyView = null;
            myHolderChat.ivReplyImage = null;
            myHolderChat.rlIvReplyMsg = null;
            // rootView is not nulled because it was never assigned to the holder.
            myHolderChat.linAudio = null;
            return;
        }
        // Signals a repeated unbind on an already cleared binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
