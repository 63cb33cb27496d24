package com.valrorio.election;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards close-icon clicks to the fragment's imgClose(); its base class filters out rapid repeat
 * clicks.
 */
class UpcomingElectionImgCloseClickListener extends DebouncingOnClickListener {
  public final UpcomingElectionFragment val$target;

  public UpcomingElectionImgCloseClickListener(UpcomingElectionFragment val$target) {
    this.val$target = val$target;
  }

  @Override
  public final void doClick(View p0) {
    val$target.imgClose();
  }
}
