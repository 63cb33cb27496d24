/*
 * Binds the seven view fields of a ChatDataGroupAdapter.MyTextHolderChat (message, time, reply
 * card and reply image, tick icons and root layout) to children of an inflated item view. unbind
 * nulls the same seven fields plus its target, so a binding can be released only once.
 */
package com.valrorio.fireChat.adapter;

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

public class ChatDataGroupAdapter$MyTextHolderChat_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, and that null is what makes a repeated unbind
     * throw.
     */
    private ChatDataGroupAdapter.MyTextHolderChat target;

    /**
     * Runs on the UI thread. Every lookup, including the tvRplyImgName, tvReplyMessage,
     * rlIvReplyMsg and linAudio ones, throws IllegalStateException with the field named if its id
     * is missing or its view is of the wrong class. The layout must therefore contain all eleven
     * ids.
     */
    @UiThread
    public ChatDataGroupAdapter$MyTextHolderChat_ViewBinding(ChatDataGroupAdapter.MyTextHolderChat myTextHolderChat, View view) {
        this.target = myTextHolderChat;
        myTextHolderChat.tv_msg_chat = Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        myTextHolderChat.tv_time_chat = Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        TextView textView = Utils.findRequiredViewAsType(view, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
        TextView textView2 = Utils.findRequiredViewAsType(view, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        myTextHolderChat.cardReplyView = Utils.findRequiredViewAsType(view, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        myTextHolderChat.imgSingleTick = Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        myTextHolderChat.imgDoubleTick = Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        myTextHolderChat.ivReplyImage = Utils.findRequiredViewAsType(view, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        RelativeLayout relativeLayout = Utils.findRequiredViewAsType(view, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
        myTextHolderChat.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        LinearLayout linearLayout = Utils.findRequiredViewAsType(view, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        ChatDataGroupAdapter.MyTextHolderChat myTextHolderChat = this.target;
        if (myTextHolderChat != null) {
            // Cleared before the fields so that a second call falls through to the exception.
            this.target = null;
            myTextHolderChat.tv_msg_chat = null;
            myTextHolderChat.tv_time_chat = null;
            myTextHolderChat.cardReplyView = null;
            myTextHolderChat.imgSingleTick = null;
            myTextHolderChat.imgDoubleTick = null;
            myTextHolderChat.ivReplyImage = null;
            myTextHolderChat.rootView = null;
            return;
        }
        // Reached only on a repeated unbind after a successful one.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
