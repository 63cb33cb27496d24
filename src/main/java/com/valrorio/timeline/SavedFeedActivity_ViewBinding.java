/*
 * Looks up five views of a SavedFeedActivity, stores them in its fields and releases them on
 * unbind. The one-argument constructor searches from the window's decor view, so the content view
 * must already be set when it runs.
 */
package com.valrorio.timeline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class SavedFeedActivity_ViewBinding implements Unbinder {
  private SavedFeedActivity target;

  @UiThread
  public SavedFeedActivity_ViewBinding(SavedFeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavedFeedActivity_ViewBinding(SavedFeedActivity target, View source) {
    this.target = target;

    // Field names differ from the ids they are found by: swipe comes from
    // myTmelinePostFragmentSwipeRefresh and recy_feed from myTmelinePostFragmentRecy_post.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentSwipeRefresh, "field 'swipe'", SwipeRefreshLayout.class);
    target.myTmelinePostFragmentPs_bar = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'myTmelinePostFragmentPs_bar'", LinearLayout.class);
    target.myTmelinePostFragmentTv_nodata = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentTv_nodata, "field 'myTmelinePostFragmentTv_nodata'", TextView.class);
    target.recy_feed = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentRecy_post, "field 'recy_feed'", RecyclerView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedFeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of touching the fields again.
    this.target = null;

    target.swipe = null;
    target.myTmelinePostFragmentPs_bar = null;
    target.myTmelinePostFragmentTv_nodata = null;
    target.recy_feed = null;
    target.toolBar = null;
  }
}
