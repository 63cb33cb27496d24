/*
 * Ties ViewVehicleFragment's tab labels, progress bar, root layout and ViewPager2 to the views
 * with matching ids. A tap on the my_vehicle label calls myVehicle and one on all_vehicle calls
 * AllVehicle. unbind clears the fields and both listeners and throws if run twice. The two tab
 * views are kept here because the fragment's fields are cleared before the listeners are removed.
 */
package com.valrorio.vehicle;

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

/**
 * Binds ViewVehicleFragment's tabs, progress bar, root and pager, and sends the two tab taps to
 * AllVehicle and myVehicle.
 */
public class ViewVehicleFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null after unbind.
   */
  private ViewVehicleFragment target;

  /**
   * The my_vehicle tab view, kept for unbind.
   */
  private View viewMyVehicle;

  /**
   * The all_vehicle tab view, kept for unbind.
   */
  private View viewAllVehicle;

  @UiThread
  public ViewVehicleFragment_ViewBinding(final ViewVehicleFragment target, View source) {
    this.target = target;

    View view;
    // Lookup fails at once if the id is missing, and the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.my_vehicle, "field 'my_vehicle' and method 'myVehicle'");
    target.my_vehicle = Utils.castView(view, R.id.my_vehicle, "field 'my_vehicle'", FincasysTextView.class);
    viewMyVehicle = view;
    // The debouncing listener drops a tap that comes right after one already handled, so fast taps
    // don't switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myVehicle();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_vehicle, "field 'all_vehicle' and method 'AllVehicle'");
    target.all_vehicle = Utils.castView(view, R.id.all_vehicle, "field 'all_vehicle'", FincasysTextView.class);
    viewAllVehicle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AllVehicle();
      }
    });
    target.ps_bare = Utils.findRequiredViewAsType(source, R.id.ps_bare, "field 'ps_bare'", ProgressBar.class);
    target.lin_root = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'lin_root'", RelativeLayout.class);
    target.viewPager_vehicle = Utils.findRequiredViewAsType(source, R.id.viewPager_vehicle, "field 'viewPager_vehicle'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewVehicleFragment target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_vehicle = null;
    target.all_vehicle = null;
    target.ps_bare = null;
    target.lin_root = null;
    target.viewPager_vehicle = null;

    // Removing the listeners ends their hold on the fragment through the captured target.
    viewMyVehicle.setOnClickListener(null);
    viewMyVehicle = null;
    viewAllVehicle.setOnClickListener(null);
    viewAllVehicle = null;
  }
}
