/*
 * Calls AccessCardFragment.Current for a tapped tab. It shares ButterKnife's single debounce flag
 * with CompletedTabClickListener, so only one of the two tabs reacts per frame.
 */
package com.valrorio.accesscard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for the current tab; ButterKnife's debouncing drops repeat taps and forwards one
 * tap to Current.
 */
class CurrentTabClickListener extends DebouncingOnClickListener {
  public final AccessCardFragment target;

  public CurrentTabClickListener(AccessCardFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.Current();
  }
}
