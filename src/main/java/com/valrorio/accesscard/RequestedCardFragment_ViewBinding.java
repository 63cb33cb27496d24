/*
 * Connects RequestedCardFragment's @BindView fields and its imgClose click handler to views in the
 * inflated layout, and undoes that wiring on unbind. The constructor looks up each view by id and
 * assigns it to the fragment. unbind nulls the same fields, detaches the click listener and clears
 * the target, so each binding can be unbound once.
 */
package com.valrorio.accesscard;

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

public class RequestedCardFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private RequestedCardFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View imgCloseView;

  @UiThread
  public RequestedCardFragment_ViewBinding(final RequestedCardFragment target, View source) {
    this.target = target;

    // A required lookup fails if the layout lacks the id or the view has a different type, so
    // layout changes must keep every id here.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.AccessCardActivityivSearch, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.AccessCardActivityetSearch, "field 'etSearch'", EditText.class);
    View view;
    // The view is fetched without a cast first because it is also needed as the click target.
    view = Utils.findRequiredView(source, R.id.AccessCardActivityimgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.AccessCardActivityimgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener folds rapid repeat taps into a single call to the fragment's
    // imgClose.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.AccessCardActivityrelativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.recyclerAccessCard = Utils.findRequiredViewAsType(source, R.id.AccessCardActivityrecyclerServiceProvider, "field 'recyclerAccessCard'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.AccessCardActivitypullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.psBar = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'psBar'", LinearLayout.class);
    target.txtNodata = Utils.findRequiredViewAsType(source, R.id.AccessCardActivitytvNodataAvailable, "field 'txtNodata'", TextView.class);
    target.ImgNodata = Utils.findRequiredViewAsType(source, R.id.AccessCardActivityimgIcon, "field 'ImgNodata'", ImageView.class);
    target.fab_add = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'fab_add'", FloatingActionButton.class);
    target.AccessCardActivitylin_root = Utils.findRequiredViewAsType(source, R.id.AccessCardActivitylin_root, "field 'AccessCardActivitylin_root'", LinearLayout.class);
    target.AccessCardActivitylinLayNoData = Utils.findRequiredViewAsType(source, R.id.AccessCardActivitylinLayNoData, "field 'AccessCardActivitylinLayNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestedCardFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.etSearch = null;
    target.imgClose = null;
    target.relativeSearchCart = null;
    target.recyclerAccessCard = null;
    target.pullToRefresh = null;
    target.psBar = null;
    target.txtNodata = null;
    target.ImgNodata = null;
    target.fab_add = null;
    target.AccessCardActivitylin_root = null;
    target.AccessCardActivitylinLayNoData = null;

    // Removing the listener drops the listener's reference to the fragment held by the view.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
