/*
 * Binds a NewChatAdaptor.MyChatNewHolder to the views inside one row view and later releases them.
 * The constructor looks up each required id under source, checks the view's type where a class is
 * given, and stores the view in the matching public field of the holder. unbind then drops the
 * stored target and sets each of those ten fields back to null. The constructor must run before
 * unbind, and unbind may succeed only once for each binding object.
 */
package com.valrorio.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.emoji.widget.EmojiTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class NewChatAdaptor$MyChatNewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled; unbind sets it to null so that a second call can be detected.
   */
  private NewChatAdaptor.MyChatNewHolder target;

  @UiThread
  public NewChatAdaptor$MyChatNewHolder_ViewBinding(NewChatAdaptor.MyChatNewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view has another type,
    // and the quoted text names the field in that error.
    target.iv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'iv_call'", ImageView.class);
    target.tv_block_number = Utils.findRequiredViewAsType(source, R.id.tv_block_number, "field 'tv_block_number'", EmojiTextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.lyt_image = Utils.findRequiredViewAsType(source, R.id.lyt_image, "field 'lyt_image'", LinearLayout.class);
    target.lyt_checked = Utils.findRequiredViewAsType(source, R.id.lyt_checked, "field 'lyt_checked'", LinearLayout.class);
    // No type is given here because lyt_parent is declared as a plain View.
    target.lyt_parent = Utils.findRequiredView(source, R.id.lyt_parent, "field 'lyt_parent'");
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewChatAdaptor.MyChatNewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_call = null;
    target.tv_block_number = null;
    target.tv_username = null;
    target.cir_user_pic = null;
    target.tv_count = null;
    target.lyt_image = null;
    target.lyt_checked = null;
    target.lyt_parent = null;
    target.rlt_char = null;
    target.txtChar = null;
  }
}
