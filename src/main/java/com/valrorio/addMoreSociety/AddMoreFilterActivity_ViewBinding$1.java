package com.valrorio.addMoreSociety;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced country row click to lin_country.
 */
class AddMoreFilterActivity_ViewBinding$1 extends DebouncingOnClickListener {
  public final /* synthetic */ AddMoreFilterActivity target;

  public AddMoreFilterActivity_ViewBinding$1(AddMoreFilterActivity activity) {
    super();
    this.target = activity;
  }

  public final void doClick(View view) {
    this.target.lin_country();
  }
}
