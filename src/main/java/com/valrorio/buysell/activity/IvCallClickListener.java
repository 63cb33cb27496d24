/*
 * Forwards a debounced tap on the call control to the detail activity's ivCall, which dials only
 * when a mobile number exists.
 */
package com.valrorio.buysell.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvCallClickListener extends DebouncingOnClickListener {
  private final MyBuySellDetailsActivityActivity target;

  public IvCallClickListener(MyBuySellDetailsActivityActivity target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.ivCall();
  }
}
