/*
 * Looks up views in a ServiceProviderDetailActivity layout, stores them in the activity's fields,
 * and connects four clickable views to activity methods through ButterKnife's Utils helpers.
 * Construction must run on the UI thread after the layout is set, because each lookup happens only
 * once, against the given source view. The binding keeps the activity and the four clickable views
 * so that unbind can later null every bound field and detach every listener. unbind can run only
 * once, because the target field also records whether the binding is still live.
 */
package com.valrorio.serviceProvider;

import android.view.View;
import android.widget.Button;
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

/**
 * An Unbinder whose lifetime should match the activity's views; call unbind before the activity's
 * views are discarded.
 */
public class ServiceProviderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The live activity reference; unbind sets it to null.
   */
  private ServiceProviderDetailActivity target;

  /**
   * Kept only so unbind can remove its click listener; the activity's imgClose field holds the
   * same instance after the cast.
   */
  private View imgCloseView;

  /**
   * Plays the same role as imgCloseView, for the request-for-call button.
   */
  private View ServiceProviderDetailActivitybtnRequestForCallView;

  private View fabMapView;

  private View ivBackView;

  @UiThread
  public ServiceProviderDetailActivity_ViewBinding(ServiceProviderDetailActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceProviderDetailActivity_ViewBinding(final ServiceProviderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException that names the quoted description when the
    // id is absent, so a layout missing any of these views fails here instead of with a later null
    // pointer.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityivSearch, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityetSearch, "field 'etSearch'", EditText.class);
    // A view that has both a field and a click method is first looked up untyped, so the same
    // instance can be cast for the field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ServiceProviderDetailActivityimgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.ServiceProviderDetailActivityimgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener ignores a second click that arrives before it re-enables itself, so
    // a quick double tap calls imgClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityrelativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.recyclerServiceProvider = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityrecyclerServiceProvider, "field 'recyclerServiceProvider'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivitypullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.linRoot = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivitylin_root, "field 'linRoot'", LinearLayout.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivitylinLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.relLayCallBack = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityrelLayCallBack, "field 'relLayCallBack'", RelativeLayout.class);
    target.psBar = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'psBar'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityimgIcon, "field 'imgIcon'", ImageView.class);
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
    target.imgBackArrow = Utils.findRequiredViewAsType(source, R.id.imgBackArrow, "field 'imgBackArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ServiceProviderDetailActivitybtnRequestForCall, "field 'ServiceProviderDetailActivitybtnRequestForCall' and method 'ServiceProviderDetailActivitybtnRequestForCall'");
    target.ServiceProviderDetailActivitybtnRequestForCall = Utils.castView(view, R.id.ServiceProviderDetailActivitybtnRequestForCall, "field 'ServiceProviderDetailActivitybtnRequestForCall'", Button.class);
    ServiceProviderDetailActivitybtnRequestForCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ServiceProviderDetailActivitybtnRequestForCall();
      }
    });
    target.ServiceProviderDetailActivitytvTitle = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivitytvTitle, "field 'ServiceProviderDetailActivitytvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ServiceProviderDetailActivityfabMap, "field 'fabMap' and method 'fabMap'");
    target.fabMap = Utils.castView(view, R.id.ServiceProviderDetailActivityfabMap, "field 'fabMap'", FloatingActionButton.class);
    fabMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabMap();
      }
    });
    target.ServiceProviderDetailActivitytvNodataAvailable = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivitytvNodataAvailable, "field 'ServiceProviderDetailActivitytvNodataAvailable'", TextView.class);
    // This view is bound to a method only, so the activity gets no field for it, but the view is
    // still kept so its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'BackPress'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BackPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProviderDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binding stops pointing at the
    // activity as the first step of unbinding.
    this.target = null;

    target.ivSearch = null;
    target.etSearch = null;
    target.imgClose = null;
    target.relativeSearchCart = null;
    target.recyclerServiceProvider = null;
    target.pullToRefresh = null;
    target.linRoot = null;
    target.linLayNoData = null;
    target.relLayCallBack = null;
    target.psBar = null;
    target.imgIcon = null;
    target.imgFilter = null;
    target.imgBackArrow = null;
    target.ServiceProviderDetailActivitybtnRequestForCall = null;
    target.ServiceProviderDetailActivitytvTitle = null;
    target.fabMap = null;
    target.ServiceProviderDetailActivitytvNodataAvailable = null;

    // Each anonymous listener captures the activity, so detaching the listeners lets these views
    // drop their reference to it.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    ServiceProviderDetailActivitybtnRequestForCallView.setOnClickListener(null);
    ServiceProviderDetailActivitybtnRequestForCallView = null;
    fabMapView.setOnClickListener(null);
    fabMapView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
