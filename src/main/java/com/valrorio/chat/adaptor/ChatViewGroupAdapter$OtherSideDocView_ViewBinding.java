/*
 * Binds the holder for documents received from the other side and releases it again. The
 * constructor checks every id under source and keeps all the views except rootView, which is only
 * checked. Unlike the own-side document holder, it also binds a sender name view. unbind nulls the
 * kept fields once and throws if called again.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.SeeMoreTextView;

public class ChatViewGroupAdapter$OtherSideDocView_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, which nulls it to mark the binding as finished.
   */
  private ChatViewGroupAdapter.OtherSideDocView target;

  @UiThread
  public ChatViewGroupAdapter$OtherSideDocView_ViewBinding(ChatViewGroupAdapter.OtherSideDocView target, View source) {
    this.target = target;

    // Any lookup throws if its id is missing or has the wrong class, so the whole layout is
    // checked before the holder is used.
    target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    // rootView must be present in the layout but is not kept on the holder
    Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    target.tv_file_size = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tv_file_size'", TextView.class);
    // The sender name view exists only on this side's document holder, so the other-side layout
    // must provide tv_user_name.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.lin_to_download = Utils.findRequiredViewAsType(source, R.id.lin_to_download, "field 'lin_to_download'", LinearLayout.class);
    target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatViewGroupAdapter.OtherSideDocView target = this.target;
    // This check makes unbind usable only once; the first call nulls target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the eleven fields that were stored. rootView is left out because it was never
    // assigned to the holder.
    target.iv_img_chat = null;
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.tv_file_name = null;
    target.tv_file_size = null;
    target.tv_user_name = null;
    target.lin_to_download = null;
    target.iv_download = null;
    target.ps_bar = null;
  }
}
