/*
 * Wires the row views of an order history item into the fields of
 * RestaurantHistoryProductItemAdapter.Viewholder and later releases them; ButterKnife.bind in the
 * holder's constructor creates this binder. The constructor looks up each view, including the
 * rating bar and its rate row. unbind clears the same fields, after which a second unbind throws.
 */
package com.valrorio.restaurant.order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class RestaurantHistoryProductItemAdapter$Viewholder_ViewBinding implements Unbinder {
  private RestaurantHistoryProductItemAdapter.Viewholder target;

  @UiThread
  public RestaurantHistoryProductItemAdapter$Viewholder_ViewBinding(
      RestaurantHistoryProductItemAdapter.Viewholder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from the row or the view
    // has another type.
    target.imgCanteenItem = Utils.findRequiredViewAsType(source, R.id.imgCanteenItem, "field 'imgCanteenItem'", PorterShapeImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvAmountSub = Utils.findRequiredViewAsType(source, R.id.tvAmountSub, "field 'tvAmountSub'", TextView.class);
    target.linRate = Utils.findRequiredViewAsType(source, R.id.linRate, "field 'linRate'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.txtRatethis = Utils.findRequiredViewAsType(source, R.id.txtRatethis, "field 'txtRatethis'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantHistoryProductItemAdapter.Viewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binder as used, so the check above rejects later calls.
    this.target = null;

    target.imgCanteenItem = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvAmount = null;
    target.tvAmountSub = null;
    target.linRate = null;
    target.ratingBar = null;
    target.txtRatethis = null;
  }
}
