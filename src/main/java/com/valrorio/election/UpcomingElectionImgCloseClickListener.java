/*
 * Keeps a fixed UpcomingElectionFragment and calls its imgClose method for each click the base
 * lets through; doClick is final, so a subclass cannot change this call.
 */
package com.valrorio.election;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards close-icon clicks to the fragment's imgClose(); its base class filters out rapid repeat
 * clicks.
 */
class UpcomingElectionImgCloseClickListener extends DebouncingOnClickListener {
  public final UpcomingElectionFragment target;

  public UpcomingElectionImgCloseClickListener(UpcomingElectionFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.imgClose();
  }
}
