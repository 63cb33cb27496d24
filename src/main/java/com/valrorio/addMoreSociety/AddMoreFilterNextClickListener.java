/*
 * Relays a click on the Next button to AddMoreFilterActivity.click, after
 * DebouncingOnClickListener has dropped rapid repeats; the activity is fixed at construction and
 * the view is ignored.
 */
package com.valrorio.addMoreSociety;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced Next button click to click().
 */
class AddMoreFilterNextClickListener extends DebouncingOnClickListener {
  public final AddMoreFilterActivity target;

  public AddMoreFilterNextClickListener(AddMoreFilterActivity activity) {
    super();
    this.target = activity;
  }

  public final void doClick(View view) {
    this.target.click();
  }
}
