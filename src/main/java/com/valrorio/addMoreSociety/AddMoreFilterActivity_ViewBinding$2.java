package com.valrorio.addMoreSociety;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced state row click to lin_state.
 */
class AddMoreFilterActivity_ViewBinding$2 extends DebouncingOnClickListener {
  public final /* synthetic */ AddMoreFilterActivity target;

  public AddMoreFilterActivity_ViewBinding$2(AddMoreFilterActivity activity) {
    super();
    this.target = activity;
  }

  public final void doClick(View view) {
    this.target.lin_state();
  }
}
