/*
 * Holds one ViewDdmDocumentActivity, fixed at construction, and forwards each accepted click to
 * its Custom method. The clicked view is never read, and a null target fails only when a click
 * arrives.
 */
package com.valrorio.ddm_menu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Runs Custom on click. The debouncing base class drops repeat clicks that arrive too quickly.
 */
class CustomDatesClickListener extends DebouncingOnClickListener {
  public final ViewDdmDocumentActivity target;

  public CustomDatesClickListener(ViewDdmDocumentActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.Custom();
  }
}
