/*
 * Passes a click on the back view to FullScreenVideoViewFragment.ivBack, which dismisses the
 * dialog; the debouncing base class ignores rapid repeat clicks.
 */
package com.valrorio.chat.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FullScreenVideoViewBackListener extends DebouncingOnClickListener {
  private final FullScreenVideoViewFragment target;

  FullScreenVideoViewBackListener(FullScreenVideoViewFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.ivBack();
  }
}
