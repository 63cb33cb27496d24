/*
 * Binds the holder for the user's video message. It keeps the time row, the ticks, the play icon,
 * the thumbnail, a download progress bar, the duration and reply preview views. The constructor
 * resolves all thirteen ids under source and stores them, and unbind clears them. The constructor
 * must run before unbind, and unbind only once, since a second call throws.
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

public class ChatViewGroupAdapter$ViewHolderMyVideoChat_ViewBinding implements Unbinder {
  /**
   * Bound holder; nulled by unbind, after which any further unbind call throws.
   */
  private ChatViewGroupAdapter.ViewHolderMyVideoChat target;

  @UiThread
  public ChatViewGroupAdapter$ViewHolderMyVideoChat_ViewBinding(ChatViewGroupAdapter.ViewHolderMyVideoChat target,
      View source) {
    this.target = target;

    // The time appears as both a row (llMsgTime) and its text (tvTime). This holder uses these ids
    // rather than tv_time_chat, so the video layout must define both.
    target.llMsgTime = Utils.findRequiredViewAsType(source, R.id.llMsgTime, "field 'llMsgTime'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.ivVideoThumb = Utils.findRequiredViewAsType(source, R.id.ivVideoThumb, "field 'ivVideoThumb'", ImageView.class);
    // A missing id or a view of another class makes the constructor throw, naming the quoted
    // field.
    target.progressDownloadVideo = Utils.findRequiredViewAsType(source, R.id.progressDownloadVideo, "field 'progressDownloadVideo'", ProgressBar.class);
    // rootView is a LinearLayout in this row, whereas the other holders expect a RelativeLayout. A
    // layout given the wrong root type fails this check.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    // The reply image and its surrounding layout are both kept, as in the contact holder.
    target.rlIvReplyMsg = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatViewGroupAdapter.ViewHolderMyVideoChat target = this.target;
    // Rejects a second unbind, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirteen fields in the order they were bound. Any field added to the constructor
    // needs a matching line here, or its view stays referenced.
    target.llMsgTime = null;
    target.tvTime = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.iv_play = null;
    target.ivVideoThumb = null;
    target.progressDownloadVideo = null;
    target.rootView = null;
    target.tvReplyMessage = null;
    target.tvDuration = null;
    target.cardReplyView = null;
    target.ivReplyImage = null;
    target.rlIvReplyMsg = null;
  }
}
