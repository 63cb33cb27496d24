/*
 * Looks up each view field of CalculateBillUnitActivity by id under a root view and assigns it. It
 * routes clicks on the image view to iv_profile through a debouncing listener. The one-argument
 * constructor uses the window's decor view as that root. unbind nulls every field and removes the
 * click listener; a second call throws IllegalStateException.
 */
package com.valrorio.bill;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.textfield.TextInputLayout;

public class CalculateBillUnitActivity_ViewBinding implements Unbinder {
  private CalculateBillUnitActivity target;

  /**
   * Kept so unbind can remove the click listener it set on the image view.
   */
  private View view7f0a08aa;

  @UiThread
  public CalculateBillUnitActivity_ViewBinding(CalculateBillUnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalculateBillUnitActivity_ViewBinding(final CalculateBillUnitActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has another type.
    target.etNoofUnits = Utils.findRequiredViewAsType(source, R.id.etNoofUnits, "field 'etNoofUnits'", EditText.class);
    target.inputUnitprice = Utils.findRequiredViewAsType(source, R.id.inputUnitprice, "field 'inputUnitprice'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.etNoofUnitsPrv = Utils.findRequiredViewAsType(source, R.id.etNoofUnitsPrv, "field 'etNoofUnitsPrv'", EditText.class);
    // The image view is found once and used both for the field and for the click wiring.
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'iv_profile' and method 'iv_profile'");
    target.iv_profile = Utils.castView(view, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
    view7f0a08aa = view;
    // The debouncing listener lets only one of several rapid clicks through to iv_profile.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_profile();
      }
    });
    target.lin_bill_cal = Utils.findRequiredViewAsType(source, R.id.lin_bill_cal, "field 'lin_bill_cal'", LinearLayout.class);
    target.tv_bill_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_bill_pay_amount, "field 'tv_bill_pay_amount'", TextView.class);
    target.tv_formula = Utils.findRequiredViewAsType(source, R.id.tv_formula, "field 'tv_formula'", TextView.class);
    target.inputMinimumPrice = Utils.findRequiredViewAsType(source, R.id.inputMinimumPrice, "field 'inputMinimumPrice'", TextView.class);
    target.tv_charge_minimum_text = Utils.findRequiredViewAsType(source, R.id.tv_charge_minimum_text, "field 'tv_charge_minimum_text'", TextView.class);
    target.tvPrevUnit = Utils.findRequiredViewAsType(source, R.id.tvPrevUnit, "field 'tvPrevUnit'", TextInputLayout.class);
    target.tvCurrUnit = Utils.findRequiredViewAsType(source, R.id.tvCurrUnit, "field 'tvCurrUnit'", TextInputLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculateBillUnitActivity target = this.target;
    // Clearing target before nulling the fields is what makes a repeated unbind fail rather than
    // run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNoofUnits = null;
    target.inputUnitprice = null;
    target.btnSubmit = null;
    target.etNoofUnitsPrv = null;
    target.iv_profile = null;
    target.lin_bill_cal = null;
    target.tv_bill_pay_amount = null;
    target.tv_formula = null;
    target.inputMinimumPrice = null;
    target.tv_charge_minimum_text = null;
    target.tvPrevUnit = null;
    target.tvCurrUnit = null;
    target.toolBar = null;

    // Drops the listener so the view no longer holds a reference back to the activity.
    view7f0a08aa.setOnClickListener(null);
    view7f0a08aa = null;
  }
}
