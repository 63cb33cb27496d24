/*
 * Connects BookMonthTypeFacilityActivity's view fields to the views of its layout and sends
 * debounced taps on the book button to btnBook. Every lookup is required, so the constructor
 * throws if an id is missing or its view has the wrong class; the layout and these fields must
 * change together. unbind reverses the work: it nulls every field and removes the button listener,
 * and it may run only once.
 */
package com.valrorio.facility;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

/**
 * ButterKnife binding for BookMonthTypeFacilityActivity, written by hand in the form of the generated ones: finds each
 * annotated view and wires the click handlers.
 */
public class BookMonthTypeFacilityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees the null and throws.
   */
  private BookMonthTypeFacilityActivity target;

  /**
   * Kept only so unbind can detach the click listener from the button.
   */
  private View viewbtnbook;

  @UiThread
  public BookMonthTypeFacilityActivity_ViewBinding(BookMonthTypeFacilityActivity target) {
    // Binds against the activity's whole decor view, so the content view must already be set or
    // the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookMonthTypeFacilityActivity_ViewBinding(final BookMonthTypeFacilityActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the exception message when the id is absent.
    view = Utils.findRequiredView(source, R.id.btnbook, "field 'btnbook' and method 'btnBook'");
    target.btnbook = Utils.castView(view, R.id.btnbook, "field 'btnbook'", Button.class);
    viewbtnbook = view;
    // The debounced listener drops taps that follow too soon after one it handled, so a quick
    // double tap calls btnBook once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBook();
      }
    });
    // Each remaining lookup both finds and type-checks its view; a layout view of another class
    // makes binding throw.
    target.spinnerPerson = Utils.findRequiredViewAsType(source, R.id.spinnerPerson, "field 'spinnerPerson'", Spinner.class);
    target.tv_calculation = Utils.findRequiredViewAsType(source, R.id.tv_calculation, "field 'tv_calculation'", TextView.class);
    target.et_date = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'et_date'", EditText.class);
    target.tv_select_time = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tv_select_time'", TextView.class);
    target.spinnerMonth = Utils.findRequiredViewAsType(source, R.id.spinnerMonth, "field 'spinnerMonth'", Spinner.class);
    target.tv_facility_amount_without_gst = Utils.findRequiredViewAsType(source, R.id.tv_facility_amount_without_gst, "field 'tv_facility_amount_without_gst'", TextView.class);
    target.facilityBookActivityTvNoOfPerson = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvNoOfPerson, "field 'facilityBookActivityTvNoOfPerson'", FincasysTextView.class);
    target.facilityBookActivityTvNoOfMonth = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvNoOfMonth, "field 'facilityBookActivityTvNoOfMonth'", FincasysTextView.class);
    target.facilityBookActivityTvBookingStartFrom = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvBookingStartFrom, "field 'facilityBookActivityTvBookingStartFrom'", FincasysTextView.class);
    target.facilityBookActivityTvTimeSlot = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvTimeSlot, "field 'facilityBookActivityTvTimeSlot'", FincasysTextView.class);
    target.facilityBookActivityTvFacilityAmount = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvFacilityAmount, "field 'facilityBookActivityTvFacilityAmount'", FincasysTextView.class);
    target.facilityBookActivityTvPayableAmount = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvPayableAmount, "field 'facilityBookActivityTvPayableAmount'", FincasysTextView.class);
    target.lin_facility_amount = Utils.findRequiredViewAsType(source, R.id.lin_facility_amount, "field 'lin_facility_amount'", LinearLayout.class);
    target.lytSpinnerNoPerson = Utils.findRequiredViewAsType(source, R.id.lytSpinnerNoPerson, "field 'lytSpinnerNoPerson'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared first, so a repeat call hits the guard on the
    // next line.
    BookMonthTypeFacilityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same set as they were bound, so a field added to the constructor
    // needs a matching line here.
    target.btnbook = null;
    target.spinnerPerson = null;
    target.tv_calculation = null;
    target.et_date = null;
    target.tv_select_time = null;
    target.spinnerMonth = null;
    target.tv_facility_amount_without_gst = null;
    target.facilityBookActivityTvNoOfPerson = null;
    target.facilityBookActivityTvNoOfMonth = null;
    target.facilityBookActivityTvBookingStartFrom = null;
    target.facilityBookActivityTvTimeSlot = null;
    target.facilityBookActivityTvFacilityAmount = null;
    target.facilityBookActivityTvPayableAmount = null;
    target.lin_facility_amount = null;
    target.lytSpinnerNoPerson = null;

    // Clearing the listener drops the anonymous class that still holds the activity.
    viewbtnbook.setOnClickListener(null);
    viewbtnbook = null;
  }
}
