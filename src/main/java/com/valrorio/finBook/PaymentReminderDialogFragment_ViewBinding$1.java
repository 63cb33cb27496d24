package com.valrorio.finBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards share-button clicks to fab_share, with clicks debounced so rapid taps run only once.
 */
class PaymentReminderDialogFragment_ViewBinding$1 extends DebouncingOnClickListener {
  public final PaymentReminderDialogFragment val$target;

  public PaymentReminderDialogFragment_ViewBinding$1(PaymentReminderDialogFragment target) {
    this.val$target = target;
  }

  @Override
  public void doClick(View view) {
    val$target.fab_share();
  }
}
