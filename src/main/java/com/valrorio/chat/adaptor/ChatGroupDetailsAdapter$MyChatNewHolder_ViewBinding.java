/*
 * Fills the view fields of one member row holder, and later clears them. The constructor looks up
 * each view in the inflated row by id and expected type, then stores it on the holder. unbind
 * drops those references and can run only once for each binding.
 */
package com.valrorio.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ChatGroupDetailsAdapter$MyChatNewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private ChatGroupDetailsAdapter.MyChatNewHolder target;

  @UiThread
  public ChatGroupDetailsAdapter$MyChatNewHolder_ViewBinding(
      ChatGroupDetailsAdapter.MyChatNewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different type, so the
    // layout and the holder fields must stay in step.
    target.tv_block_number = Utils.findRequiredViewAsType(source, R.id.tv_block_number, "field 'tv_block_number'", FincasysTextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", FincasysTextView.class);
    target.tv_userDesig = Utils.findRequiredViewAsType(source, R.id.tv_userDesig, "field 'tv_userDesig'", FincasysTextView.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.iv_count = Utils.findRequiredViewAsType(source, R.id.iv_count, "field 'iv_count'", ImageView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.ivGender, "field 'ivGender'", ImageView.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupDetailsAdapter.MyChatNewHolder target = this.target;
    // Fails on a second call, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_block_number = null;
    target.tv_username = null;
    target.tv_userDesig = null;
    target.cir_user_pic = null;
    target.iv_count = null;
    target.ivGender = null;
    target.rlt_char = null;
    target.txtChar = null;
  }
}
