/*
 * Attaches a received location row's holder to six views in its layout, and detaches them on
 * teardown. Every id is resolved under the source view and cast to the declared widget type. An
 * absent or mistyped view makes ButterKnife throw an IllegalStateException naming the field. One
 * unbind call nulls all six holder fields, and a second call throws.
 */
package com.valrorio.fireChat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.SeeMoreTextView;

public class ChatDataAdapter$OtherLocationHolderView_ViewBinding implements Unbinder {
  /**
   * Holder filled at construction; unbind sets this to null for good.
   */
  private ChatDataAdapter.OtherLocationHolderView target;

  @UiThread
  public ChatDataAdapter$OtherLocationHolderView_ViewBinding(ChatDataAdapter.OtherLocationHolderView target,
      View source) {
    this.target = target;

    target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
    // Needs a SeeMoreTextView, or a subclass, at the message id; a plain TextView there fails the
    // cast.
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDataAdapter.OtherLocationHolderView target = this.target;
    // Rejects a second unbind, because the first one nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before the resets lets the check above catch every later call.
    this.target = null;

    target.iv_img_chat = null;
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.rootView = null;
  }
}
