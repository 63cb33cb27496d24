/*
 * Links a received image row's holder to the views in its layout, and releases the links on
 * teardown. The constructor resolves six ids under the source view, casts each view and stores it.
 * ButterKnife throws an IllegalStateException naming the field when a view is missing or has the
 * wrong class. unbind is allowed once, and resets those six fields.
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

public class ChatDataAdapter$OtherImageHolderChat_ViewBinding implements Unbinder {
  /**
   * Bound holder; a null value here means unbind has already run.
   */
  private ChatDataAdapter.OtherImageHolderChat target;

  @UiThread
  public ChatDataAdapter$OtherImageHolderChat_ViewBinding(ChatDataAdapter.OtherImageHolderChat target,
      View source) {
    this.target = target;

    // The first failing lookup aborts the constructor, so no binding object exists for a row whose
    // layout lacks one of these ids.
    target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDataAdapter.OtherImageHolderChat target = this.target;
    // A repeated unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are reset, so a later call always meets the check
    // above.
    this.target = null;

    target.iv_img_chat = null;
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.rootView = null;
  }
}
