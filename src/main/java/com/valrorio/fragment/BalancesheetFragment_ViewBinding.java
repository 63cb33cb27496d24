/*
 * Connects BalancesheetFragment's six view fields to the views of an inflated layout by id, and
 * clears them again. The constructor fills each field with a typed lookup from the source view.
 * unbind nulls every field, so the fragment no longer holds the views. unbind may run only once
 * per instance.
 */
package com.valrorio.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class BalancesheetFragment_ViewBinding implements Unbinder {
  private BalancesheetFragment target;

  @UiThread
  public BalancesheetFragment_ViewBinding(BalancesheetFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field when the id is absent from the
    // layout or the view has another type.
    target.balanceSheetList = Utils.findRequiredViewAsType(source, R.id.ListOfBill, "field 'balanceSheetList'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalancesheetFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceSheetList = null;
    target.linLayNoData = null;
    target.swipe = null;
    target.imgIcon = null;
    target.lin_ps_load = null;
    target.tvNoData = null;
  }
}
