/*
 * Binds the views of a MyVehicleFragment from a source view into its fields and wires the imgClose
 * view's click to the fragment's imgClose method. The constructor does every lookup at once, and
 * unbind undoes it by nulling each bound field and detaching the click listener, so the two run in
 * that order and unbind runs only once.
 */
package com.valrorio.vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MyVehicleFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyVehicleFragment target;

  /**
   * Keeps the imgClose view so unbind can still remove its click listener after the fragment's
   * field has been cleared.
   */
  private View view7f0a0766;

  @UiThread
  public MyVehicleFragment_ViewBinding(final MyVehicleFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted string names the field in that error message.
    target.Re_MyVehicle = Utils.findRequiredViewAsType(source, R.id.Re_MyVehicle, "field 'Re_MyVehicle'", RecyclerView.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.Nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'Nodata'", TextView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // Looked up as a plain View first because the same view serves both as the field and as the
    // source of the click handler.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    view7f0a0766 = view;
    // The debouncing listener filters repeated clicks before forwarding each accepted one to the
    // fragment's imgClose method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.fab_add_vehicle = Utils.findRequiredViewAsType(source, R.id.fab_add_vehicle, "field 'fab_add_vehicle'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVehicleFragment target = this.target;
    // A second unbind fails fast here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Re_MyVehicle = null;
    target.lin_ps_load = null;
    target.Nodata = null;
    target.linLayNoData = null;
    target.relativeSearchCart = null;
    target.etSearch = null;
    target.imgClose = null;
    target.imgIcon = null;
    target.rel_root = null;
    target.swipeRefreshLayout = null;
    target.fab_add_vehicle = null;

    view7f0a0766.setOnClickListener(null);
    view7f0a0766 = null;
  }
}
