package com.valrorio.accesscard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for the current tab; ButterKnife's debouncing drops repeat taps and forwards one
 * tap to Current.
 */
class CurrentTabClickListener extends DebouncingOnClickListener {
  public final AccessCardFragment val$target;

  public CurrentTabClickListener(AccessCardFragment val$target) {
    this.val$target = val$target;
  }

  @Override
  public void doClick(View p0) {
    val$target.Current();
  }
}
