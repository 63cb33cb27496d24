/*
 * Butter Knife binding for VendorHomeAdapter.MyHolder. The constructor fills cir_profile and
 * tv_name from the row view and fails if either view is missing or has the wrong type. unbind
 * nulls them again.
 */
package com.valrorio.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class VendorHomeAdapter$MyHolder_ViewBinding implements Unbinder {
  private VendorHomeAdapter.MyHolder target;

  @UiThread
  public VendorHomeAdapter$MyHolder_ViewBinding(VendorHomeAdapter.MyHolder target, View source) {
    this.target = target;

    target.cir_profile = Utils.findRequiredViewAsType(source, R.id.cir_profile, "field 'cir_profile'", CircularImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorHomeAdapter.MyHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cir_profile = null;
    target.tv_name = null;
  }
}
