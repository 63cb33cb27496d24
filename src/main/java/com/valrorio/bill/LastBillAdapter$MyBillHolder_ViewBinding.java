/*
 * Fills the four text views of a bill row holder by looking them up by id in the row view, and
 * nulls them again in unbind. A second unbind throws IllegalStateException because target is
 * cleared on the first call.
 */
package com.valrorio.bill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class LastBillAdapter$MyBillHolder_ViewBinding implements Unbinder {
  private LastBillAdapter.MyBillHolder target;

  @UiThread
  public LastBillAdapter$MyBillHolder_ViewBinding(LastBillAdapter.MyBillHolder target, View source) {
    this.target = target;

    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LastBillAdapter.MyBillHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call hits the check above.
    this.target = null;

    target.tv_month = null;
    target.tv_unit = null;
    target.tv_amount = null;
    target.status = null;
  }
}
