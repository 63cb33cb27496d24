/*
 * Binds the views of SelectSocietyActivity's layout to the activity's fields and wires the click
 * of the iv_mice view to the activity's iv_mice method, using ButterKnife's Unbinder contract.
 * Either constructor looks up each view once, by resource id, under a root view. unbind later
 * nulls every bound field and detaches the click listener. The target field is the state these
 * steps share: construction sets it and the first unbind clears it, so a second unbind call fails.
 */
package com.valrorio.selectsociety;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.appbar.AppBarLayout;

public class SelectSocietyActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; it is null after unbind, which is how a repeated
   * unbind is detected.
   */
  private SelectSocietyActivity target;

  /**
   * The clickable view is kept here because the activity has no field for it, so unbind can still
   * reach it to remove the listener.
   */
  private View view7f0a0891;

  @UiThread
  public SelectSocietyActivity_ViewBinding(SelectSocietyActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSocietyActivity_ViewBinding(final SelectSocietyActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.rel_data = Utils.findRequiredViewAsType(source, R.id.rel_data, "field 'rel_data'", RelativeLayout.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", LinearLayout.class);
    target.selectSocietyActivityRecy_society_list = Utils.findRequiredViewAsType(source, R.id.selectSocietyActivityRecy_society_list, "field 'selectSocietyActivityRecy_society_list'", RecyclerView.class);
    target.selectSocietyActivityBtn_continue = Utils.findRequiredViewAsType(source, R.id.selectSocietyActivityBtn_continue, "field 'selectSocietyActivityBtn_continue'", Button.class);
    target.selectSocietyActivitysv_society = Utils.findRequiredViewAsType(source, R.id.selectSocietyActivitysv_society, "field 'selectSocietyActivitysv_society'", SearchView.class);
    target.selectSocietyActivityRel_nodata = Utils.findRequiredViewAsType(source, R.id.selectSocietyActivityRel_nodata, "field 'selectSocietyActivityRel_nodata'", RelativeLayout.class);
    target.selectSocietyActivityTv_no_data = Utils.findRequiredViewAsType(source, R.id.selectSocietyActivityTv_no_data, "field 'selectSocietyActivityTv_no_data'", TextView.class);
    target.tv_request_society = Utils.findRequiredViewAsType(source, R.id.tv_request_society, "field 'tv_request_society'", TextView.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
    target.selectSocietyActivityadd_bar = Utils.findRequiredViewAsType(source, R.id.selectSocietyActivityadd_bar, "field 'selectSocietyActivityadd_bar'", AppBarLayout.class);
    view7f0a0891 = Utils.findRequiredView(source, R.id.iv_mice, "method 'iv_mice'");
    // The debouncing listener drops a click that arrives too soon after one it has just handled,
    // so a double tap runs iv_mice once.
    view7f0a0891.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_mice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSocietyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that any second unbind fails the null check above instead of
    // running again.
    this.target = null;

    target.rel_data = null;
    target.ps_bar = null;
    target.selectSocietyActivityRecy_society_list = null;
    target.selectSocietyActivityBtn_continue = null;
    target.selectSocietyActivitysv_society = null;
    target.selectSocietyActivityRel_nodata = null;
    target.selectSocietyActivityTv_no_data = null;
    target.tv_request_society = null;
    target.rel_root = null;
    target.selectSocietyActivityadd_bar = null;

    // The anonymous listener captures the activity, so removing it breaks the view's reference
    // back to the activity before the field is dropped.
    view7f0a0891.setOnClickListener(null);
    view7f0a0891 = null;
  }
}
