/*
 * Binds the views of a MyTimelinePostFragment layout to the fragment's fields and wires two click
 * handlers, then undoes all of it on unbind. The constructor looks up each view under source by id
 * and fails if any view is absent or of the wrong type. It keeps the two clickable views in its
 * own fields so unbind can detach their listeners. unbind may be called at most once, and
 * afterwards the target's view fields are null.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MyTimelinePostFragment_ViewBinding implements Unbinder {
  private MyTimelinePostFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment also holds this view in its
   * button field.
   */
  private View fabAddView;

  /**
   * Kept only to detach its listener later; the back image is not stored on the fragment itself.
   */
  private View imgBackView;

  @UiThread
  public MyTimelinePostFragment_ViewBinding(MyTimelinePostFragment target, View source) {
    this.target = target;

    View view;
    target.myTmelinePostFragmentSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentSwipeRefresh, "field 'myTmelinePostFragmentSwipeRefresh'", SwipeRefreshLayout.class);
    target.myTmelinePostFragmentPs_bar = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'myTmelinePostFragmentPs_bar'", LinearLayout.class);
    target.myTmelinePostFragmentTv_nodata = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentTv_nodata, "field 'myTmelinePostFragmentTv_nodata'", TextView.class);
    target.myTmelinePostFragmentTvTitle = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentTvTitle, "field 'myTmelinePostFragmentTvTitle'", TextView.class);
    target.myTmelinePostFragmentRecy_post = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentRecy_post, "field 'myTmelinePostFragmentRecy_post'", RecyclerView.class);
    // One lookup serves both the field and the click binding, so the description names both, and
    // the plain view is cast to its type afterwards.
    view = Utils.findRequiredView(source, R.id.myTmelinePostFragmentFab_add, "field 'myTmelinePostFragmentFab_add' and method 'myTmelinePostFragmentFab_add'");
    target.myTmelinePostFragmentFab_add = Utils.castView(view, R.id.myTmelinePostFragmentFab_add, "field 'myTmelinePostFragmentFab_add'", FloatingActionButton.class);
    fabAddView = view;
    // The debouncing listener ignores a click that follows too soon after one already being
    // handled, so a double tap does not run the add action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myTmelinePostFragmentFab_add();
      }
    });
    target.myTmelinePostFragmentUploading = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentUploading, "field 'myTmelinePostFragmentUploading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.myTmelinePostFragmentImgBack, "method 'myTmelinePostFragmentImgBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myTmelinePostFragmentImgBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTimelinePostFragment target = this.target;
    // A second unbind finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTmelinePostFragmentSwipeRefresh = null;
    target.myTmelinePostFragmentPs_bar = null;
    target.myTmelinePostFragmentTv_nodata = null;
    target.myTmelinePostFragmentTvTitle = null;
    target.myTmelinePostFragmentRecy_post = null;
    target.myTmelinePostFragmentFab_add = null;
    target.myTmelinePostFragmentUploading = null;

    fabAddView.setOnClickListener(null);
    fabAddView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
