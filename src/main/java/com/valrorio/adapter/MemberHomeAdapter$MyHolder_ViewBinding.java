/*
 * Wires a MemberHomeAdapter.MyHolder to its row by finding five views by id: the circular profile
 * image, the name text, the photo container, the initials container and the initials text. The
 * constructor throws if any view is missing or has another type. unbind nulls all five fields and
 * releases the holder.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class MemberHomeAdapter$MyHolder_ViewBinding implements Unbinder {
  private MemberHomeAdapter.MyHolder target;

  @UiThread
  public MemberHomeAdapter$MyHolder_ViewBinding(MemberHomeAdapter.MyHolder target, View source) {
    this.target = target;

    target.cir_profile = Utils.findRequiredViewAsType(source, R.id.cir_profile, "field 'cir_profile'", CircularImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", FincasysTextView.class);
    target.rlt_profile_pic = Utils.findRequiredViewAsType(source, R.id.rlt_profile_pic, "field 'rlt_profile_pic'", RelativeLayout.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberHomeAdapter.MyHolder target = this.target;
    // After the first unbind the target is null, so calling unbind again throws
    // IllegalStateException rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cir_profile = null;
    target.tv_name = null;
    target.rlt_profile_pic = null;
    target.rlt_char = null;
    target.txtChar = null;
  }
}
