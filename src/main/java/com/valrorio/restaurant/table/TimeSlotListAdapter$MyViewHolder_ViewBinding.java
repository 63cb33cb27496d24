/*
 * Binds the time label and the selection container of TimeSlotListAdapter.MyViewHolder from the
 * given source view, and nulls both fields again in unbind. A second unbind, or one after the
 * target is cleared, throws IllegalStateException.
 */
package com.valrorio.restaurant.table;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class TimeSlotListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TimeSlotListAdapter.MyViewHolder target;

  @UiThread
  public TimeSlotListAdapter$MyViewHolder_ViewBinding(TimeSlotListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTimeSlot = Utils.findRequiredViewAsType(source, R.id.tvTimeSlot, "field 'tvTimeSlot'", FincasysTextView.class);
    target.linSelect = Utils.findRequiredViewAsType(source, R.id.linSelect, "field 'linSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSlotListAdapter.MyViewHolder target = this.target;
    // The target is copied to a local and the field is cleared first, so these bindings can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeSlot = null;
    target.linSelect = null;
  }
}
