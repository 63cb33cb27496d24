/*
 * Binds DdmTypeFragment's annotated view fields to views in an inflated layout, and clears them
 * again. The constructor looks up each id in source, casts the view to the field's type and stores
 * it on the target. It also routes clicks on the imgClose view to the fragment's imgClose method.
 * unbind nulls every field and removes that click listener, and it may run only once per binding.
 */
package com.valrorio.ddm_menu;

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

public class DdmTypeFragment_ViewBinding implements Unbinder {
  private DdmTypeFragment target;

  private View imgCloseView;

  @UiThread
  public DdmTypeFragment_ViewBinding(final DdmTypeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has a different type.
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.recy_doc = Utils.findRequiredViewAsType(source, R.id.recy_doc, "field 'recy_doc'", RecyclerView.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // imgClose backs both a field and a click method, so the view is found once, then cast, and
    // kept in imgCloseView for unbind.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener drops extra taps that arrive before the previous one has been
    // handled, so a quick double tap clears the search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DdmTypeFragment target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_no_data = null;
    target.linLayNoData = null;
    target.lin_ps_load = null;
    target.swipe = null;
    target.recy_doc = null;
    target.relativeSearchCart = null;
    target.etSearch = null;
    target.imgClose = null;
    target.imgIcon = null;
    target.rel_root = null;

    // The listener is removed so the view no longer calls into the released fragment.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
