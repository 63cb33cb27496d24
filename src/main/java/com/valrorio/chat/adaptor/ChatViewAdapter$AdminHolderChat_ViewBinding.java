/*
 * Looks up each view of a ChatViewAdapter.AdminHolderChat holder by id inside the given root view
 * and assigns it to the matching holder field, then clears those fields again on unbind. The
 * constructor must run on the UI thread with a view that contains every listed id. A missing id or
 * a view of another type makes ButterKnife's lookup throw, so construction fails rather than
 * leaving a field null. The binding keeps the holder in target so that unbind can null every field
 * it set. A second unbind finds target empty and throws.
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

public class ChatViewAdapter$AdminHolderChat_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses it both as the holder to
     * clear and as the flag showing whether clearing already happened.
     */
    private ChatViewAdapter.AdminHolderChat target;

    @UiThread
    public ChatViewAdapter$AdminHolderChat_ViewBinding(ChatViewAdapter.AdminHolderChat adminHolderChat, View source) {
        this.target = adminHolderChat;
        // The quoted string only names the field in the exception message when the id is absent.
        // The class argument must match the real view type, here the custom SeeMoreTextView.
        adminHolderChat.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        adminHolderChat.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        adminHolderChat.tvRplyImgName = Utils.findRequiredViewAsType(source, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
        adminHolderChat.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        adminHolderChat.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        adminHolderChat.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        adminHolderChat.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        adminHolderChat.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        adminHolderChat.rlIvReplyMsg = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
        adminHolderChat.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        adminHolderChat.linAudio = Utils.findRequiredViewAsType(source, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatViewAdapter.AdminHolderChat adminHolderChat = this.target;
        if (adminHolderChat != null) {
            // Clearing target before the fields makes the binding single-use: any later call skips
            // this branch and reaches the throw.
            this.target = null;
            // The fields nulled here must be exactly those assigned in the constructor, so a field
            // added there also needs a line here.
            adminHolderChat.tv_msg_chat = null;
            adminHolderChat.tv_time_chat = null;
            adminHolderChat.tvRplyImgName = null;
            adminHolderChat.tvReplyMessage = null;
            adminHolderChat.cardReplyView = null;
            adminHolderChat.imgSingleTick = null;
            adminHolderChat.imgDoubleTick = null;
            adminHolderChat.ivReplyImage = null;
            adminHolderChat.rlIvReplyMsg = null;
            adminHolderChat.rootView = null;
            adminHolderChat.linAudio = null;
            return;
        }
        // Reached only when target is already null, meaning unbind ran before; the repeated call
        // fails loudly instead of doing nothing.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
