/*
 * Binds and clears the measurement list, floor image list and back image fields of
 * FloorPlansActivity. The one-argument constructor searches the window decor view, and unbind may
 * run only once.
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

public class FloorPlansActivity_ViewBinding implements Unbinder {
  private FloorPlansActivity target;

  @UiThread
  public FloorPlansActivity_ViewBinding(FloorPlansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FloorPlansActivity_ViewBinding(FloorPlansActivity target, View source) {
    this.target = target;

    // A failed lookup throws from the constructor, so the fields after it stay unassigned.
    target.rvFloorImage = Utils.findRequiredViewAsType(source, R.id.rvFloorImage, "field 'rvFloorImage'", RecyclerView.class);
    target.rv_measurement = Utils.findRequiredViewAsType(source, R.id.rv_measurement, "field 'rv_measurement'", RecyclerView.class);
    target.backFloorPlan = Utils.findRequiredViewAsType(source, R.id.backFloorPlan, "field 'backFloorPlan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloorPlansActivity target = this.target;
    // Target is null once unbind has run, so this check turns a repeated call into an exception
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFloorImage = null;
    target.rv_measurement = null;
    target.backFloorPlan = null;
  }
}
