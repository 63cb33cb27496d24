package com.valrorio.addMoreSociety;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced Next button click to click().
 */
class AddMoreFilterActivity_ViewBinding$4 extends DebouncingOnClickListener {
  public final /* synthetic */ AddMoreFilterActivity target;

  public AddMoreFilterActivity_ViewBinding$4(AddMoreFilterActivity activity) {
    super();
    this.target = activity;
  }

  public final void doClick(View view) {
    this.target.click();
  }
}
