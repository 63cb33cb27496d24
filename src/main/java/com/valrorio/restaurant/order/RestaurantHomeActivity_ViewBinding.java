/*
 * Binds the restaurant home screen's views into the activity's public fields and clears them
 * again. The constructor looks up each view by resource id under a source view, which is the
 * window's decor view by default. It checks each view's class and assigns it to the matching
 * field. unbind nulls every field and the stored target, so the activity stops holding the views.
 * The constructor must run after the activity's content view is set, because every lookup is
 * required and a missing id throws.
 */
package com.valrorio.restaurant.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.appbar.AppBarLayout;

public class RestaurantHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private RestaurantHomeActivity target;

  @UiThread
  public RestaurantHomeActivity_ViewBinding(RestaurantHomeActivity target) {
    // Searches the decor view so lookups cover the whole window content, which holds these views
    // only once the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestaurantHomeActivity_ViewBinding(RestaurantHomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field description appears in that error message.
    target.tvServiceProviderName = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderName, "field 'tvServiceProviderName'", TextView.class);
    // This field is typed as the project's own text view subclass, so the layout must use that
    // class at this id or the lookup throws.
    target.ServiceProviderDetailAdaptertvServiceProviderCat = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderCat, "field 'ServiceProviderDetailAdaptertvServiceProviderCat'", FincasysTextView.class);
    target.tvServiceProviderMobileNo = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderMobileNo, "field 'tvServiceProviderMobileNo'", TextView.class);
    target.tvServiceProviderEmail = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderEmail, "field 'tvServiceProviderEmail'", TextView.class);
    target.tvServiceProviderAddress = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderAddress, "field 'tvServiceProviderAddress'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The field name and the resource id differ here: ps_bar_load is filled from lin_ps_load.
    target.ps_bar_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'ps_bar_load'", LinearLayout.class);
    target.recy_comment = Utils.findRequiredViewAsType(source, R.id.recy_comment, "field 'recy_comment'", RecyclerView.class);
    target.lin_comment_no_data = Utils.findRequiredViewAsType(source, R.id.lin_comment_no_data, "field 'lin_comment_no_data'", NestedScrollView.class);
    target.imgNoData = Utils.findRequiredViewAsType(source, R.id.imgNoData, "field 'imgNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    // viewBottom accepts any View, so only its presence is checked, not its class.
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.relLayBottomView = Utils.findRequiredViewAsType(source, R.id.relLayBottomView, "field 'relLayBottomView'", RelativeLayout.class);
    target.tvTotalCart = Utils.findRequiredViewAsType(source, R.id.tvTotalCart, "field 'tvTotalCart'", TextView.class);
    target.tvRateAv = Utils.findRequiredViewAsType(source, R.id.tvRateAv, "field 'tvRateAv'", TextView.class);
    target.tvRateCount = Utils.findRequiredViewAsType(source, R.id.tvRateCount, "field 'tvRateCount'", TextView.class);
    target.linLayViewCart = Utils.findRequiredViewAsType(source, R.id.linLayViewCart, "field 'linLayViewCart'", LinearLayout.class);
    target.txtViewCart = Utils.findRequiredViewAsType(source, R.id.txtViewCart, "field 'txtViewCart'", TextView.class);
    target.CardRateView = Utils.findRequiredViewAsType(source, R.id.CardRateView, "field 'CardRateView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantHomeActivity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means the guard above catches any later call, even one
    // made while this method is still running.
    this.target = null;

    // Nulling each field drops the activity's references to the views while the activity object
    // itself may still be alive.
    target.tvServiceProviderName = null;
    target.ServiceProviderDetailAdaptertvServiceProviderCat = null;
    target.tvServiceProviderMobileNo = null;
    target.tvServiceProviderEmail = null;
    target.tvServiceProviderAddress = null;
    target.appbar = null;
    target.ps_bar_load = null;
    target.recy_comment = null;
    target.lin_comment_no_data = null;
    target.imgNoData = null;
    target.tvNoData = null;
    target.viewBottom = null;
    target.relLayBottomView = null;
    target.tvTotalCart = null;
    target.tvRateAv = null;
    target.tvRateCount = null;
    target.linLayViewCart = null;
    target.txtViewCart = null;
    target.CardRateView = null;
  }
}
