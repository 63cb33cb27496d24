/*
 * Fills a received document row's holder with the views from its layout, and clears them on
 * teardown. All eleven lookups are stored in holder fields, so unbind resets eleven fields. Each
 * id is resolved under the source view and cast to its declared class. ButterKnife throws an
 * IllegalStateException naming the field when an id is absent or the view's class does not match.
 * After a single unbind the binding is spent, and a repeat call throws.
 */
package com.valrorio.fireChat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.SeeMoreTextView;

public class ChatDataAdapter$OtherDocHolderView_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is non-null only between construction and unbind.
   */
  private ChatDataAdapter.OtherDocHolderView target;

  @UiThread
  public ChatDataAdapter$OtherDocHolderView_ViewBinding(ChatDataAdapter.OtherDocHolderView target,
      View source) {
    this.target = target;

    // Lookups run top to bottom, so when several ids are missing the exception names the first
    // absent one in this order.
    target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    target.tv_file_size = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tv_file_size'", TextView.class);
    // The layout must supply a LinearLayout, an ImageView and a ProgressBar, or subclasses, at
    // these three ids. Any other widget class fails the cast during binding.
    target.lin_to_download = Utils.findRequiredViewAsType(source, R.id.lin_to_download, "field 'lin_to_download'", LinearLayout.class);
    target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDataAdapter.OtherDocHolderView target = this.target;
    // Guards against a second teardown, which would otherwise find the reference already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets, so the check above fails every later call while the local copy is
    // used here.
    this.target = null;

    // Each field assigned in the constructor is reset, leaving the holder with no references into
    // the row's view tree.
    target.iv_img_chat = null;
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.rootView = null;
    target.tv_file_name = null;
    target.tv_file_size = null;
    target.lin_to_download = null;
    target.iv_download = null;
    target.ps_bar = null;
  }
}
