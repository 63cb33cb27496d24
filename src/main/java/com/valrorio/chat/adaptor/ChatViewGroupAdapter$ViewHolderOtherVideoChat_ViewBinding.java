/*
 * Populates a ChatViewGroupAdapter.ViewHolderOtherVideoChat with thirteen views found in its row
 * view and releases them on unbind. The views bound include several ImageViews, a ProgressBar, a
 * CardView, TextViews and two kinds of layout. unbind clears exactly the fields the constructor
 * set, in the same order, along with the stored target. It throws if the binding was already
 * cleared, so it must follow construction and run once.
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

public class ChatViewGroupAdapter$ViewHolderOtherVideoChat_ViewBinding implements Unbinder {
    private ChatViewGroupAdapter.ViewHolderOtherVideoChat target;

    /**
     * Runs on the UI thread. Every id is required. If any id is missing from the row view, or the
     * view found is not the requested class, the lookup throws IllegalStateException whose message
     * includes the quoted field text. The holder is then left partly bound.
     */
    @UiThread
    public ChatViewGroupAdapter$ViewHolderOtherVideoChat_ViewBinding(ChatViewGroupAdapter.ViewHolderOtherVideoChat viewHolderOtherVideoChat, View view) {
        this.target = viewHolderOtherVideoChat;
        viewHolderOtherVideoChat.llMsgTime = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.llMsgTime, "field 'llMsgTime'", LinearLayout.class);
        viewHolderOtherVideoChat.tvTime = (TextView) Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        viewHolderOtherVideoChat.tvUserName = (TextView) Utils.findRequiredViewAsType(view, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        viewHolderOtherVideoChat.iv_play = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
        // Unlike the contact and image rows, rootView here is a LinearLayout, so this holder's
        // layout must use that type for the rootView id.
        viewHolderOtherVideoChat.rootView = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", LinearLayout.class);
        viewHolderOtherVideoChat.ivVideoThumb = (ImageView) Utils.findRequiredViewAsType(view, R.id.ivVideoThumb, "field 'ivVideoThumb'", ImageView.class);
        viewHolderOtherVideoChat.iv_download = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_download, "field 'iv_download'", ImageView.class);
        // Required like the others. A layout lacking this ProgressBar fails when the holder is
        // bound, not when the bar is first used.
        viewHolderOtherVideoChat.progressDownloadVideo = (ProgressBar) Utils.findRequiredViewAsType(view, R.id.progressDownloadVideo, "field 'progressDownloadVideo'", ProgressBar.class);
        viewHolderOtherVideoChat.tvDuration = (TextView) Utils.findRequiredViewAsType(view, R.id.tvDuration, "field 'tvDuration'", TextView.class);
        // All four reply-related views, up to rlIvReplyMsg, must be present in every layout bound
        // with this holder, since each lookup is a required one.
        viewHolderOtherVideoChat.tvReplyMessage = (TextView) Utils.findRequiredViewAsType(view, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        viewHolderOtherVideoChat.cardReplyView = (CardView) Utils.findRequiredViewAsType(view, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        viewHolderOtherVideoChat.ivReplyImage = (ImageView) Utils.findRequiredViewAsType(view, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        viewHolderOtherVideoChat.rlIvReplyMsg = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the method clear the field first and still null the
        // holder's views through the local.
        ChatViewGroupAdapter.ViewHolderOtherVideoChat viewHolderOtherVideoChat = this.target;
        if (viewHolderOtherVideoChat != null) {
            this.target = null;
            viewHolderOtherVideoChat.llMsgTime = null;
            viewHolderOtherVideoChat.tvTime = null;
            viewHolderOtherVideoChat.tvUserName = null;
            viewHolderOtherVideoChat.iv_play = null;
            viewHolderOtherVideoChat.rootView = null;
            viewHolderOtherVideoChat.ivVideoThumb = null;
            viewHolderOtherVideoChat.iv_download = null;
            viewHolderOtherVideoChat.progressDownloadVideo = null;
            viewHolderOtherVideoChat.tvDuration = null;
            viewHolderOtherVideoChat.tvReplyMessage = null;
            viewHolderOtherVideoChat.cardReplyView = null;
            viewHolderOtherVideoChat.ivReplyImage = null;
            viewHolderOtherVideoChat.rlIvReplyMsg = null;
            return;
        }
        // Thrown on any unbind after the first, since target is then null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
