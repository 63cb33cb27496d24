/*
 * Wires the views of a chat row layout into the fields of a
 * ChatDataGroupAdapter.OtherContactHolderView and later releases them. The constructor looks up
 * each view id under the source view and stores it on the holder. unbind nulls those same fields
 * so the holder keeps no views alive. The stored target marks the binding as live, so unbind must
 * follow construction and works only once.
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
import com.valrorio.utils.FincasysTextView;

public class ChatDataGroupAdapter$OtherContactHolderView_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind clears this reference and then treats null as already unbound.
   */
  private ChatDataGroupAdapter.OtherContactHolderView target;

  /**
   * Runs on the UI thread. Each lookup throws IllegalStateException when its id is missing under
   * source or the view is not of the given class, so binding stops at the first bad id with the
   * quoted field name in the message.
   */
  @UiThread
  public ChatDataGroupAdapter$OtherContactHolderView_ViewBinding(ChatDataGroupAdapter.OtherContactHolderView target,
      View source) {
    this.target = target;

    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", TextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.tv_add_contact = Utils.findRequiredViewAsType(source, R.id.tv_add_contact, "field 'tv_add_contact'", TextView.class);
    target.tv_msg_number = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'tv_msg_number'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    // Looked up only to require the view; the result is not kept
    Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    // Another lookup that only requires the view, with no field to fill.
    Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
    // The holder's tv_msg_from field takes the view with id tv_user_name.
    target.tv_msg_from = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_msg_from'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDataGroupAdapter.OtherContactHolderView target = this.target;
    // Target is read and cleared before the fields, so a repeated unbind always finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.tv_add_contact = null;
    target.tv_msg_number = null;
    target.rootView = null;
    target.cardReplyView = null;
    target.ivReplyImage = null;
    target.tv_msg_from = null;
  }
}
