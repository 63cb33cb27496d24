/*
 * Binds the ln_bhk LinearLayout of a view_filter_bedroom holder by id when constructed, and clears
 * it on unbind.
 */
package com.valrorio.property.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class FilterBedroomAdapter$view_filter_bedroom_ViewBinding implements Unbinder {
  private FilterBedroomAdapter.view_filter_bedroom target;

  @UiThread
  public FilterBedroomAdapter$view_filter_bedroom_ViewBinding(
      FilterBedroomAdapter.view_filter_bedroom target, View source) {
    this.target = target;

    target.ln_bhk = Utils.findRequiredViewAsType(source, R.id.ln_bhk, "field 'ln_bhk'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterBedroomAdapter.view_filter_bedroom target = this.target;
    // The reference is nulled before the field, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ln_bhk = null;
  }
}
