/*
 * A click listener for a poll fragment's close icon that calls the fragment's imgClose.
 */
package com.valrorio.poll;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards close-icon clicks to the fragment. The debouncing base ignores repeat clicks until the
 * current one is handled.
 */
class CurrentPollImgCloseClickListener extends DebouncingOnClickListener {
  /**
   * Held for the listener's lifetime, so the fragment stays reachable while the view keeps this
   * listener.
   */
  public final CurrentPollFragment target;

  public CurrentPollImgCloseClickListener(CurrentPollFragment currentPollFragment) {
    target = currentPollFragment;
  }

  public final void doClick(View view) {
    target.imgClose();
  }
}
