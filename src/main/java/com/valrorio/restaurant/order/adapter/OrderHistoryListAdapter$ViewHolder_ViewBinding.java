/*
 * Binds each widget field of an order-history row holder to its view in the row layout and can
 * later release those references. The constructor looks up every view by resource id in the given
 * source view, checks its type and stores it on the holder. unbind() then nulls the same fields.
 * It works only once: the second call throws because the target reference is cleared on the first.
 */
package com.valrorio.restaurant.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class OrderHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared; it becomes null after unbind() and marks
   * this binding as spent.
   */
  private OrderHistoryListAdapter.ViewHolder target;

  @UiThread
  public OrderHistoryListAdapter$ViewHolder_ViewBinding(OrderHistoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the
    // requested class; the quoted field name appears in that error message.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTo = Utils.findRequiredViewAsType(source, R.id.tvOrderTo, "field 'tvOrderTo'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvOrderDatePlace = Utils.findRequiredViewAsType(source, R.id.tvOrderDatePlace, "field 'tvOrderDatePlace'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tvOrderAmount, "field 'tvOrderAmount'", TextView.class);
    target.tvOrderToAddress = Utils.findRequiredViewAsType(source, R.id.tvOrderToAddress, "field 'tvOrderToAddress'", TextView.class);
    target.imgServiceProvider = Utils.findRequiredViewAsType(source, R.id.imgServiceProvider, "field 'imgServiceProvider'", ImageView.class);
    target.linViewCart = Utils.findRequiredViewAsType(source, R.id.linViewCart, "field 'linViewCart'", LinearLayout.class);
    target.linRate = Utils.findRequiredViewAsType(source, R.id.linRate, "field 'linRate'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.txtCartSummary = Utils.findRequiredViewAsType(source, R.id.txtCartSummary, "field 'txtCartSummary'", TextView.class);
    target.txtRateThis = Utils.findRequiredViewAsType(source, R.id.txtRateThis, "field 'txtRateThis'", TextView.class);
    // Plain lookup with no type check because the holder field is declared as a bare View.
    target.viewRate = Utils.findRequiredView(source, R.id.viewRate, "field 'viewRate'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before the holder is touched, so any
    // later unbind() call hits the null check and throws.
    OrderHistoryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor filled, so a holder that outlives its row keeps no
    // reference to the row's views.
    target.tvOrderNo = null;
    target.tvOrderTo = null;
    target.tvOrderStatus = null;
    target.tvOrderDate = null;
    target.tvOrderDatePlace = null;
    target.tvOrderAmount = null;
    target.tvOrderToAddress = null;
    target.imgServiceProvider = null;
    target.linViewCart = null;
    target.linRate = null;
    target.ratingBar = null;
    target.txtCartSummary = null;
    target.txtRateThis = null;
    target.viewRate = null;
  }
}
