/*
 * Binds the holder for a received contact row to the views in its layout, and releases them again.
 * Each id is found under the source view and cast to its declared widget class. A missing or
 * mistyped view makes ButterKnife throw an IllegalStateException that names the field. Nine of the
 * lookups are stored in holder fields, and those nine are the fields that unbind resets, once
 * only.
 */
package com.valrorio.fireChat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class ChatDataAdapter$OtherContactHolderView_ViewBinding implements Unbinder {
  /**
   * Bound holder; it becomes null when unbind runs and is never set again.
   */
  private ChatDataAdapter.OtherContactHolderView target;

  @UiThread
  public ChatDataAdapter$OtherContactHolderView_ViewBinding(ChatDataAdapter.OtherContactHolderView target,
      View source) {
    this.target = target;

    // Views without a holder field are still looked up so a missing view fails fast
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", TextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.tv_add_contact = Utils.findRequiredViewAsType(source, R.id.tv_add_contact, "field 'tv_add_contact'", TextView.class);
    target.tv_msg_number = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'tv_msg_number'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDataAdapter.OtherContactHolderView target = this.target;
    // Calling unbind twice fails here instead of quietly clearing an already-empty holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this binding's reference first means a later call always trips the check above. The
    // local variable keeps the holder reachable for the resets below.
    this.target = null;

    // Resets exactly the fields the constructor assigned. The views that were only checked for
    // presence were never stored, so they need no reset.
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.tv_add_contact = null;
    target.tv_msg_number = null;
    target.rootView = null;
    target.cardReplyView = null;
    target.ivReplyImage = null;
  }
}
