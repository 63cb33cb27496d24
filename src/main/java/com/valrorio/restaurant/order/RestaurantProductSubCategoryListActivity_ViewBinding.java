/*
 * Binds the seven views of RestaurantProductSubCategoryListActivity's layout, including its search
 * field, to the activity's public fields, and nulls them all in unbind. The one-argument
 * constructor finds views from the window's decor view, so the content view must be set before it
 * runs.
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

public class RestaurantProductSubCategoryListActivity_ViewBinding implements Unbinder {
  private RestaurantProductSubCategoryListActivity target;

  @UiThread
  public RestaurantProductSubCategoryListActivity_ViewBinding(
      RestaurantProductSubCategoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestaurantProductSubCategoryListActivity_ViewBinding(
      RestaurantProductSubCategoryListActivity target, View source) {
    this.target = target;

    // viewBottom is bound as a plain View, so only its presence is checked. Every other view must
    // also match its declared class, or binding throws with the quoted field name.
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.relLayBottomView = Utils.findRequiredViewAsType(source, R.id.relLayBottomView, "field 'relLayBottomView'", RelativeLayout.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.pBar = Utils.findRequiredViewAsType(source, R.id.pBar, "field 'pBar'", ProgressBar.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", FincasysEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantProductSubCategoryListActivity target = this.target;
    // unbind may run only once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
