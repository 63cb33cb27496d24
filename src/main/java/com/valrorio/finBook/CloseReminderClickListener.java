/*
 * Holds one PaymentReminderDialogFragment and calls its clickBack from doClick, which
 * DebouncingOnClickListener invokes only for clicks it lets through.
 */
package com.valrorio.finBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards back-button clicks to clickBack, with clicks debounced so rapid taps run only once.
 */
class CloseReminderClickListener extends DebouncingOnClickListener {
  public final PaymentReminderDialogFragment target;

  public CloseReminderClickListener(PaymentReminderDialogFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.clickBack();
  }
}
