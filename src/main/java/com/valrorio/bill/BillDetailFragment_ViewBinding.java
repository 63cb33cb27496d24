/*
 * Fills each view field of BillDetailFragment from the inflated layout and later clears them
 * again. ButterKnife.bind(this, view) in the fragment uses this class: the constructor looks up
 * every id, checks its type and assigns it. unbind nulls the same fields and may run only once.
 */
package com.valrorio.bill;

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

public class BillDetailFragment_ViewBinding implements Unbinder {
  private BillDetailFragment target;

  @UiThread
  public BillDetailFragment_ViewBinding(BillDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the quoted field
    // name goes into that error message.
    target.ListOfBill = Utils.findRequiredViewAsType(source, R.id.BillDetailFragmentListOfBill, "field 'ListOfBill'", RecyclerView.class);
    target.Tvdue = Utils.findRequiredViewAsType(source, R.id.BillDetailFragmentDue, "field 'Tvdue'", TextView.class);
    target.Tvpaid = Utils.findRequiredViewAsType(source, R.id.BillDetailFragmentBillPaid, "field 'Tvpaid'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.BillDetailFragmentreferesh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.Nodata = Utils.findRequiredViewAsType(source, R.id.BillDetailFragmenttxt_NoData, "field 'Nodata'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.BillDetailFragmentllBottom, "field 'llBottom'", LinearLayout.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.BillDetailFragmentlinLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.BillDetailFragmentimgIcon, "field 'imgIcon'", ImageView.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.BillDetailFragmentlin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the old view hierarchy; the
    // fragment must not touch them again until the next bind.
    target.ListOfBill = null;
    target.Tvdue = null;
    target.Tvpaid = null;
    target.swipeRefreshLayout = null;
    target.Nodata = null;
    target.llBottom = null;
    target.linLayNoData = null;
    target.imgIcon = null;
    target.lin_ps_load = null;
  }
}
