/*
 * Binds the thirteen view fields of a ChatViewAdapter.ViewHolderMyVideoChat holder to views found
 * by id under the source view, and clears them on unbind. These cover the time row and ticks, the
 * play icon, thumbnail, download progress, duration and a reply preview. unbind may run once: it
 * releases the holder reference, then nulls every field assigned in the constructor.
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

public class ChatViewAdapter$ViewHolderMyVideoChat_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind, so a repeat call can be told apart.
   */
  private ChatViewAdapter.ViewHolderMyVideoChat target;

  @UiThread
  public ChatViewAdapter$ViewHolderMyVideoChat_ViewBinding(ChatViewAdapter.ViewHolderMyVideoChat target,
      View source) {
    this.target = target;

    // Here the time is in tvTime inside llMsgTime, rather than tv_time_chat as in the other
    // holders. Those ids must exist in this layout.
    target.llMsgTime = Utils.findRequiredViewAsType(source, R.id.llMsgTime, "field 'llMsgTime'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.ivVideoThumb = Utils.findRequiredViewAsType(source, R.id.ivVideoThumb, "field 'ivVideoThumb'", ImageView.class);
    target.progressDownloadVideo = Utils.findRequiredViewAsType(source, R.id.progressDownloadVideo, "field 'progressDownloadVideo'", ProgressBar.class);
    // rootView is bound as a LinearLayout in this holder, while the other holders expect a
    // RelativeLayout. The layout's root at this id must match, or the lookup throws.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    // The reply preview needs all four views: text, card, image and its RelativeLayout wrapper.
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.rlIvReplyMsg = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatViewAdapter.ViewHolderMyVideoChat target = this.target;
    // Throws if bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirteen fields in constructor order. A field added above needs a matching null
    // here.
    target.llMsgTime = null;
    target.tvTime = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.iv_play = null;
    target.ivVideoThumb = null;
    target.progressDownloadVideo = null;
    target.rootView = null;
    target.tvDuration = null;
    target.tvReplyMessage = null;
    target.cardReplyView = null;
    target.ivReplyImage = null;
    target.rlIvReplyMsg = null;
  }
}
