/*
 * Looks up one transaction row's title, date, amount, payment-mode text, direction icon and
 * invoice button and assigns them to the row holder. The holder constructor triggers this binding,
 * so the fields are ready before onBindViewHolder writes to them. Unbind nulls all of them and
 * refuses a second call.
 */
package com.valrorio.transaction;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class TransactionAdapter$TransactionHolder_ViewBinding implements Unbinder {
  private TransactionAdapter.TransactionHolder target;

  @UiThread
  public TransactionAdapter$TransactionHolder_ViewBinding(
      TransactionAdapter.TransactionHolder target, View source) {
    // The holder is remembered so unbind can release its views.
    this.target = target;

    // These lookups search only within the row view passed in, and each throws if its id or type
    // does not match the row layout.
    target.tv_tran_title = Utils.findRequiredViewAsType(source, R.id.tv_tran_title, "field 'tv_tran_title'", TextView.class);
    target.tv_tran_date = Utils.findRequiredViewAsType(source, R.id.tv_tran_date, "field 'tv_tran_date'", TextView.class);
    target.tv_tran_amount = Utils.findRequiredViewAsType(source, R.id.tv_tran_amount, "field 'tv_tran_amount'", TextView.class);
    target.tv_tran_remain_amount = Utils.findRequiredViewAsType(source, R.id.tv_tran_remain_amount, "field 'tv_tran_remain_amount'", TextView.class);
    target.iv_change = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'iv_change'", ImageView.class);
    target.btnInvoice = Utils.findRequiredViewAsType(source, R.id.btnInvoice, "field 'btnInvoice'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionAdapter.TransactionHolder target = this.target;
    // A cleared target means the row was already unbound, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tran_title = null;
    target.tv_tran_date = null;
    target.tv_tran_amount = null;
    target.tv_tran_remain_amount = null;
    target.iv_change = null;
    target.btnInvoice = null;
  }
}
