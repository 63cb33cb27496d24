/*
 * Connects the twelve view fields of an invoice row holder to the views with matching ids in its
 * inflated layout, and clears them again on unbind. The holder's constructor reaches this class
 * through ButterKnife.bind, which fills every field in one pass. Unbind must run at most once,
 * since it uses the stored target to detect that bindings are already cleared.
 */
package com.valrorio.buysell.adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class BuySellInvoiceAdapter$BuySelViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value is what makes a second unbind throw.
   */
  private BuySellInvoiceAdapter.BuySelViewHolder target;

  @UiThread
  public BuySellInvoiceAdapter$BuySelViewHolder_ViewBinding(
      BuySellInvoiceAdapter.BuySelViewHolder target, View source) {
    this.target = target;

    // Most lookups require the found view to be a FincasysTextView, and btn_invoice must be a
    // Button. The row layout must declare these ids with those view types, or binding fails with
    // an exception naming the field.
    target.plan_name = Utils.findRequiredViewAsType(source, R.id.plan_name, "field 'plan_name'", FincasysTextView.class);
    target.txt_total_post = Utils.findRequiredViewAsType(source, R.id.txt_total_post, "field 'txt_total_post'", FincasysTextView.class);
    target.txt_value_total_post = Utils.findRequiredViewAsType(source, R.id.txt_value_total_post, "field 'txt_value_total_post'", FincasysTextView.class);
    target.txt_used_post = Utils.findRequiredViewAsType(source, R.id.txt_used_post, "field 'txt_used_post'", FincasysTextView.class);
    target.txt_value_used_post = Utils.findRequiredViewAsType(source, R.id.txt_value_used_post, "field 'txt_value_used_post'", FincasysTextView.class);
    target.txt_bookinge_date_title = Utils.findRequiredViewAsType(source, R.id.txt_bookinge_date_title, "field 'txt_bookinge_date_title'", FincasysTextView.class);
    target.txt_booking_date = Utils.findRequiredViewAsType(source, R.id.txt_booking_date, "field 'txt_booking_date'", FincasysTextView.class);
    target.txt_expire_date_title = Utils.findRequiredViewAsType(source, R.id.txt_expire_date_title, "field 'txt_expire_date_title'", FincasysTextView.class);
    target.txt_expire_date = Utils.findRequiredViewAsType(source, R.id.txt_expire_date, "field 'txt_expire_date'", FincasysTextView.class);
    target.btn_invoice = Utils.findRequiredViewAsType(source, R.id.btn_invoice, "field 'btn_invoice'", Button.class);
    target.txt_amount_title = Utils.findRequiredViewAsType(source, R.id.txt_amount_title, "field 'txt_amount_title'", FincasysTextView.class);
    target.txt_plan_amount = Utils.findRequiredViewAsType(source, R.id.txt_plan_amount, "field 'txt_plan_amount'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySellInvoiceAdapter.BuySelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so the check above catches any later call; the fields below are then
    // dropped one by one.
    this.target = null;

    target.plan_name = null;
    target.txt_total_post = null;
    target.txt_value_total_post = null;
    target.txt_used_post = null;
    target.txt_value_used_post = null;
    target.txt_bookinge_date_title = null;
    target.txt_booking_date = null;
    target.txt_expire_date_title = null;
    target.txt_expire_date = null;
    target.btn_invoice = null;
    target.txt_amount_title = null;
    target.txt_plan_amount = null;
  }
}
