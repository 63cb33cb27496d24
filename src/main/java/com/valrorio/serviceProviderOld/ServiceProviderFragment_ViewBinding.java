/*
 * Binds the service provider fragment's layout views into the fragment's fields and connects the
 * close icon to its handler. The constructor looks up each view under the supplied root and
 * assigns it. unbind nulls those fields and removes the single click listener, and it may run only
 * once.
 */
package com.valrorio.serviceProviderOld;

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
import com.valrorio.loopingviewpager.LoopingViewPager;
import com.valrorio.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valrorio.spsEditText.SpsEditText;

public class ServiceProviderFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value marks the bindings as cleared.
   */
  private ServiceProviderFragment target;

  /**
   * Only imgClose is clickable here; every other view is bound as a field with no listener.
   */
  private View imgCloseView;

  @UiThread
  public ServiceProviderFragment_ViewBinding(final ServiceProviderFragment target, View source) {
    this.target = target;

    target.recyclerServiceProvider = Utils.findRequiredViewAsType(source, R.id.ServiceProviderFragment_recyclerServiceProvider, "field 'recyclerServiceProvider'", RecyclerView.class);
    // Several IDs here (etSearch, imgClose, llSearch, spEditText, relLayViewpagerToolbar,
    // viewPager, indicator) lack the ServiceProviderFragment_ prefix that the others carry. Both
    // sets must be present under the supplied root.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener lets a rapid double tap reach imgClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.ServiceProviderFragment_relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ServiceProviderFragment_ps_bar, "field 'ps_bar'", LinearLayout.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.ServiceProviderFragment_linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.ServiceProviderFragment_tvno_Data_availabe = Utils.findRequiredViewAsType(source, R.id.ServiceProviderFragment_tvno_Data_availabe, "field 'ServiceProviderFragment_tvno_Data_availabe'", TextView.class);
    target.spsEditText = Utils.findRequiredViewAsType(source, R.id.spEditText, "field 'spsEditText'", SpsEditText.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.ServiceProviderFragment_pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.ServiceProviderFragment_imgIcon, "field 'imgIcon'", ImageView.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.ServiceProviderFragment_rel_root, "field 'rel_root'", RelativeLayout.class);
    target.relLayViewpagerToolbar = Utils.findRequiredViewAsType(source, R.id.relLayViewpagerToolbar, "field 'relLayViewpagerToolbar'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LoopingViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CustomShapePagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProviderFragment target = this.target;
    // Makes a second unbind fail instead of clearing fields on a fragment that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerServiceProvider = null;
    target.etSearch = null;
    target.imgClose = null;
    target.relativeSearchCart = null;
    target.ps_bar = null;
    target.linLayNoData = null;
    target.llSearch = null;
    target.ServiceProviderFragment_tvno_Data_availabe = null;
    target.spsEditText = null;
    target.pullToRefresh = null;
    target.imgIcon = null;
    target.rel_root = null;
    target.relLayViewpagerToolbar = null;
    target.viewPager = null;
    target.indicator = null;

    // Removed through the stored view because the fragment's imgClose field was just nulled; this
    // also releases the listener's reference to the fragment.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
