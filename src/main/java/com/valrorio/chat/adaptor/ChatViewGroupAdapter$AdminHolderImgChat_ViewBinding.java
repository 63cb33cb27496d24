/*
 * Connects an admin image chat row's views to a ChatViewGroupAdapter.AdminHolderImgChat, including
 * the image, the message and time text, the tick icons, a progress bar and the reply preview
 * parts. The constructor resolves every view from the row by id and assigns it to the holder.
 * unbind nulls exactly those fields once and then refuses further calls. Construction must come
 * first; the target field alone records whether the bindings are still live.
 */
package com.valrorio.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ChatViewGroupAdapter$AdminHolderImgChat_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind. A null value is the signal that the bindings were
     * already cleared.
     */
    private ChatViewGroupAdapter.AdminHolderImgChat target;

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws with the quoted
     * field name. As a result, the row layout must contain all fourteen views listed below.
     */
    @UiThread
    public ChatViewGroupAdapter$AdminHolderImgChat_ViewBinding(ChatViewGroupAdapter.AdminHolderImgChat adminHolderImgChat, View view) {
        this.target = adminHolderImgChat;
        // The chat image uses a plain ImageView, so any ImageView subclass in the layout also
        // passes the type check.
        adminHolderImgChat.iv_img_chat = Utils.findRequiredViewAsType(view, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
        adminHolderImgChat.tv_msg_chat = Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        adminHolderImgChat.tv_time_chat = Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        adminHolderImgChat.imgSingleTick = Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        adminHolderImgChat.imgDoubleTick = Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        // The progress bar must be an android.widget.ProgressBar, or a subclass of it, under this
        // id.
        adminHolderImgChat.ps_bar = Utils.findRequiredViewAsType(view, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
        adminHolderImgChat.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        adminHolderImgChat.llReplyImgData = Utils.findRequiredViewAsType(view, R.id.llReplyImgData, "field 'llReplyImgData'", LinearLayout.class);
        adminHolderImgChat.ivReplyImage = Utils.findRequiredViewAsType(view, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        adminHolderImgChat.tvRplyImgName = Utils.findRequiredViewAsType(view, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
        adminHolderImgChat.llReplyMsgData = Utils.findRequiredViewAsType(view, R.id.llReplyMsgData, "field 'llReplyMsgData'", LinearLayout.class);
        adminHolderImgChat.tvReplyMessageName = Utils.findRequiredViewAsType(view, R.id.tvReplyMessageName, "field 'tvReplyMessageName'", TextView.class);
        adminHolderImgChat.tvReplyMessage = Utils.findRequiredViewAsType(view, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        // The reply preview card comes from androidx CardView, so the layout must use that class,
        // not the framework one.
        adminHolderImgChat.cardReplyView = Utils.findRequiredViewAsType(view, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // A local copy lets the fields be cleared after the target reference itself is dropped.
        ChatViewGroupAdapter.AdminHolderImgChat adminHolderImgChat = this.target;
        if (adminHolderImgChat != null) {
            // Nulling the target before the fields makes any later unbind hit the exception below.
            this.target = null;
            adminHolderImgChat.iv_img_chat = null;
            adminHolderImgChat.tv_msg_chat = null;
            adminHolderImgChat.tv_time_chat = null;
            adminHolderImgChat.imgSingleTick = null;
            adminHolderImgChat.imgDoubleTick = null;
            adminHolderImgChat.ps_bar = null;
            adminHolderImgChat.rootView = null;
            adminHolderImgChat.llReplyImgData = null;
            adminHolderImgChat.ivReplyImage = null;
            adminHolderImgChat.tvRplyImgName = null;
            adminHolderImgChat.llReplyMsgData = null;
            adminHolderImgChat.tvReplyMessageName = null;
            adminHolderImgChat.tvReplyMessage = null;
            adminHolderImgChat.cardReplyView = null;
            return;
        }
        // Thrown on the second and every later unbind call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
