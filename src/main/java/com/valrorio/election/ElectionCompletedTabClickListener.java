/*
 * Holds a fixed ElectionFragment and calls its completed method from doClick; the limit on tap
 * rate comes entirely from the DebouncingOnClickListener base.
 */
package com.valrorio.election;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on the completed tab to completed(). Rapid repeat taps are dropped.
 */
class ElectionCompletedTabClickListener extends DebouncingOnClickListener {
  public final ElectionFragment target;

  public ElectionCompletedTabClickListener(ElectionFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.completed();
  }
}
