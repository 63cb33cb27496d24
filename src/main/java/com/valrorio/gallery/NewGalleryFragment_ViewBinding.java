/*
 * Attaches a NewGalleryFragment to its layout with ButterKnife: the constructor looks up each view
 * by id under source, stores it in the fragment's fields and routes taps on clearDateFilter to the
 * fragment's clearDateFilter(). unbind() later nulls those fields and detaches the listener.
 * unbind() must follow the constructor, and only once.
 */
package com.valrorio.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.todkars.shimmer.ShimmerRecyclerView;

public class NewGalleryFragment_ViewBinding implements Unbinder {
  private NewGalleryFragment target;

  /**
   * Kept here so unbind() can still remove the click listener after the fragment's own field has
   * been cleared.
   */
  private View clearDateFilterView;

  @UiThread
  public NewGalleryFragment_ViewBinding(final NewGalleryFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.albumRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'albumRecyclerview'", ShimmerRecyclerView.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clearDateFilter, "field 'clearDateFilter' and method 'clearDateFilter'");
    target.clearDateFilter = Utils.castView(view, R.id.clearDateFilter, "field 'clearDateFilter'", TextView.class);
    clearDateFilterView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not run
    // clearDateFilter() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearDateFilter();
      }
    });
    target.fabSelectDate = Utils.findRequiredViewAsType(source, R.id.fabSelectDate, "field 'fabSelectDate'", FloatingActionButton.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGalleryFragment target = this.target;
    // A second unbind() finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumRecyclerview = null;
    target.lin_ps_load = null;
    target.swipe = null;
    target.tv_no_data = null;
    target.clearDateFilter = null;
    target.fabSelectDate = null;
    target.imgIcon = null;
    target.linLayNoData = null;

    clearDateFilterView.setOnClickListener(null);
    clearDateFilterView = null;
  }
}
