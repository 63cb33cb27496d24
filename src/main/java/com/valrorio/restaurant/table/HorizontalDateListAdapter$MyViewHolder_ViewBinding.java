/*
 * Wires the four views of a date item into the public fields of
 * HorizontalDateListAdapter.MyViewHolder by looking each up by id in the given source view, and
 * clears them again in unbind. The constructor fills the fields. A second unbind, or one after the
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

public class HorizontalDateListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HorizontalDateListAdapter.MyViewHolder target;

  @UiThread
  public HorizontalDateListAdapter$MyViewHolder_ViewBinding(HorizontalDateListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type, rather than leaving the field null.
    target.tvDayName = Utils.findRequiredViewAsType(source, R.id.tvDayName, "field 'tvDayName'", FincasysTextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", FincasysTextView.class);
    target.tvMonthName = Utils.findRequiredViewAsType(source, R.id.tvMonthName, "field 'tvMonthName'", FincasysTextView.class);
    target.linSelect = Utils.findRequiredViewAsType(source, R.id.linSelect, "field 'linSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalDateListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDayName = null;
    target.tvDay = null;
    target.tvMonthName = null;
    target.linSelect = null;
  }
}
