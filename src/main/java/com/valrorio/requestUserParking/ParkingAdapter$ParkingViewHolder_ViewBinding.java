/*
 * Connects the three views of a ParkingAdapter row to the holder's public fields and later clears
 * them. The constructor finds each view by id in the row and throws if one is absent or of the
 * wrong type. unbind sets the fields back to null so the holder no longer holds the views.
 */
package com.valrorio.requestUserParking;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class ParkingAdapter$ParkingViewHolder_ViewBinding implements Unbinder {
  private ParkingAdapter.ParkingViewHolder target;

  @UiThread
  public ParkingAdapter$ParkingViewHolder_ViewBinding(ParkingAdapter.ParkingViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field in the exception raised when the id cannot be found.
    target.tvVehicalNo = Utils.findRequiredViewAsType(source, R.id.ParkingAdapter_tv_vehical_no, "field 'tvVehicalNo'", TextView.class);
    target.tvParkNo = Utils.findRequiredViewAsType(source, R.id.ParkingAdapter_tv_park_no, "field 'tvParkNo'", TextView.class);
    target.relativeBG = Utils.findRequiredViewAsType(source, R.id.ParkingAdapter_relativeBG, "field 'relativeBG'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingAdapter.ParkingViewHolder target = this.target;
    // The target field marks whether binding is still active, so a second unbind throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVehicalNo = null;
    target.tvParkNo = null;
    target.relativeBG = null;
  }
}
