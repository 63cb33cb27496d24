/*
 * Links the dialog fragment's annotated fields to views in an inflated layout and sends clicks on
 * the cancel button to its btn_cancel method. The constructor looks up each id in the given view
 * tree and writes the result into the fragment's public fields, and unbind later clears them all.
 * The button is also kept in a field so unbind can detach its click listener, and unbind may run
 * only once per binding.
 */
package com.valrorio.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class PendingBillDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  private PendingBillDialogFragment target;

  private View view7f0a0420;

  @UiThread
  public PendingBillDialogFragment_ViewBinding(final PendingBillDialogFragment target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type raises an error naming the field in the given
    // text.
    target.tvBillName = Utils.findRequiredViewAsType(source, R.id.tvBillName, "field 'tvBillName'", TextView.class);
    target.tvCurrentUnit = Utils.findRequiredViewAsType(source, R.id.tvCurrentUnit, "field 'tvCurrentUnit'", TextView.class);
    target.tvPreviousUnit = Utils.findRequiredViewAsType(source, R.id.tvPreviousUnit, "field 'tvPreviousUnit'", TextView.class);
    target.tvUsedUnit = Utils.findRequiredViewAsType(source, R.id.tvUsedUnit, "field 'tvUsedUnit'", TextView.class);
    target.tvPricePerUnit = Utils.findRequiredViewAsType(source, R.id.tvPricePerUnit, "field 'tvPricePerUnit'", TextView.class);
    target.tv_current_reading = Utils.findRequiredViewAsType(source, R.id.tv_current_reading, "field 'tv_current_reading'", TextView.class);
    target.tv_previous_reading = Utils.findRequiredViewAsType(source, R.id.tv_previous_reading, "field 'tv_previous_reading'", TextView.class);
    target.tv_units = Utils.findRequiredViewAsType(source, R.id.tv_units, "field 'tv_units'", TextView.class);
    target.tv_price_per_unit = Utils.findRequiredViewAsType(source, R.id.tv_price_per_unit, "field 'tv_price_per_unit'", TextView.class);
    target.tv_pending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'tv_pending'", TextView.class);
    // Fetched as a plain View first so the same reference serves the cast, the listener and the
    // stored field.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'btn_cancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view7f0a0420 = view;
    // The debouncing listener drops repeated clicks that come too close together, so one tap
    // cannot call btn_cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingBillDialogFragment target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillName = null;
    target.tvCurrentUnit = null;
    target.tvPreviousUnit = null;
    target.tvUsedUnit = null;
    target.tvPricePerUnit = null;
    target.tv_current_reading = null;
    target.tv_previous_reading = null;
    target.tv_units = null;
    target.tv_price_per_unit = null;
    target.tv_pending = null;
    target.btnCancel = null;

    // Removing the listener drops the button's reference to the fragment.
    view7f0a0420.setOnClickListener(null);
    view7f0a0420 = null;
  }
}
