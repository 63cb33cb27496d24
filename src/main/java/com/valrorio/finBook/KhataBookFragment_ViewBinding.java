/*
 * Binds the khata book list fragment's views into KhataBookFragment fields and wires the report
 * text view to the fragment's tv_report method. unbind undoes both. The constructor looks up each
 * id under the given source view, casts the view and stores it on the fragment. tv_report is the
 * only view given a listener, so it is the only view kept in a private field. unbind may be called
 * once, and afterwards every bound fragment field is null.
 */
package com.valrorio.finBook;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.appbar.AppBarLayout;

public class KhataBookFragment_ViewBinding implements Unbinder {
  private KhataBookFragment target;

  /**
   * Keeps the report view so that unbind can detach its click listener.
   */
  private View view7f0a13a5;

  @UiThread
  public KhataBookFragment_ViewBinding(final KhataBookFragment target, View source) {
    this.target = target;

    target.cordinat_layout = Utils.findRequiredViewAsType(source, R.id.cordinat_layout, "field 'cordinat_layout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    // relativeAddCustomer is cast to LinearLayout, so the view with this id in the layout must be
    // a LinearLayout or the cast throws.
    target.relativeAddCustomer = Utils.findRequiredViewAsType(source, R.id.relativeAddCustomer, "field 'relativeAddCustomer'", LinearLayout.class);
    target.rel_nodata = Utils.findRequiredViewAsType(source, R.id.rel_nodata, "field 'rel_nodata'", RelativeLayout.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.recykhataBook = Utils.findRequiredViewAsType(source, R.id.recykhataBook, "field 'recykhataBook'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
    target.tv_debit = Utils.findRequiredViewAsType(source, R.id.tv_debit, "field 'tv_debit'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tv_report' and method 'tv_report'");
    target.tv_report = Utils.castView(view, R.id.tv_report, "field 'tv_report'", TextView.class);
    view7f0a13a5 = view;
    // Debounced, so a second tap that comes before the main thread handles the reset from the
    // first is ignored, and tv_report runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.tv_report();
      }
    });
    target.tvAddCustomer = Utils.findRequiredViewAsType(source, R.id.tvAddCustomer, "field 'tvAddCustomer'", TextView.class);
    target.khataBookFragTvNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.khataBookFragTvNoDataAvailable, "field 'khataBookFragTvNoDataAvailable'", TextView.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled. A second unbind finds
    // target null and throws.
    KhataBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cordinat_layout = null;
    target.appBarLayout = null;
    target.lin_ps_load = null;
    target.relativeAddCustomer = null;
    target.rel_nodata = null;
    target.relativeSearchCart = null;
    target.recykhataBook = null;
    target.swipe = null;
    target.etSearch = null;
    target.imgClose = null;
    target.imgIcon = null;
    target.tv_credit = null;
    target.tv_debit = null;
    target.tv_report = null;
    target.tvAddCustomer = null;
    target.khataBookFragTvNoDataAvailable = null;
    target.rel_root = null;

    // Detaching the listener releases the anonymous class, and with it that class's reference to
    // the fragment.
    view7f0a13a5.setOnClickListener(null);
    view7f0a13a5 = null;
  }
}
