/*
 * Holds one ViewDdmDocumentActivity, fixed at construction, and forwards each accepted click to
 * its LastMonth method. The clicked view is never read, and a null target fails only on click.
 */
package com.valrorio.ddm_menu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Runs LastMonth on click. The debouncing base class drops repeat clicks that arrive too quickly.
 */
class LastMonthClickListener extends DebouncingOnClickListener {
  public final ViewDdmDocumentActivity target;

  public LastMonthClickListener(ViewDdmDocumentActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.LastMonth();
  }
}
