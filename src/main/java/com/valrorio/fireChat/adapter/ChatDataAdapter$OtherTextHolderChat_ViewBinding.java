/*
 * Binds a received text row's holder to the views of its layout and clears them later. Each id is
 * found under the source view and cast to its declared class. A missing or wrongly typed view
 * makes ButterKnife throw an IllegalStateException naming the field. Seven lookups are stored in
 * holder fields, and a single unbind resets exactly those seven, after which the binding refuses
 * further calls.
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

public class ChatDataAdapter$OtherTextHolderChat_ViewBinding implements Unbinder {
  /**
   * Holder under binding; it stays set until unbind, and null afterwards.
   */
  private ChatDataAdapter.OtherTextHolderChat target;

  @UiThread
  public ChatDataAdapter$OtherTextHolderChat_ViewBinding(ChatDataAdapter.OtherTextHolderChat target,
      View source) {
    this.target = target;

    // Views without a holder field are still looked up so a missing view fails fast
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDataAdapter.OtherTextHolderChat target = this.target;
    // The first unbind leaves the reference null, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled first and the local copy carries the holder, so the resets below
    // still run while later calls are refused.
    this.target = null;

    // Resetting these fields removes every view reference the constructor placed in the holder.
    // The views that were only looked up never need clearing.
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.cardReplyView = null;
    target.ivReplyImage = null;
    target.rootView = null;
  }
}
