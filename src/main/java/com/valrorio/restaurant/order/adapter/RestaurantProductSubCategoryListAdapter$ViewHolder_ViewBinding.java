/*
 * Wires the views of one sub-category row into the fields of
 * RestaurantProductSubCategoryListAdapter.ViewHolder, and later clears them. The ButterKnife.bind
 * call in the holder's constructor creates this object. The constructor looks up each id under the
 * row's root view and assigns the result. unbind undoes that, and it can succeed only once.
 */
package com.valrorio.restaurant.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class RestaurantProductSubCategoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private RestaurantProductSubCategoryListAdapter.ViewHolder target;

  @UiThread
  public RestaurantProductSubCategoryListAdapter$ViewHolder_ViewBinding(
      RestaurantProductSubCategoryListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class, and the quoted text names the field in that error. viewLine is looked up as a plain
    // View, so any view type passes.
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", PorterShapeImageView.class);
    target.imgCategoryDown = Utils.findRequiredViewAsType(source, R.id.imgCategoryDown, "field 'imgCategoryDown'", ImageView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.recySubCat = Utils.findRequiredViewAsType(source, R.id.recySubCat, "field 'recySubCat'", RecyclerView.class);
    target.linClick = Utils.findRequiredViewAsType(source, R.id.linClick, "field 'linClick'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantProductSubCategoryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call stops at the check above instead of nulling
    // the fields again.
    this.target = null;

    target.imgCategory = null;
    target.imgCategoryDown = null;
    target.tvCategoryName = null;
    target.recySubCat = null;
    target.linClick = null;
    target.viewLine = null;
  }
}
