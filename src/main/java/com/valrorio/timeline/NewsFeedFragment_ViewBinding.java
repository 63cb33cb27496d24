/*
 * Assigns the seven views of a NewsFeedFragment's layout to its fields and clears them again on
 * unbind. No click handlers are attached here, so the fragment must wire any listeners itself.
 * Each lookup throws if its id is missing under source or if the view has another type.
 */
package com.valrorio.timeline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NewsFeedFragment_ViewBinding implements Unbinder {
  private NewsFeedFragment target;

  @UiThread
  public NewsFeedFragment_ViewBinding(NewsFeedFragment target, View source) {
    this.target = target;

    target.recy_feed = Utils.findRequiredViewAsType(source, R.id.recy_feed, "field 'recy_feed'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    // ps_bar receives the LinearLayout with id lin_ps_load; the ProgressBar is the separate
    // uploading field.
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'ps_bar'", LinearLayout.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.fab_add = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'fab_add'", FloatingActionButton.class);
    target.uploading = Utils.findRequiredViewAsType(source, R.id.uploading, "field 'uploading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFeedFragment target = this.target;
    // Throws on a repeated unbind, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view tree be released while the fragment instance
    // lives on.
    target.recy_feed = null;
    target.swipe = null;
    target.ps_bar = null;
    target.linLayNoData = null;
    target.tv_no_data = null;
    target.fab_add = null;
    target.uploading = null;
  }
}
