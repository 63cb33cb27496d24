/*
 * Wires ElectionFragment's fields to views found by id in its layout, and routes taps on the two
 * tab views to listener objects that are given the fragment. unbind clears the fields, detaches
 * those listeners and drops the stored view references. A second unbind throws.
 */
package com.valrorio.election;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class ElectionFragment_ViewBinding implements Unbinder {
  private ElectionFragment target;

  /**
   * Kept so unbind can remove the click listener from the upcoming tab.
   */
  private View view7f0a151e;

  /**
   * Kept so unbind can remove the click listener from the completed tab.
   */
  private View view7f0a0526;

  @UiThread
  public ElectionFragment_ViewBinding(final ElectionFragment target, View source) {
    this.target = target;

    View view;
    // A plain lookup followed by castView keeps the untyped View, which is needed both for the
    // listener and for the stored reference.
    view = Utils.findRequiredView(source, R.id.upcoming, "field 'upcoming' and method 'upcoming'");
    target.upcoming = Utils.castView(view, R.id.upcoming, "field 'upcoming'", TextView.class);
    view7f0a151e = view;
    // The listener is given the fragment itself.
    view.setOnClickListener(new ElectionUpcomingTabClickListener(target));
    view = Utils.findRequiredView(source, R.id.completed, "field 'completed' and method 'completed'");
    target.completed = Utils.castView(view, R.id.completed, "field 'completed'", TextView.class);
    view7f0a0526 = view;
    view.setOnClickListener(new ElectionCompletedTabClickListener(target));
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_election, "field 'viewPager'", ViewPager2.class);
    target.ps_bare = Utils.findRequiredViewAsType(source, R.id.ps_bare, "field 'ps_bare'", ProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'linearLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upcoming = null;
    target.completed = null;
    target.viewPager = null;
    target.ps_bare = null;
    target.linearLayout = null;

    // Listeners are removed through the stored views, because the fragment's fields were already
    // set to null above.
    view7f0a151e.setOnClickListener(null);
    view7f0a151e = null;
    view7f0a0526.setOnClickListener(null);
    view7f0a0526 = null;
  }
}
