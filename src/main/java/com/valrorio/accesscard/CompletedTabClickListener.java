/*
 * Forwards debounced taps from a tab view to AccessCardFragment.Completed. The debounce flag is
 * shared by every DebouncingOnClickListener, so a tap on another bound view in the same frame is
 * dropped.
 */
package com.valrorio.accesscard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for the completed tab; ButterKnife's debouncing drops repeat taps and forwards one
 * tap to Completed.
 */
class CompletedTabClickListener extends DebouncingOnClickListener {
  public final AccessCardFragment target;

  public CompletedTabClickListener(AccessCardFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.Completed();
  }
}
