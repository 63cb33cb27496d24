package com.valrorio.finBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards back-button clicks to clickBack, with clicks debounced so rapid taps run only once.
 */
class CloseReminderClickListener extends DebouncingOnClickListener {
  public final PaymentReminderDialogFragment val$target;

  public CloseReminderClickListener(PaymentReminderDialogFragment target) {
    this.val$target = target;
  }

  @Override
  public void doClick(View view) {
    val$target.clickBack();
  }
}
