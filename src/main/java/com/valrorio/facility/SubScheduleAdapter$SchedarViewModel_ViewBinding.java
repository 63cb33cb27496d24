/*
 * Binds the single time-slot text view of a SubScheduleAdapter row and nulls it on unbind.
 */
package com.valrorio.facility;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class SubScheduleAdapter$SchedarViewModel_ViewBinding implements Unbinder {
  private SubScheduleAdapter.SchedarViewModel target;

  @UiThread
  public SubScheduleAdapter$SchedarViewModel_ViewBinding(SubScheduleAdapter.SchedarViewModel target,
      View source) {
    this.target = target;

    // The id txt_day also appears in the day-row layout, but here it is resolved inside the slot
    // row's own view.
    target.txt_day = Utils.findRequiredViewAsType(source, R.id.txt_day, "field 'txt_day'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubScheduleAdapter.SchedarViewModel target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_day = null;
  }
}
