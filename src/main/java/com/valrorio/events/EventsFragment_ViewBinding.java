/*
 * Connects EventsFragment's annotated fields to views found in the inflated layout and wires its
 * three tab text views to the matching click methods. The constructor fails at once if a required
 * view is missing or has the wrong type. unbind reverses everything exactly once, clearing the
 * fragment's fields and the click listeners.
 */
package com.valrorio.events;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.tabs.TabLayout;

public class EventsFragment_ViewBinding implements Unbinder {
  private EventsFragment target;

  /**
   * Kept so that unbind can detach the listeners after the fragment's own fields have already been
   * nulled.
   */
  private View completedClick;
  private View mybookingClick;
  private View upcomingClick;

  @UiThread
  public EventsFragment_ViewBinding(EventsFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field in its message, if the id is missing from source or the view
    // is of a different class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.EventsFragment_tabs_event, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.EventsFragment_viewPager_event, "field 'viewPager'", ViewPager2.class);
    target.ps_bare = Utils.findRequiredViewAsType(source, R.id.EventsFragment_ps_bare, "field 'ps_bare'", ProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.EventsFragment_lin_root, "field 'linearLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.EventsFragment_completed, "field 'completed' and method 'completed'");
    target.completed = Utils.castView(view, R.id.EventsFragment_completed, "field 'completed'", FincasysTextView.class);
    completedClick = view;
    // The debouncing listener ignores further clicks until the main thread has worked through its
    // queue after the last one, so a quick double tap starts only one tab animation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completed();
      }
    });
    view = Utils.findRequiredView(source, R.id.EventsFragment_mybooking, "field 'mybooking' and method 'mybooking'");
    target.mybooking = Utils.castView(view, R.id.EventsFragment_mybooking, "field 'mybooking'", FincasysTextView.class);
    mybookingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mybooking();
      }
    });
    view = Utils.findRequiredView(source, R.id.EventsFragment_upcoming, "field 'upcoming' and method 'upcoming'");
    target.upcoming = Utils.castView(view, R.id.EventsFragment_upcoming, "field 'upcoming'", FincasysTextView.class);
    upcomingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upcoming();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsFragment target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ps_bare = null;
    target.linearLayout = null;
    target.completed = null;
    target.mybooking = null;
    target.upcoming = null;

    // Removing the listeners stops the views from keeping the unbound fragment reachable through
    // their click handlers.
    completedClick.setOnClickListener(null);
    completedClick = null;
    mybookingClick.setOnClickListener(null);
    mybookingClick = null;
    upcomingClick.setOnClickListener(null);
    upcomingClick = null;
  }
}
