/*
 * Binds the nine views of one table-booking row into the fields of
 * TableBookingListAdapter.ViewHolder, and releases them. The ButterKnife.bind call in the holder's
 * constructor creates this object. Each field is found by id under the row's root view, and unbind
 * nulls them all again, working only once per binding.
 */
package com.valrorio.restaurant.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class TableBookingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder receiving the views. It is null after unbind, and that null is what makes a second
   * unbind throw.
   */
  private TableBookingListAdapter.ViewHolder target;

  @UiThread
  public TableBookingListAdapter$ViewHolder_ViewBinding(TableBookingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of another class throws, and the
    // quoted field name appears in the error message.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTo = Utils.findRequiredViewAsType(source, R.id.tvOrderTo, "field 'tvOrderTo'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvOrderDatePlace = Utils.findRequiredViewAsType(source, R.id.tvOrderDatePlace, "field 'tvOrderDatePlace'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvOrderToAddress = Utils.findRequiredViewAsType(source, R.id.tvOrderToAddress, "field 'tvOrderToAddress'", TextView.class);
    target.tvNoOfGuest = Utils.findRequiredViewAsType(source, R.id.tvNoOfGuest, "field 'tvNoOfGuest'", TextView.class);
    target.imgServiceProvider = Utils.findRequiredViewAsType(source, R.id.imgServiceProvider, "field 'imgServiceProvider'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableBookingListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above catches any later call.
    this.target = null;

    target.tvOrderNo = null;
    target.tvOrderTo = null;
    target.tvOrderStatus = null;
    target.tvOrderDate = null;
    target.tvOrderDatePlace = null;
    target.tvOrderTime = null;
    target.tvOrderToAddress = null;
    target.tvNoOfGuest = null;
    target.imgServiceProvider = null;
  }
}
