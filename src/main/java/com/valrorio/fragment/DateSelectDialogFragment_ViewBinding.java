/*
 * Connects a DateSelectDialogFragment to the views of an inflated layout. The constructor looks up
 * the calendar, two spinners, two buttons and the button row by id, stores each in a field of the
 * fragment, and gives the Cancel and Select buttons listeners that call the fragment's btnCancel
 * and btnSelect methods. unbind undoes all of this, clearing the fields and both listeners, and
 * may run only once per binding.
 */
package com.valrorio.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class DateSelectDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the binding as already cleared.
   */
  private DateSelectDialogFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own field has been nulled.
   */
  private View btnCancelView;

  private View btnSelectView;

  @UiThread
  public DateSelectDialogFragment_ViewBinding(final DateSelectDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.widget = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'widget'", MaterialCalendarView.class);
    target.spinnerMonths = Utils.findRequiredViewAsType(source, R.id.spinnerMonths, "field 'spinnerMonths'", Spinner.class);
    target.spinnerYears = Utils.findRequiredViewAsType(source, R.id.spinnerYears, "field 'spinnerYears'", Spinner.class);
    // Found first as a plain View so the one reference serves both the Button field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'btnCancel'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // The debouncing listener ignores clicks that arrive before it resets after a handled one, so
    // a quick double tap calls btnCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelect, "field 'btnSelect' and method 'btnSelect'");
    target.btnSelect = Utils.castView(view, R.id.btnSelect, "field 'btnSelect'", Button.class);
    btnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSelect();
      }
    });
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.llBtns, "field 'llBtns'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateSelectDialogFragment target = this.target;
    // A second unbind fails here instead of running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.widget = null;
    target.spinnerMonths = null;
    target.spinnerYears = null;
    target.btnCancel = null;
    target.btnSelect = null;
    target.llBtns = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
  }
}
