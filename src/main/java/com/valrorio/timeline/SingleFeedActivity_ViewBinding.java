/*
 * Connects SingleFeedActivity's view fields to views in its layout, and clears them again. Each
 * field is looked up by id under the source view, which is the window's decor view by default, and
 * checked against the expected type. Unbind nulls the same fields and may be called only once.
 */
package com.valrorio.timeline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class SingleFeedActivity_ViewBinding implements Unbinder {
  private SingleFeedActivity target;

  @UiThread
  public SingleFeedActivity_ViewBinding(SingleFeedActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleFeedActivity_ViewBinding(SingleFeedActivity target, View source) {
    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rvFeed = Utils.findRequiredViewAsType(source, R.id.rvFeed, "field 'rvFeed'", RecyclerView.class);
    // The progressBar field is bound to the lin_ps_load id as a LinearLayout.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'progressBar'", LinearLayout.class);
    target.uploading = Utils.findRequiredViewAsType(source, R.id.uploading, "field 'uploading'", ProgressBar.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleFeedActivity target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.rvFeed = null;
    target.progressBar = null;
    target.uploading = null;
    target.tv_nodata = null;
    target.toolBar = null;
  }
}
