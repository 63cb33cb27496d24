/*
 * Binds and clears the two RecyclerView fields and the back image field of AmenitiesActivity.
 * Construction fills them from a source view, which defaults to the window decor view, and unbind
 * resets them to null once.
 */
package com.valrorio.property.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class AmenitiesActivity_ViewBinding implements Unbinder {
  private AmenitiesActivity target;

  @UiThread
  public AmenitiesActivity_ViewBinding(AmenitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AmenitiesActivity_ViewBinding(AmenitiesActivity target, View source) {
    this.target = target;

    // Each lookup checks both presence and type, so a layout that lacks rv_top_amenities, or uses
    // another view class under that id, stops construction.
    target.rv_top_amenities = Utils.findRequiredViewAsType(source, R.id.rv_top_amenities, "field 'rv_top_amenities'", RecyclerView.class);
    target.rv_other_amenities = Utils.findRequiredViewAsType(source, R.id.rv_other_amenities, "field 'rv_other_amenities'", RecyclerView.class);
    target.iv_Amenities_back = Utils.findRequiredViewAsType(source, R.id.iv_Amenities_back, "field 'iv_Amenities_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmenitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_top_amenities = null;
    target.rv_other_amenities = null;
    target.iv_Amenities_back = null;
  }
}
