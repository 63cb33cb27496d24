/*
 * Wires and unwires the five views of a transaction row for
 * TransactionCredaiAdapter.view_all_plans, as ButterKnife's Unbinder. The constructor fills the
 * holder's fields from the row view. unbind clears them and may be called only once.
 */
package com.valrorio.property.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class TransactionCredaiAdapter$view_all_plans_ViewBinding implements Unbinder {
  private TransactionCredaiAdapter.view_all_plans target;

  @UiThread
  public TransactionCredaiAdapter$view_all_plans_ViewBinding(TransactionCredaiAdapter.view_all_plans target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and casts the view to the given class. It throws
    // IllegalStateException, naming the quoted field, if the view is absent or has the wrong type.
    target.iv_icon_transaction = Utils.findRequiredViewAsType(source, R.id.iv_icon_transaction, "field 'iv_icon_transaction'", ImageView.class);
    target.txt_date_transaction = Utils.findRequiredViewAsType(source, R.id.txt_date_transaction, "field 'txt_date_transaction'", FincasysTextView.class);
    target.txtTransactionHeader = Utils.findRequiredViewAsType(source, R.id.txtTransactionHeader, "field 'txtTransactionHeader'", FincasysTextView.class);
    target.txtTransactionDescription = Utils.findRequiredViewAsType(source, R.id.txtTransactionDescription, "field 'txtTransactionDescription'", FincasysTextView.class);
    target.txtPointsChanges = Utils.findRequiredViewAsType(source, R.id.txtPointsChanges, "field 'txtPointsChanges'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionCredaiAdapter.view_all_plans target = this.target;
    // A second unbind finds the target already null and fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its view references.
    target.iv_icon_transaction = null;
    target.txt_date_transaction = null;
    target.txtTransactionHeader = null;
    target.txtTransactionDescription = null;
    target.txtPointsChanges = null;
  }
}
