/*
 * Wires the views of a document chat row into the fields of a
 * ChatDataGroupAdapter.OtherDocHolderView and later releases them. The constructor resolves twelve
 * view ids under the source view and stores each on the holder, including the download row, its
 * icon and its progress bar. unbind nulls those same twelve fields. Construction must come first,
 * and unbind succeeds only once because the target reference doubles as the live flag.
 */
package com.valrorio.fireChat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class ChatDataGroupAdapter$OtherDocHolderView_ViewBinding implements Unbinder {
  private ChatDataGroupAdapter.OtherDocHolderView target;

  /**
   * Runs on the UI thread. A missing id or a view of another class makes the lookup throw
   * IllegalStateException naming the field, so binding stops at the first bad id and the fields
   * after it stay unset.
   */
  @UiThread
  public ChatDataGroupAdapter$OtherDocHolderView_ViewBinding(ChatDataGroupAdapter.OtherDocHolderView target,
      View source) {
    this.target = target;

    target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", android.widget.ImageView.class);
    // tv_msg_chat must be a SeeMoreTextView, not just any TextView, or the type check fails.
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", com.valrorio.utils.SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", android.widget.ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", android.widget.ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    target.tv_file_size = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tv_file_size'", TextView.class);
    target.lin_to_download = Utils.findRequiredViewAsType(source, R.id.lin_to_download, "field 'lin_to_download'", LinearLayout.class);
    target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", android.widget.ImageView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    // tv_msg_from is filled from the tv_user_name id.
    target.tv_msg_from = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_msg_from'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDataGroupAdapter.OtherDocHolderView target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tv_msg_from = null;
  }
}
