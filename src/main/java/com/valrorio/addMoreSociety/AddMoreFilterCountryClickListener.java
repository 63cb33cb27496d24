/*
 * Relays a click on the country row to AddMoreFilterActivity.lin_country, after
 * DebouncingOnClickListener has dropped clicks that come in quick succession; the clicked view
 * itself is ignored.
 */
package com.valrorio.addMoreSociety;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced country row click to lin_country.
 */
class AddMoreFilterCountryClickListener extends DebouncingOnClickListener {
  public final AddMoreFilterActivity target;

  public AddMoreFilterCountryClickListener(AddMoreFilterActivity activity) {
    super();
    this.target = activity;
  }

  public final void doClick(View view) {
    this.target.lin_country();
  }
}
