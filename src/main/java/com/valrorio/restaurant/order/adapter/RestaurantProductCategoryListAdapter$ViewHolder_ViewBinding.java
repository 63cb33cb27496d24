/*
 * Fills the five view fields of a RestaurantProductCategoryListAdapter.ViewHolder from a row view
 * by resource id, and sets them to null again on unbind. viewLine and viewSpace are looked up as
 * plain View with no type check. The other three are checked against their field types.
 */
package com.valrorio.restaurant.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class RestaurantProductCategoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RestaurantProductCategoryListAdapter.ViewHolder target;

  @UiThread
  public RestaurantProductCategoryListAdapter$ViewHolder_ViewBinding(
      RestaurantProductCategoryListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws, naming the quoted field, if the id is absent or the view has another
    // class.
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", PorterShapeImageView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.recySubCat = Utils.findRequiredViewAsType(source, R.id.recySubCat, "field 'recySubCat'", RecyclerView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.viewSpace = Utils.findRequiredView(source, R.id.viewSpace, "field 'viewSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantProductCategoryListAdapter.ViewHolder target = this.target;
    // A repeat unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCategory = null;
    target.tvCategoryName = null;
    target.recySubCat = null;
    target.viewLine = null;
    target.viewSpace = null;
  }
}
