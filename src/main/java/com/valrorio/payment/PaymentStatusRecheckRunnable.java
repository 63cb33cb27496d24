/*
 * Runs a deferred payment status check: it asks the subscriber's activity to query the status
 * again for the stored order id and UPI mode. PaymentStatusRunnable posts it with a ten-second
 * delay, and both variants make exactly the same call.
 */
package com.valrorio.payment;

import com.valrorio.payment.PaymentFetchDataActivity.PaymentStatusSubscriber;

public final class PaymentStatusRecheckRunnable implements Runnable {
   public final int variant;
   public final PaymentStatusSubscriber subscriber;
   public final String orderId;
   public final boolean upiMode;

   public PaymentStatusRecheckRunnable(PaymentStatusSubscriber subscriber, String orderId, boolean upiMode, int variant) {
      this.variant = variant;
      this.subscriber = subscriber;
      this.orderId = orderId;
      this.upiMode = upiMode;
   }

   @Override
   public void run() {
      switch (this.variant) {
         case 0:
            this.subscriber.activity.apiCallCheckStatus(this.orderId, this.upiMode);
            break;
         default:
            this.subscriber.activity.apiCallCheckStatus(this.orderId, this.upiMode);
      }

   }
}
