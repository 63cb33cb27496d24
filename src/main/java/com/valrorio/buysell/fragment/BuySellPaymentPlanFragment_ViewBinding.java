/*
 * Binds the fragment's four annotated views by id when it is constructed, and sets them back to
 * null in unbind. Only one unbind is allowed, because the target is cleared on the first call.
 */
package com.valrorio.buysell.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class BuySellPaymentPlanFragment_ViewBinding implements Unbinder {
  private BuySellPaymentPlanFragment target;

  @UiThread
  public BuySellPaymentPlanFragment_ViewBinding(BuySellPaymentPlanFragment target, View source) {
    this.target = target;

    // A missing view or one of the wrong type raises an error that names the field.
    target.rvPlan = Utils.findRequiredViewAsType(source, R.id.rvPlan, "field 'rvPlan'", RecyclerView.class);
    target.lyt_loading = Utils.findRequiredViewAsType(source, R.id.lyt_loading, "field 'lyt_loading'", LinearLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tvMainTitle, "field 'tvMainTitle'", FincasysTextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySellPaymentPlanFragment target = this.target;
    // A second unbind fails here because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to views from the old layout.
    target.rvPlan = null;
    target.lyt_loading = null;
    target.tvMainTitle = null;
    target.tvSubTitle = null;
  }
}
