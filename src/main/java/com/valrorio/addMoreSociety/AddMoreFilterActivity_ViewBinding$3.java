package com.valrorio.addMoreSociety;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced city row click to lin_city.
 */
class AddMoreFilterActivity_ViewBinding$3 extends DebouncingOnClickListener {
  public final /* synthetic */ AddMoreFilterActivity target;

  public AddMoreFilterActivity_ViewBinding$3(AddMoreFilterActivity activity) {
    super();
    this.target = activity;
  }

  public final void doClick(View view) {
    this.target.lin_city();
  }
}
