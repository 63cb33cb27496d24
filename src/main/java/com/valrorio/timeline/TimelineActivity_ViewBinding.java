/*
 * Connects the fourteen view fields of TimelineActivity to views found by id under a root view,
 * and releases them in unbind. Construction looks up every field in turn and casts each to its
 * declared widget type, so a layout lacking any of these ids, or holding a different widget type,
 * fails the binding. Unbinding drops the stored target first, which makes a repeated unbind throw,
 * then nulls each field so the activity no longer holds the views.
 */
package com.valrorio.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TimelineActivity_ViewBinding implements Unbinder {
  private TimelineActivity target;

  @UiThread
  public TimelineActivity_ViewBinding(TimelineActivity target) {
    // Defaults the lookup root to the activity window's decor view, which contains the content
    // layout once it is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimelineActivity_ViewBinding(TimelineActivity target, View source) {
    this.target = target;

    target.toolbar_top = Utils.findRequiredViewAsType(source, R.id.toolbar_top, "field 'toolbar_top'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rel_timline_noti = Utils.findRequiredViewAsType(source, R.id.rel_timline_noti, "field 'rel_timline_noti'", RelativeLayout.class);
    target.iv_not_timeline = Utils.findRequiredViewAsType(source, R.id.iv_not_timeline, "field 'iv_not_timeline'", ImageView.class);
    target.tv_noti_count_timeline = Utils.findRequiredViewAsType(source, R.id.tv_noti_count_timeline, "field 'tv_noti_count_timeline'", TextView.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", ImageView.class);
    target.iv_save_post = Utils.findRequiredViewAsType(source, R.id.iv_save_post, "field 'iv_save_post'", ImageView.class);
    // ps_bar is bound to the lin_ps_load id, the same id the other screens in this package bind to
    // their loading views.
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'ps_bar'", LinearLayout.class);
    target.uploading = Utils.findRequiredViewAsType(source, R.id.uploading, "field 'uploading'", ProgressBar.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.recy_feed = Utils.findRequiredViewAsType(source, R.id.recy_feed, "field 'recy_feed'", RecyclerView.class);
    // Unlike the notification screen's binding, no click listeners are attached here, so unbind
    // only has fields to clear.
    target.fab_add = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'fab_add'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the exception above instead of
    // nulling twice.
    this.target = null;

    target.toolbar_top = null;
    target.toolbar_title = null;
    target.rel_timline_noti = null;
    target.iv_not_timeline = null;
    target.tv_noti_count_timeline = null;
    target.player = null;
    target.iv_save_post = null;
    target.ps_bar = null;
    target.uploading = null;
    target.linLayNoData = null;
    target.tv_no_data = null;
    target.swipe = null;
    target.recy_feed = null;
    target.fab_add = null;
  }
}
