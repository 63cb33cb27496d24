/*
 * Binds the category screen's seven views into the activity's fields and clears them again. The
 * constructor searches the source view, by default the window's decor view, for each id and checks
 * its class. unbind nulls every field and the stored target, and throws if called a second time.
 */
package com.valrorio.restaurant.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysEditText;

public class RestaurantProductCategoryListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live.
   */
  private RestaurantProductCategoryListActivity target;

  @UiThread
  public RestaurantProductCategoryListActivity_ViewBinding(
      RestaurantProductCategoryListActivity target) {
    // The layout must already be set on the activity, since its views are searched for under the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestaurantProductCategoryListActivity_ViewBinding(
      RestaurantProductCategoryListActivity target, View source) {
    this.target = target;

    // viewBottom is a plain View, so only its presence is checked.
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.relLayBottomView = Utils.findRequiredViewAsType(source, R.id.relLayBottomView, "field 'relLayBottomView'", RelativeLayout.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.pBar = Utils.findRequiredViewAsType(source, R.id.pBar, "field 'pBar'", ProgressBar.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    // The layout must use the project's own edit text subclass at this id, or the lookup throws.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", FincasysEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantProductCategoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call hit the guard above.
    this.target = null;

    target.viewBottom = null;
    target.relLayBottomView = null;
    target.relativeSearchCart = null;
    target.llNoData = null;
    target.pBar = null;
    target.rvCategory = null;
    target.etSearch = null;
  }
}
