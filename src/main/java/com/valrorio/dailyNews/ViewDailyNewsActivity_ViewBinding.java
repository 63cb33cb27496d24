/*
 * Connects ViewDailyNewsActivity to its layout by finding each view by id under a root view and
 * storing it in the matching activity field. Every lookup is required, so a missing id or a view
 * of the wrong class stops construction with an exception. Four filter layouts also get debounced
 * click listeners that call RecentDay, ThisMonth, LastMonth and Custom on the activity. unbind
 * undoes all of this once: it clears the fields, detaches the listeners, and throws if it is
 * called again.
 */
package com.valrorio.dailyNews;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

/**
 * Binds the daily news screen's views to their layout ids and the four period filters' clicks to
 * RecentDay, ThisMonth, LastMonth and Custom.
 */
public class ViewDailyNewsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private ViewDailyNewsActivity target;
  /**
   * The four clickable views are kept apart from the activity fields so unbind can still remove
   * their listeners after clearing those fields.
   */
  private View lyt_last_monthView;
  private View lyt_this_monthView;
  private View lyt_customView;
  private View lyt_recent_daysView;

  @UiThread
  public ViewDailyNewsActivity_ViewBinding(ViewDailyNewsActivity target) {
    // The window's decor view is used as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewDailyNewsActivity_ViewBinding(final ViewDailyNewsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if R.id.recy_doc is absent or is not a RecyclerView, and the
    // quoted text names the field in the error.
    target.recy_doc = Utils.findRequiredViewAsType(source, R.id.recy_doc, "field 'recy_doc'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // The field is etSearch while the layout id is etv_serach, so renaming either side means
    // updating this lookup.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etv_serach, "field 'etSearch'", EditText.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'imgClose'", ImageView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.txt_custom = Utils.findRequiredViewAsType(source, R.id.txt_custom, "field 'txt_custom'", FincasysTextView.class);
    target.txt_this_month = Utils.findRequiredViewAsType(source, R.id.txt_this_month, "field 'txt_this_month'", FincasysTextView.class);
    target.txt_last_month = Utils.findRequiredViewAsType(source, R.id.txt_last_month, "field 'txt_last_month'", FincasysTextView.class);
    // The view is fetched and cast in separate steps because the uncast view is also needed to
    // attach the click listener and for later cleanup.
    view = Utils.findRequiredView(source, R.id.lyt_last_month, "field 'lyt_last_month' and method 'LastMonth'");
    target.lyt_last_month = Utils.castView(view, R.id.lyt_last_month, "field 'lyt_last_month'", LinearLayout.class);
    lyt_last_monthView = view;
    // A DebouncingOnClickListener drops a second click that follows the first too quickly, so a
    // double tap calls LastMonth only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LastMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_this_month, "field 'lyt_this_month' and method 'ThisMonth'");
    target.lyt_this_month = Utils.castView(view, R.id.lyt_this_month, "field 'lyt_this_month'", LinearLayout.class);
    lyt_this_monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ThisMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_custom, "field 'lyt_custom' and method 'Custom'");
    target.lyt_custom = Utils.castView(view, R.id.lyt_custom, "field 'lyt_custom'", LinearLayout.class);
    lyt_customView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Custom();
      }
    });
    // The from/to date row and its two EditText fields are bound here as plain fields without
    // click handlers.
    target.lyt_from_to = Utils.findRequiredViewAsType(source, R.id.lyt_from_to, "field 'lyt_from_to'", LinearLayout.class);
    target.from_date = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'from_date'", EditText.class);
    target.to_date = Utils.findRequiredViewAsType(source, R.id.to_date, "field 'to_date'", EditText.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lyt_recent_days, "field 'lyt_recent_days' and method 'RecentDay'");
    target.lyt_recent_days = Utils.castView(view, R.id.lyt_recent_days, "field 'lyt_recent_days'", LinearLayout.class);
    lyt_recent_daysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RecentDay();
      }
    });
    target.txt_recent_days = Utils.findRequiredViewAsType(source, R.id.txt_recent_days, "field 'txt_recent_days'", FincasysTextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // The field relativeSearchCart maps to the id noticeFragRelativeSearchbar; this is the search
    // bar the response runnable shows and hides.
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.noticeFragRelativeSearchbar, "field 'relativeSearchCart'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewDailyNewsActivity target = this.target;
    // Running unbind a second time throws IllegalStateException instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be released even if the activity object stays reachable.
    target.recy_doc = null;
    target.linLayNoData = null;
    target.tv_no_data = null;
    target.etSearch = null;
    target.imgClose = null;
    target.imgIcon = null;
    target.txt_custom = null;
    target.txt_this_month = null;
    target.txt_last_month = null;
    target.lyt_last_month = null;
    target.lyt_this_month = null;
    target.lyt_custom = null;
    target.lyt_from_to = null;
    target.from_date = null;
    target.to_date = null;
    target.lin_ps_load = null;
    target.swipe = null;
    target.rel_root = null;
    target.lyt_recent_days = null;
    target.txt_recent_days = null;
    target.toolBar = null;
    target.relativeSearchCart = null;

    // Each listener is removed before its stored view is dropped, because the anonymous listeners
    // hold the activity as target.
    lyt_last_monthView.setOnClickListener(null);
    lyt_last_monthView = null;
    lyt_this_monthView.setOnClickListener(null);
    lyt_this_monthView = null;
    lyt_customView.setOnClickListener(null);
    lyt_customView = null;
    lyt_recent_daysView.setOnClickListener(null);
    lyt_recent_daysView = null;
  }
}
