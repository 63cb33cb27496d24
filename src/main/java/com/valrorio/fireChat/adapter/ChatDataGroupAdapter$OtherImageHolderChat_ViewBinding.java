/*
 * Wires the views of an image chat row into the fields of a
 * ChatDataGroupAdapter.OtherImageHolderChat and releases them again. The constructor resolves
 * seven view ids under the source view onto the holder, and unbind nulls those seven fields.
 * unbind is valid once, after construction.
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
import com.valrorio.utils.FincasysTextView;

public class ChatDataGroupAdapter$OtherImageHolderChat_ViewBinding implements Unbinder {
  private ChatDataGroupAdapter.OtherImageHolderChat target;

  /**
   * UI thread only. Each lookup throws IllegalStateException if the id is absent or the view is
   * not of the given class, and tv_msg_chat must be a SeeMoreTextView.
   */
  @UiThread
  public ChatDataGroupAdapter$OtherImageHolderChat_ViewBinding(ChatDataGroupAdapter.OtherImageHolderChat target,
      View source) {
    this.target = target;

    target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", com.valrorio.utils.SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    // Bound from the tv_user_name id.
    target.tv_msg_from = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_msg_from'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDataGroupAdapter.OtherImageHolderChat target = this.target;
    // Reading and clearing target first means a repeated unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img_chat = null;
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.rootView = null;
    target.tv_msg_from = null;
  }
}
