package com.valrorio.election;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards close-icon clicks to the fragment's imgClose(); its base class filters out rapid repeat
 * clicks.
 */
class UpcomingElectionFragment_ViewBinding$1 extends DebouncingOnClickListener {
  public final UpcomingElectionFragment val$target;

  public UpcomingElectionFragment_ViewBinding$1(UpcomingElectionFragment val$target) {
    this.val$target = val$target;
  }

  @Override
  public final void doClick(View p0) {
    val$target.imgClose();
  }
}
