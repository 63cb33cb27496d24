/*
 * Relays a click on the state row to AddMoreFilterActivity.lin_state, after
 * DebouncingOnClickListener has dropped clicks that come in quick succession; the clicked view
 * itself is ignored.
 */
package com.valrorio.addMoreSociety;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced state row click to lin_state.
 */
class AddMoreFilterStateClickListener extends DebouncingOnClickListener {
  public final AddMoreFilterActivity target;

  public AddMoreFilterStateClickListener(AddMoreFilterActivity activity) {
    super();
    this.target = activity;
  }

  public final void doClick(View view) {
    this.target.lin_state();
  }
}
