/*
 * Wires a ReminderActivity to its layout. The constructor looks up each required view by id, casts
 * it to its field's type and stores it on the activity, then routes add-button clicks to the
 * activity's fabAddNote. unbind later nulls those fields and detaches the click listener, so it
 * must follow construction and run only once.
 */
package com.valrorio.reminder;

import android.view.View;
import android.widget.LinearLayout;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ReminderActivity_ViewBinding implements Unbinder {
  private ReminderActivity target;

  private View fabAddReminderView;

  @UiThread
  public ReminderActivity_ViewBinding(ReminderActivity target) {
    // Searching the window's decor view covers the whole activity layout, so the activity must
    // have set its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReminderActivity_ViewBinding(final ReminderActivity target, View source) {
    this.target = target;

    View view;
    target.rvMyReminder = Utils.findRequiredViewAsType(source, R.id.rvMyReminder, "field 'rvMyReminder'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.swipeReminder = Utils.findRequiredViewAsType(source, R.id.swipeReminder, "field 'swipeReminder'", SwipeRefreshLayout.class);
    // The add button is fetched as a plain View first, so the same object can be cast into the
    // field and also kept in fabAddReminderView for unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.fabAddReminder, "field 'fabAddReminder' and method 'fabAddNote'");
    target.fabAddReminder = Utils.castView(view, R.id.fabAddReminder, "field 'fabAddReminder'", FloatingActionButton.class);
    fabAddReminderView = view;
    // Clicks go through ButterKnife's debouncing listener, which drops repeat clicks that arrive
    // in quick succession before fabAddNote is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabAddNote();
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderActivity target = this.target;
    // A second unbind throws rather than silently succeeding, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyReminder = null;
    target.tvNoData = null;
    target.linLayNoData = null;
    target.lin_ps_load = null;
    target.swipeReminder = null;
    target.fabAddReminder = null;
    target.toolBar = null;

    // Clearing the listener drops the anonymous listener's hold on the activity through the
    // captured target.
    fabAddReminderView.setOnClickListener(null);
    fabAddReminderView = null;
  }
}
