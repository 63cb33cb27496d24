/*
 * Holds the AddMoreFilterActivity it was built with and, on each click the debouncing base lets
 * through, calls that activity's lin_city.
 */
package com.valrorio.addMoreSociety;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced city row click to lin_city.
 */
class AddMoreFilterCityClickListener extends DebouncingOnClickListener {
  public final AddMoreFilterActivity target;

  public AddMoreFilterCityClickListener(AddMoreFilterActivity activity) {
    super();
    this.target = activity;
  }

  public final void doClick(View view) {
    this.target.lin_city();
  }
}
