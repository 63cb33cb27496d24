/*
 * Connects an admin text chat row's views to the fields of a ChatViewGroupAdapter.AdminHolderChat,
 * and disconnects them later. The constructor looks up each required view by its resource id
 * inside the row view and stores it on the holder, which it keeps as its target. unbind nulls the
 * same fields and drops the target. The constructor must run first, and unbind may run only once,
 * because a second call finds no target and throws.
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

public class ChatViewGroupAdapter$AdminHolderChat_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding fills. The constructor sets it and unbind clears it, so
     * null here means the bindings are already released.
     */
    private ChatViewGroupAdapter.AdminHolderChat target;

    /**
     * Must run on the UI thread because it reads views. Each lookup fails with an exception naming
     * the quoted field if the layout lacks that id or holds a view of another type, so a layout
     * change breaks at bind time rather than later.
     */
    @UiThread
    public ChatViewGroupAdapter$AdminHolderChat_ViewBinding(ChatViewGroupAdapter.AdminHolderChat adminHolderChat, View view) {
        this.target = adminHolderChat;
        // The layout must declare SeeMoreTextView or a subclass for this id; a plain TextView
        // fails the type check.
        adminHolderChat.tv_msg_chat = Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        adminHolderChat.tv_time_chat = Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        adminHolderChat.imgSingleTick = Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        adminHolderChat.imgDoubleTick = Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        adminHolderChat.llReplyImgData = Utils.findRequiredViewAsType(view, R.id.llReplyImgData, "field 'llReplyImgData'", LinearLayout.class);
        adminHolderChat.ivReplyImage = Utils.findRequiredViewAsType(view, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        adminHolderChat.tvRplyImgName = Utils.findRequiredViewAsType(view, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
        adminHolderChat.llReplyMsgData = Utils.findRequiredViewAsType(view, R.id.llReplyMsgData, "field 'llReplyMsgData'", LinearLayout.class);
        adminHolderChat.tvReplyMessageName = Utils.findRequiredViewAsType(view, R.id.tvReplyMessageName, "field 'tvReplyMessageName'", TextView.class);
        adminHolderChat.tvReplyMessage = Utils.findRequiredViewAsType(view, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        adminHolderChat.cardReplyView = Utils.findRequiredViewAsType(view, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        adminHolderChat.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        adminHolderChat.linAudio = Utils.findRequiredViewAsType(view, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
        adminHolderChat.tvSenderNameAudio = Utils.findRequiredViewAsType(view, R.id.tvSenderNameAudio, "field 'tvSenderNameAudio'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Reads the target into a local so the fields can still be nulled after this.target is
        // cleared.
        ChatViewGroupAdapter.AdminHolderChat adminHolderChat = this.target;
        if (adminHolderChat != null) {
            // Clearing the target first marks this binding as spent, so a repeated unbind reaches
            // the throw below instead of clearing twice.
            this.target = null;
            adminHolderChat.tv_msg_chat = null;
            adminHolderChat.tv_time_chat = null;
            adminHolderChat.imgSingleTick = null;
            adminHolderChat.imgDoubleTick = null;
            adminHolderChat.llReplyImgData = null;
            adminHolderChat.ivReplyImage = null;
            adminHolderChat.tvRplyImgName = null;
            adminHolderChat.llReplyMsgData = null;
            adminHolderChat.tvReplyMessageName = null;
            adminHolderChat.tvReplyMessage = null;
            adminHolderChat.cardReplyView = null;
            adminHolderChat.rootView = null;
            adminHolderChat.linAudio = null;
            adminHolderChat.tvSenderNameAudio = null;
            return;
        }
        // Reached only when unbind runs again after a successful unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
