/*
 * Binds GuestEventsFragment's view fields to views found in an inflated layout, and sends clicks
 * on the three tab buttons to the fragment's completed, mybooking and upcoming methods. The
 * constructor does every lookup and sets every listener, and unbind reverses all of it. unbind can
 * succeed only once.
 */
package com.valrorio.guestEventBooking;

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

public class GuestEventsFragment_ViewBinding implements Unbinder {
  private GuestEventsFragment target;

  /**
   * These hold the clickable button views so unbind can still remove their listeners after the
   * fragment's fields are set to null.
   */
  private View view7f0a00d7;

  private View view7f0a00da;

  private View view7f0a00dd;

  @UiThread
  public GuestEventsFragment_ViewBinding(final GuestEventsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing from
    // source or the view has the wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.EventsFragment_tabs_event, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.EventsFragment_viewPager_event, "field 'viewPager'", ViewPager2.class);
    target.ps_bare = Utils.findRequiredViewAsType(source, R.id.EventsFragment_ps_bare, "field 'ps_bare'", ProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.EventsFragment_lin_root, "field 'linearLayout'", RelativeLayout.class);
    // The button is found as a plain View first so the same instance can be cast into the field
    // and also given a click listener.
    view = Utils.findRequiredView(source, R.id.EventsFragment_completed, "field 'completed' and method 'completed'");
    target.completed = Utils.castView(view, R.id.EventsFragment_completed, "field 'completed'", FincasysTextView.class);
    view7f0a00d7 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession after the first, so a
    // double tap sends only one call to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completed();
      }
    });
    view = Utils.findRequiredView(source, R.id.EventsFragment_mybooking, "field 'mybooking' and method 'mybooking'");
    target.mybooking = Utils.castView(view, R.id.EventsFragment_mybooking, "field 'mybooking'", FincasysTextView.class);
    view7f0a00da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mybooking();
      }
    });
    view = Utils.findRequiredView(source, R.id.EventsFragment_upcoming, "field 'upcoming' and method 'upcoming'");
    target.upcoming = Utils.castView(view, R.id.EventsFragment_upcoming, "field 'upcoming'", FincasysTextView.class);
    view7f0a00dd = view;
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
    GuestEventsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before releasing anything means a second unbind throws at the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ps_bare = null;
    target.linearLayout = null;
    target.completed = null;
    target.mybooking = null;
    target.upcoming = null;

    // The listeners are removed through the saved views because the fragment's own fields have
    // already been set to null.
    view7f0a00d7.setOnClickListener(null);
    view7f0a00d7 = null;
    view7f0a00da.setOnClickListener(null);
    view7f0a00da = null;
    view7f0a00dd.setOnClickListener(null);
    view7f0a00dd = null;
  }
}
