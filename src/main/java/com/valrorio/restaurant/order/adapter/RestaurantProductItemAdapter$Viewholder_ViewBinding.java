/*
 * Connects a RestaurantProductItemAdapter.Viewholder to the views of one inflated row. The
 * constructor finds each child view of the source view by its resource id and stores it in the
 * matching public holder field. unbind releases those fields again. The holder's constructor
 * starts this through ButterKnife.bind, so the fields are filled before onBindViewHolder reads
 * them, and unbind can succeed only once per binding.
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
import com.valrorio.utils.SeeMoreTextView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class RestaurantProductItemAdapter$Viewholder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private RestaurantProductItemAdapter.Viewholder target;

  @UiThread
  public RestaurantProductItemAdapter$Viewholder_ViewBinding(
      RestaurantProductItemAdapter.Viewholder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, when the id is absent from
    // the row layout or the view has another type. A layout edit that drops or retypes one of
    // these views therefore fails when the row is created, not later at bind time.
    target.imgCanteenItem = Utils.findRequiredViewAsType(source, R.id.imgCanteenItem, "field 'imgCanteenItem'", PorterShapeImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.addCart = Utils.findRequiredViewAsType(source, R.id.addCart, "field 'addCart'", TextView.class);
    target.addItem = Utils.findRequiredViewAsType(source, R.id.addItem, "field 'addItem'", ImageView.class);
    target.removeItem = Utils.findRequiredViewAsType(source, R.id.removeItem, "field 'removeItem'", ImageView.class);
    target.noOfItem = Utils.findRequiredViewAsType(source, R.id.noOfItem, "field 'noOfItem'", TextView.class);
    target.llQty = Utils.findRequiredViewAsType(source, R.id.llQty, "field 'llQty'", LinearLayout.class);
    // viewLine is declared as a plain View, so it is looked up without a type check.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.ivVeg = Utils.findRequiredViewAsType(source, R.id.ivVeg, "field 'ivVeg'", ImageView.class);
    target.tvSubDesc = Utils.findRequiredViewAsType(source, R.id.tvSubDesc, "field 'tvSubDesc'", SeeMoreTextView.class);
    target.tvRateCount = Utils.findRequiredViewAsType(source, R.id.tvRateCount, "field 'tvRateCount'", TextView.class);
    target.linRating = Utils.findRequiredViewAsType(source, R.id.linRating, "field 'linRating'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantProductItemAdapter.Viewholder target = this.target;
    // The target is cleared before the fields are touched, so a repeated unbind throws here
    // instead of working on the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views.
    target.imgCanteenItem = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvAmount = null;
    target.addCart = null;
    target.addItem = null;
    target.removeItem = null;
    target.noOfItem = null;
    target.llQty = null;
    target.viewLine = null;
    target.ivVeg = null;
    target.tvSubDesc = null;
    target.tvRateCount = null;
    target.linRating = null;
    target.ratingBar = null;
  }
}
