package com.valrorio.finBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards back-button clicks to clickBack, with clicks debounced so rapid taps run only once.
 */
class PaymentReminderDialogFragment_ViewBinding$2 extends DebouncingOnClickListener {
  public final PaymentReminderDialogFragment val$target;

  public PaymentReminderDialogFragment_ViewBinding$2(PaymentReminderDialogFragment target) {
    this.val$target = target;
  }

  @Override
  public void doClick(View view) {
    val$target.clickBack();
  }
}
