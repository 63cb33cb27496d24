/*
 * Binds the multi-select row holder's checkbox field to the view with id ch_select inside a row,
 * and later releases it. unbind may run only once per binding.
 */
package com.valrorio.facility.customeSpinner;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class SpinnerAdapterMultiSelect$MyHolder_ViewBinding implements Unbinder {
  private SpinnerAdapterMultiSelect.MyHolder target;

  @UiThread
  public SpinnerAdapterMultiSelect$MyHolder_ViewBinding(SpinnerAdapterMultiSelect.MyHolder target,
      View source) {
    this.target = target;

    target.ch_select = Utils.findRequiredViewAsType(source, R.id.ch_select, "field 'ch_select'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnerAdapterMultiSelect.MyHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ch_select = null;
  }
}
