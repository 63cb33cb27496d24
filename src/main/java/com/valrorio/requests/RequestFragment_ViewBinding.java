/*
 * Connects a RequestFragment to its inflated layout. The constructor looks up each view by id,
 * casts it to the field's type and stores it on the fragment, and it wires fabAdd and imgClose to
 * fab_add_chat and imgClose through debouncing click listeners. unbind reverses this by nulling
 * the fields and removing the listeners, and it may run only once per binding.
 */
package com.valrorio.requests;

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

public class RequestFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so that a second unbind can be detected.
   */
  private RequestFragment target;

  /**
   * Kept, like imgCloseView, so that unbind can remove the click listener.
   */
  private View fabAddView;

  private View imgCloseView;

  @UiThread
  public RequestFragment_ViewBinding(final RequestFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.ReComplains = Utils.findRequiredViewAsType(source, R.id.RequestFragment_Re_Complains, "field 'ReComplains'", RecyclerView.class);
    View view;
    // Looked up once as a plain View so that the same reference serves both the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.RequestFragment_FabAdd, "field 'fabAdd' and method 'fab_add_chat'");
    target.fabAdd = Utils.castView(view, R.id.RequestFragment_FabAdd, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before fab_add_chat's own
    // isNewIntent check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.fab_add_chat();
      }
    });
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.RequestFragment_pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.RequestFragment_lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.RequestFragment_tv_no_data, "field 'tv_no_data'", TextView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.RequestFragment_linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.RequestFragment_relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.imgClose();
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.RequestFragment_imgIcon, "field 'imgIcon'", ImageView.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.RequestFragment_rel_root, "field 'rel_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestFragment target = this.target;
    // A second unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ReComplains = null;
    target.fabAdd = null;
    target.pullToRefresh = null;
    target.lin_ps_load = null;
    target.tv_no_data = null;
    target.linLayNoData = null;
    target.relativeSearchCart = null;
    target.etSearch = null;
    target.imgClose = null;
    target.imgIcon = null;
    target.rel_root = null;

    // The anonymous listeners capture target, so removing them means the views no longer reference
    // the fragment after unbind.
    fabAddView.setOnClickListener(null);
    fabAddView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
