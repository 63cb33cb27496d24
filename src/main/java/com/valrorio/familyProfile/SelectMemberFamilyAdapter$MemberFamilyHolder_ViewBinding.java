/*
 * Connects a MemberFamilyHolder to the three views of one grid cell and later releases them. The
 * constructor looks up each id under the given root view and casts it to the field's type. unbind
 * clears the same three fields, and the holder's fields are usable only between those two calls.
 */
package com.valrorio.familyProfile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelectMemberFamilyAdapter$MemberFamilyHolder_ViewBinding implements Unbinder {
  private SelectMemberFamilyAdapter.MemberFamilyHolder target;

  @UiThread
  public SelectMemberFamilyAdapter$MemberFamilyHolder_ViewBinding(
      SelectMemberFamilyAdapter.MemberFamilyHolder target, View source) {
    this.target = target;

    target.cir_profile = Utils.findRequiredViewAsType(source, R.id.cir_profile, "field 'cir_profile'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", FincasysTextView.class);
    target.lin_root = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'lin_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMemberFamilyAdapter.MemberFamilyHolder target = this.target;
    // Because target is cleared before the fields, a second unbind stops here with an exception
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cir_profile = null;
    target.tv_user_name = null;
    target.lin_root = null;
  }
}
