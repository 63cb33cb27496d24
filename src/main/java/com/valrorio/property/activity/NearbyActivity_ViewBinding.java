/*
 * Fills NearbyActivity's recycler view, back image and view-all text fields from the view tree,
 * and sets them to null on unbind. The one-argument form looks under the window's decor view,
 * which holds the activity content once it is set. The target reference is cleared first, so a
 * repeated unbind throws IllegalStateException instead of running twice.
 */
package com.valrorio.property.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class NearbyActivity_ViewBinding implements Unbinder {
  private NearbyActivity target;

  @UiThread
  public NearbyActivity_ViewBinding(NearbyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyActivity_ViewBinding(NearbyActivity target, View source) {
    this.target = target;

    target.rv_nearby_location = Utils.findRequiredViewAsType(source, R.id.rv_nearby_location, "field 'rv_nearby_location'", RecyclerView.class);
    target.iv_nearby_back = Utils.findRequiredViewAsType(source, R.id.iv_nearby_back, "field 'iv_nearby_back'", ImageView.class);
    // The view-all control is bound as a TextView. A view of another type under this id makes the
    // lookup throw.
    target.iv_nearby_view_all_act = Utils.findRequiredViewAsType(source, R.id.iv_nearby_view_all_act, "field 'iv_nearby_view_all_act'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_nearby_location = null;
    target.iv_nearby_back = null;
    target.iv_nearby_view_all_act = null;
  }
}
