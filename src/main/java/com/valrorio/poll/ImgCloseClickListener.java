/*
 * Sends taps on the search close icon to CompletedPollFragment.imgClose, with
 * DebouncingOnClickListener dropping rapid repeat taps.
 */
package com.valrorio.poll;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImgCloseClickListener extends DebouncingOnClickListener {
  private final CompletedPollFragment target;

  ImgCloseClickListener(CompletedPollFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.imgClose();
  }
}
