/*
 * Connects the fragment's three view fields to views in the inflated layout and clears them again
 * on unbind. The constructor fills the fields; unbind nulls them and drops its reference to the
 * fragment, so a second unbind throws.
 */
package com.valrorio.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class TimeSelectDialogFragment_ViewBinding implements Unbinder {
  private TimeSelectDialogFragment target;

  @UiThread
  public TimeSelectDialogFragment_ViewBinding(TimeSelectDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.addExpectedVisitorDialogTimePicker = Utils.findRequiredViewAsType(source, R.id.timePickerView, "field 'addExpectedVisitorDialogTimePicker'", TimePicker.class);
    target.addExpectedVisitorDialogBtnCancel = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogBtnCancel, "field 'addExpectedVisitorDialogBtnCancel'", Button.class);
    target.addExpectedVisitorDialogBtnSelectTime = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogBtnSelectTime, "field 'addExpectedVisitorDialogBtnSelectTime'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSelectDialogFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addExpectedVisitorDialogTimePicker = null;
    target.addExpectedVisitorDialogBtnCancel = null;
    target.addExpectedVisitorDialogBtnSelectTime = null;
  }
}
