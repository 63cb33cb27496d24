/*
 * Binds the service provider detail screen's layout views into fields of the activity and connects
 * five clickable views to its handler methods. The work happens in the constructor. Each view is
 * looked up by resource ID under one root view and assigned to the matching activity field.
 * Clickable views also get a debouncing listener that calls back into the activity. The binding
 * keeps the activity and the clickable views until unbind, which nulls the activity's fields and
 * removes the listeners, and it may run only once.
 */
package com.valrorio.serviceProviderOld;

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
import com.valrorio.loopingviewpager.LoopingViewPager;
import com.valrorio.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ServiceProviderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind; a null here means unbind has
     * already run, so a second call throws.
     */
    private ServiceProviderDetailActivity target;

    /**
     * These five views are kept only so unbind can remove their click listeners, because each
     * anonymous listener captures the activity. The last two are the only references to their
     * views, since no activity field receives them.
     */
    private View imgCloseView;
    private View btnRequestForCallView;
    private View fabMapView;
    private View toolBarBackView;
    private View backView;

    @UiThread
    public ServiceProviderDetailActivity_ViewBinding(ServiceProviderDetailActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole activity
        // layout; the content view must already be set, or required views are missing and binding
        // throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceProviderDetailActivity_ViewBinding(final ServiceProviderDetailActivity target, View source) {
        this.target = target;
        // Each findRequiredViewAsType throws IllegalStateException, quoting the description
        // string, when the ID is absent, and it fails when the view has another type. A layout
        // that drops or retypes any of these views therefore fails at bind time rather than later.
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityivSearch, "field 'ivSearch'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityetSearch, "field 'etSearch'", EditText.class);
        // A clickable view is fetched untyped first so the same View can both be cast into the
        // field and receive the listener; the description names both field and method, so a
        // missing-view error points at both.
        View view = Utils.findRequiredView(source, R.id.ServiceProviderDetailActivityimgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.ServiceProviderDetailActivityimgClose, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        // DebouncingOnClickListener drops a click that arrives before its debounce resets, so a
        // quick double tap calls imgClose once.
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
        // psBar and the toolbar, title, pager and indicator views below use IDs without the
        // activity prefix; these IDs must still resolve under this activity's root view.
        target.psBar = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'psBar'", LinearLayout.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityimgIcon, "field 'imgIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ServiceProviderDetailActivitybtnRequestForCall, "field 'ServiceProviderDetailActivitybtnRequestForCall' and method 'ServiceProviderDetailActivitybtnRequestForCall'");
        target.ServiceProviderDetailActivitybtnRequestForCall = Utils.castView(view, R.id.ServiceProviderDetailActivitybtnRequestForCall, "field 'ServiceProviderDetailActivitybtnRequestForCall'", Button.class);
        btnRequestForCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ServiceProviderDetailActivitybtnRequestForCall();
            }
        });
        // This TextView and the FincasysTextView bound to tvTitle come from different IDs, so they
        // are two separate views.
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
        target.relLayToolBar = Utils.findRequiredViewAsType(source, R.id.relLayToolBar, "field 'relLayToolBar'", RelativeLayout.class);
        target.relLayViewpagerToolbar = Utils.findRequiredViewAsType(source, R.id.relLayViewpagerToolbar, "field 'relLayViewpagerToolbar'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LoopingViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CustomShapePagerIndicator.class);
        // No activity field receives this view; only its click handler is bound, so the view only
        // needs to exist and can be of any View type.
        view = Utils.findRequiredView(source, R.id.iv_toolBarBack, "method 'iv_toolBarBack'");
        toolBarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_toolBarBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'imgBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceProviderDetailActivity target = this.target;
        // Guards against a second unbind, which would otherwise clear an already-detached
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated or re-entrant unbind hits the guard
        // above.
        this.target = null;

        // After these assignments, activity code that touches any bound field gets null.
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
        target.ServiceProviderDetailActivitybtnRequestForCall = null;
        target.ServiceProviderDetailActivitytvTitle = null;
        target.fabMap = null;
        target.ServiceProviderDetailActivitytvNodataAvailable = null;
        target.relLayToolBar = null;
        target.relLayViewpagerToolbar = null;
        target.tvTitle = null;
        target.viewPager = null;
        target.indicator = null;

        // Listeners are removed through the stored views rather than the activity fields, which
        // were just nulled and do not exist at all for the two back views.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        btnRequestForCallView.setOnClickListener(null);
        btnRequestForCallView = null;
        fabMapView.setOnClickListener(null);
        fabMapView = null;
        toolBarBackView.setOnClickListener(null);
        toolBarBackView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
