/*
 * Connects TimelineNotificationActivity's view fields to its layout and wires two clicks:
 * imgDelete is both a field and a click target calling imgDelete(), while imgBack only calls
 * imgBack(). The click views are kept in their own fields so unbind can remove their listeners
 * after nulling the activity's fields. Unbind may run only once.
 */
package com.valrorio.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class TimelineNotificationActivity_ViewBinding implements Unbinder {
  private TimelineNotificationActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View imgDeleteView;

  private View imgBackView;

  @UiThread
  public TimelineNotificationActivity_ViewBinding(TimelineNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimelineNotificationActivity_ViewBinding(final TimelineNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_notification, "field 'recyclerView'", RecyclerView.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.TvNoNotificationAvailable = Utils.findRequiredViewAsType(source, R.id.TvNoNotificationAvailable, "field 'TvNoNotificationAvailable'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Found once as a plain View, so the same view can be cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'imgDelete'");
    target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a rapid double
    // tap does not call imgDelete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgDelete();
      }
    });
    // imgBack has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_nodata = null;
    target.recyclerView = null;
    target.lin_ps_load = null;
    target.swipe = null;
    target.TvNoNotificationAvailable = null;
    target.tv_title = null;
    target.imgDelete = null;

    // Listeners are removed after the fields are nulled, using the views saved here rather than
    // the activity's fields.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
