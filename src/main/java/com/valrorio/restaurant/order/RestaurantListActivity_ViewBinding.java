/*
 * Binds the restaurant list screen's seven views into the activity's fields and clears them again.
 * The constructor looks up each id under the source view, which defaults to the window's decor
 * view, and checks the view's class. unbind nulls each field and the stored target, and a second
 * call to unbind throws.
 */
package com.valrorio.restaurant.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class RestaurantListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private RestaurantListActivity target;

  @UiThread
  public RestaurantListActivity_ViewBinding(RestaurantListActivity target) {
    // The activity's content view must already be set, since its views are searched for under the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestaurantListActivity_ViewBinding(RestaurantListActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws an error that names the field in its
    // message.
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'linNoData'", LinearLayout.class);
    target.recyData = Utils.findRequiredViewAsType(source, R.id.recyData, "field 'recyData'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.ServiceProviderDetailActivityimgClose = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityimgClose, "field 'ServiceProviderDetailActivityimgClose'", ImageView.class);
    target.ServiceProviderDetailActivityetSearch = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityetSearch, "field 'ServiceProviderDetailActivityetSearch'", EditText.class);
    target.ServiceProviderDetailActivityrelativeSearchCart = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityrelativeSearchCart, "field 'ServiceProviderDetailActivityrelativeSearchCart'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantListActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above.
    this.target = null;

    target.ps_bar = null;
    target.linNoData = null;
    target.recyData = null;
    target.swipe = null;
    target.ServiceProviderDetailActivityimgClose = null;
    target.ServiceProviderDetailActivityetSearch = null;
    target.ServiceProviderDetailActivityrelativeSearchCart = null;
  }
}
