/*
 * Binds the amenity card's name text view and image view into a view_filter_amenities holder by
 * resource id when constructed, and clears both fields on unbind.
 */
package com.valrorio.property.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class FilterAmenitiesAdapter$view_filter_amenities_ViewBinding implements Unbinder {
  private FilterAmenitiesAdapter.view_filter_amenities target;

  @UiThread
  public FilterAmenitiesAdapter$view_filter_amenities_ViewBinding(
      FilterAmenitiesAdapter.view_filter_amenities target, View source) {
    this.target = target;

    target.amenityName = Utils.findRequiredViewAsType(source, R.id.amenityName, "field 'amenityName'", TextView.class);
    target.amenityImg = Utils.findRequiredViewAsType(source, R.id.amenityImg, "field 'amenityImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterAmenitiesAdapter.view_filter_amenities target = this.target;
    // The holder reference is nulled before the fields, so a second unbind finds null here and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amenityName = null;
    target.amenityImg = null;
  }
}
