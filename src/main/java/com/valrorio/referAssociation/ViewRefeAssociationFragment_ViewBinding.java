/*
 * Wires ViewRefeAssociationFragment to its layout: the constructor finds each view by id in
 * source, casts it to the field's type and assigns it to the fragment, and attaches a debouncing
 * click listener on the close icon that calls imgClose(). unbind reverses this by clearing every
 * field and the listener, and it may be called only once.
 */
package com.valrorio.referAssociation;

import android.view.View;
import android.widget.EditText;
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

public class ViewRefeAssociationFragment_ViewBinding implements Unbinder {
  private ViewRefeAssociationFragment target;

  /**
   * Holds the close icon separately so unbind can detach its listener after the fragment's own
   * field has been cleared.
   */
  private View view7f0a01aa;

  @UiThread
  public ViewRefeAssociationFragment_ViewBinding(final ViewRefeAssociationFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityivSearch, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityetSearch, "field 'etSearch'", EditText.class);
    // The view is looked up once and then cast, because it serves both as the imgClose field and
    // as the source of the click binding.
    view = Utils.findRequiredView(source, R.id.ServiceProviderDetailActivityimgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.ServiceProviderDetailActivityimgClose, "field 'imgClose'", ImageView.class);
    view7f0a01aa = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so rapid taps call
    // imgClose() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.list_association = Utils.findRequiredViewAsType(source, R.id.list_association, "field 'list_association'", ShimmerRecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.fab_add = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'fab_add'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRefeAssociationFragment target = this.target;
    // A second unbind finds target already null and throws, which keeps the bindings from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.etSearch = null;
    target.imgClose = null;
    target.refreshLayout = null;
    target.list_association = null;
    target.linLayNoData = null;
    target.imgIcon = null;
    target.nodata = null;
    target.fab_add = null;

    // Detaching the listener drops its reference to the fragment, so the view no longer holds it
    // after unbind.
    view7f0a01aa.setOnClickListener(null);
    view7f0a01aa = null;
  }
}
