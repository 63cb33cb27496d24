/*
 * Forwards a debounced tap on the back control to the detail activity's ivBack, which closes that
 * screen.
 */
package com.valrorio.buysell.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvBackClickListener extends DebouncingOnClickListener {
  private final MyBuySellDetailsActivityActivity target;

  public IvBackClickListener(MyBuySellDetailsActivityActivity target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.ivBack();
  }
}
