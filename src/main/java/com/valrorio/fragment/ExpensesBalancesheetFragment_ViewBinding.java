/*
 * Binds the four views of ExpensesBalancesheetFragment's layout by id into its public fields and
 * clears them again in unbind; no listeners are attached. Each lookup throws if its view is
 * missing or has another type.
 */
package com.valrorio.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class ExpensesBalancesheetFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private ExpensesBalancesheetFragment target;

  @UiThread
  public ExpensesBalancesheetFragment_ViewBinding(ExpensesBalancesheetFragment target, View source) {
    this.target = target;

    target.recy_expenses = Utils.findRequiredViewAsType(source, R.id.recy_expenses, "field 'recy_expenses'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpensesBalancesheetFragment target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_expenses = null;
    target.tv_no_data = null;
    target.swipe = null;
    target.ps_bar = null;
  }
}
