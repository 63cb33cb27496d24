/*
 * Keeps one dialog fragment and turns a click on any view it is attached to into a call to that
 * fragment's fab_share.
 */
package com.valrorio.finBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards share-button clicks to fab_share, with clicks debounced so rapid taps run only once.
 */
class ShareReminderClickListener extends DebouncingOnClickListener {
  public final PaymentReminderDialogFragment target;

  public ShareReminderClickListener(PaymentReminderDialogFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.fab_share();
  }
}
