/*
 * Binds the views of RestaurantProductListActivity's layout to its public fields and later clears
 * them. The one-argument constructor searches the activity's whole decor view. unbind nulls every
 * field and refuses a second call.
 */
package com.valrorio.restaurant.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class RestaurantProductListActivity_ViewBinding implements Unbinder {
  private RestaurantProductListActivity target;

  @UiThread
  public RestaurantProductListActivity_ViewBinding(RestaurantProductListActivity target) {
    // Views are found from the decor view, so the content view must already be set when this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestaurantProductListActivity_ViewBinding(RestaurantProductListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
    // view is of a different type.
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.pBar = Utils.findRequiredViewAsType(source, R.id.pBar, "field 'pBar'", ProgressBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.canteenItem = Utils.findRequiredViewAsType(source, R.id.canteenItem, "field 'canteenItem'", RecyclerView.class);
    // viewBottom is a plain View field, so only its presence is checked, with no type cast.
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.relLayBottomView = Utils.findRequiredViewAsType(source, R.id.relLayBottomView, "field 'relLayBottomView'", RelativeLayout.class);
    target.tvTotalCart = Utils.findRequiredViewAsType(source, R.id.tvTotalCart, "field 'tvTotalCart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantProductListActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeSearchCart = null;
    target.pBar = null;
    target.llNoData = null;
    target.canteenItem = null;
    target.viewBottom = null;
    target.relLayBottomView = null;
    target.tvTotalCart = null;
  }
}
