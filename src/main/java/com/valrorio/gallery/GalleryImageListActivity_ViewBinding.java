/*
 * Binds the views of GalleryImageListActivity by looking up each required id in a source view and
 * assigning the result to the activity's field. The single-argument constructor uses the window's
 * decor view as that source. unbind nulls every bound field and clears the stored target, so a
 * second call throws IllegalStateException.
 */
package com.valrorio.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.todkars.shimmer.ShimmerRecyclerView;

public class GalleryImageListActivity_ViewBinding implements Unbinder {
  private GalleryImageListActivity target;

  @UiThread
  public GalleryImageListActivity_ViewBinding(GalleryImageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryImageListActivity_ViewBinding(GalleryImageListActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error that findRequiredViewAsType raises when the id is
    // missing from the layout or has the wrong type.
    target.imageRecyclerview = Utils.findRequiredViewAsType(source, R.id.imageRecyclerview, "field 'imageRecyclerview'", ShimmerRecyclerView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.noIdeaLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'noIdeaLayout'", LinearLayout.class);
    target.noIdeaImg = Utils.findRequiredViewAsType(source, R.id.noDataImg, "field 'noIdeaImg'", ImageView.class);
    target.noIdeaTextView = Utils.findRequiredViewAsType(source, R.id.noDataTextView, "field 'noIdeaTextView'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryImageListActivity target = this.target;
    // The target is cleared first, so the null check is what detects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRecyclerview = null;
    target.toolBar = null;
    target.noIdeaLayout = null;
    target.noIdeaImg = null;
    target.noIdeaTextView = null;
    target.swipeRefreshLayout = null;
  }
}
