/*
 * Holds a fixed ElectionFragment and calls its upcoming method from doClick; the limit on tap rate
 * comes entirely from the DebouncingOnClickListener base.
 */
package com.valrorio.election;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on the upcoming tab to upcoming(). Rapid repeat taps are dropped.
 */
class ElectionUpcomingTabClickListener extends DebouncingOnClickListener {
  public final ElectionFragment target;

  public ElectionUpcomingTabClickListener(ElectionFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.upcoming();
  }
}
