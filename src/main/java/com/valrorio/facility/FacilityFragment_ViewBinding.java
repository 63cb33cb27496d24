/*
 * Wires FacilityFragment's annotated fields and click methods to views found by id in the inflated
 * root, and undoes that wiring in unbind. The constructor does the lookups and attaches debounced
 * click listeners that call allFacility and myFacility; the two tab views are kept so unbind can
 * detach those listeners.
 */
package com.valrorio.facility;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class FacilityFragment_ViewBinding implements Unbinder {
  private FacilityFragment target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View allFacilityView;

  private View myFacilityView;

  @UiThread
  public FacilityFragment_ViewBinding(final FacilityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from the layout, so a layout change fails here rather than later.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_facility, "field 'viewPager'", ViewPager2.class);
    target.ps_bare = Utils.findRequiredViewAsType(source, R.id.ps_bare, "field 'ps_bare'", ProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'linearLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.all_facility, "field 'all_facility' and method 'allFacility'");
    target.all_facility = Utils.castView(view, R.id.all_facility, "field 'all_facility'", FincasysTextView.class);
    allFacilityView = view;
    // DebouncingOnClickListener drops clicks that arrive before the current frame has been
    // handled, so a double tap calls allFacility once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allFacility();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_facility, "field 'my_facility' and method 'myFacility'");
    target.my_facility = Utils.castView(view, R.id.my_facility, "field 'my_facility'", FincasysTextView.class);
    myFacilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myFacility();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FacilityFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ps_bare = null;
    target.linearLayout = null;
    target.all_facility = null;
    target.my_facility = null;

    // Detaching the listeners stops clicks from reaching the fragment once its fields have been
    // set to null.
    allFacilityView.setOnClickListener(null);
    allFacilityView = null;
    myFacilityView.setOnClickListener(null);
    myFacilityView = null;
  }
}
