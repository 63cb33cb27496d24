/*
 * Looks up each view that BuySellInvoiceActivity annotates and assigns it to the matching field,
 * then clears them all again on unbind. The one-argument constructor searches the activity
 * window's decor view; the two-argument constructor searches a given root view.
 * Utils.findRequiredViewAsType throws an exception naming the field when the id is not found or
 * the view has another type, so each of these views must exist in the layout.
 */
package com.valrorio.buysell.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class BuySellInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which also marks that the bindings were already cleared.
   */
  private BuySellInvoiceActivity target;

  @UiThread
  public BuySellInvoiceActivity_ViewBinding(BuySellInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuySellInvoiceActivity_ViewBinding(BuySellInvoiceActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.recy_classified = Utils.findRequiredViewAsType(source, R.id.recy_classified, "field 'recy_classified'", RecyclerView.class);
    target.Swipe = Utils.findRequiredViewAsType(source, R.id.Swipe, "field 'Swipe'", SwipeRefreshLayout.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    // The field name and the id differ here: ps_classified is bound to lin_ps_load.
    target.ps_classified = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'ps_classified'", LinearLayout.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySellInvoiceActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views. The activity must not
    // touch them after this point, or it gets null.
    target.toolBar = null;
    target.recy_classified = null;
    target.Swipe = null;
    target.linLayNoData = null;
    target.ps_classified = null;
    target.relativeSearchCart = null;
    target.etSearch = null;
    target.imgClose = null;
    target.tv_no_data = null;
    target.imgIcon = null;
    target.rel_root = null;
  }
}
