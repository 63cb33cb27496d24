/*
 * Forwards a debounced tap on the poster's name to the detail activity's tvUsername, which may
 * open that member's profile.
 */
package com.valrorio.buysell.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvUsernameClickListener extends DebouncingOnClickListener {
  private final MyBuySellDetailsActivityActivity target;

  public TvUsernameClickListener(MyBuySellDetailsActivityActivity target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.tvUsername();
  }
}
