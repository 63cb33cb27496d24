/*
 * Connects the address-list screen's activity fields to views found under a root view, and later
 * releases them. The one-argument constructor uses the activity's window decor view as the root;
 * the two-argument constructor looks up each required view by id, checks its type and stores it in
 * the matching activity field. The binding keeps the activity in `target` so that `unbind` can
 * null every field it filled. After `unbind` has run once, calling it again throws, so each
 * binding is torn down exactly once.
 */
package com.valrorio.NewProfile.AdditionalAddress;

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
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ViewAddtionalAddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; it stays set until `unbind`, and null here means the
   * bindings were already cleared.
   */
  private ViewAddtionalAddressActivity target;

  @UiThread
  public ViewAddtionalAddressActivity_ViewBinding(ViewAddtionalAddressActivity target) {
    // Searches the whole window from its decor view, so the activity must have set its content
    // view before this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewAddtionalAddressActivity_ViewBinding(ViewAddtionalAddressActivity target,
      View source) {
    this.target = target;

    // Each `findRequiredViewAsType` call throws if the id is absent from `source` or the view is
    // not the requested class; the quoted text names the field in that error message.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityivSearch, "field 'ivSearch'", ImageView.class);
    target.imgBackArrow = Utils.findRequiredViewAsType(source, R.id.imgBackArrow, "field 'imgBackArrow'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityetSearch, "field 'etSearch'", EditText.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityimgClose, "field 'imgClose'", ImageView.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityrelativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.relLayToolBar = Utils.findRequiredViewAsType(source, R.id.relLayToolBar, "field 'relLayToolBar'", RelativeLayout.class);
    target.recyclerServiceProvider = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityrecyclerServiceProvider, "field 'recyclerServiceProvider'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivitypullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.psBar = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'psBar'", LinearLayout.class);
    target.txtNodata = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivitytvNodataAvailable, "field 'txtNodata'", TextView.class);
    target.tvAdditionalAddressActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvAdditionalAddressActivityTitle, "field 'tvAdditionalAddressActivityTitle'", TextView.class);
    target.ImgNodata = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityimgIcon, "field 'ImgNodata'", ImageView.class);
    target.fab_add = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'fab_add'", FloatingActionButton.class);
    target.ServiceProviderDetailActivitylin_root = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivitylin_root, "field 'ServiceProviderDetailActivitylin_root'", LinearLayout.class);
    target.ServiceProviderDetailActivitylinLayNoData = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivitylinLayNoData, "field 'ServiceProviderDetailActivitylinLayNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAddtionalAddressActivity target = this.target;
    // Guards against a second `unbind`: the first call sets `target` to null, so a repeat call
    // fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as cleared before the fields are reset, so the guard above holds even if a
    // later line throws.
    this.target = null;

    // Nulling each field stops the activity holding view references once the views are torn down.
    target.ivSearch = null;
    target.imgBackArrow = null;
    target.etSearch = null;
    target.imgClose = null;
    target.relativeSearchCart = null;
    target.relLayToolBar = null;
    target.recyclerServiceProvider = null;
    target.pullToRefresh = null;
    target.psBar = null;
    target.txtNodata = null;
    target.tvAdditionalAddressActivityTitle = null;
    target.ImgNodata = null;
    target.fab_add = null;
    target.ServiceProviderDetailActivitylin_root = null;
    target.ServiceProviderDetailActivitylinLayNoData = null;
  }
}
