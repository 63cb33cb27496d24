/*
 * Fills the view fields of a SelectedMemberAdaptor.MyChatNewHolder and later clears them. The
 * constructor finds each required view under source by id, checks it against the stated type, and
 * stores it on the holder. unbind detaches the holder, sets the same five fields to null, and
 * throws if it is called a second time.
 */
package com.valrorio.chat.adaptor;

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
import com.mikhaellopez.circularimageview.CircularImageView;

public class SelectedMemberAdaptor$MyChatNewHolder_ViewBinding implements Unbinder {
  private SelectedMemberAdaptor.MyChatNewHolder target;

  @UiThread
  public SelectedMemberAdaptor$MyChatNewHolder_ViewBinding(
      SelectedMemberAdaptor.MyChatNewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type stops binding with an error that names the quoted field.
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedMemberAdaptor.MyChatNewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.iv_delete = null;
    target.tv_username = null;
    target.cir_user_pic = null;
    target.rlt_char = null;
    target.txtChar = null;
  }
}
