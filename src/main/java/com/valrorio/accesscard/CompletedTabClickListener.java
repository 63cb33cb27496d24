package com.valrorio.accesscard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for the completed tab; ButterKnife's debouncing drops repeat taps and forwards one
 * tap to Completed.
 */
class CompletedTabClickListener extends DebouncingOnClickListener {
  public final AccessCardFragment val$target;

  public CompletedTabClickListener(AccessCardFragment val$target) {
    this.val$target = val$target;
  }

  @Override
  public void doClick(View p0) {
    val$target.Completed();
  }
}
