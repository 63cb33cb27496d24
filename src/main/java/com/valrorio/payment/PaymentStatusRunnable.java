/*
 * Processes the outcome of a payment status call on the subscriber's activity; which constructor
 * built it decides the path. A failed call stops loading, shows the error and schedules a
 * PaymentStatusRecheckRunnable on the main looper after 10 seconds. A received response is
 * decrypted into a Status_Res, and its result code selects one of three paths: completion, failure
 * with the pay button restored, or a wait message with another delayed recheck. Together with the
 * recheck runnable this forms a polling loop that continues until a non-waiting code arrives.
 */
package com.valrorio.payment;

import com.valrorio.payment.PaymentFetchDataActivity.PaymentStatusSubscriber;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.valrorio.networkResponce.Status_Res;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public final class PaymentStatusRunnable implements Runnable {
   // 0 handles a failed status call, 1 handles a received status response
   public final int variant;
   public final PaymentStatusSubscriber subscriber;
   // the order id for variant 0, the encrypted response for variant 1
   public final String value;
   /**
    * Selects the UPI data path or the transaction-detail path on completion, and is passed
    * unchanged to every recheck.
    */
   public final boolean upiMode;
   // the error for variant 0, the transaction reference for variant 1
   public final Serializable extra;

   /**
    * Failure constructor; the throwable is kept in extra and cast back in run().
    */
   public PaymentStatusRunnable(PaymentStatusSubscriber subscriber, Throwable throwable, String orderId, boolean upiMode) {
      this.variant = 0;
      this.subscriber = subscriber;
      this.extra = throwable;
      this.value = orderId;
      this.upiMode = upiMode;
   }

   /**
    * The argument order differs from the failure constructor: here the boolean comes before the
    * string.
    */
   public PaymentStatusRunnable(PaymentStatusSubscriber subscriber, String responseData, boolean upiMode, String txnRef) {
      this.variant = 1;
      this.subscriber = subscriber;
      this.value = responseData;
      this.upiMode = upiMode;
      this.extra = txnRef;
   }

   @Override
   public void run() {
      PaymentStatusSubscriber subscriber;
      boolean upiMode;
      switch (this.variant) {
         case 0:
            subscriber = this.subscriber;
            String orderId = this.value;
            upiMode = this.upiMode;
            // The cast holds because only the first constructor sets variant 0, and it stores a
            // Throwable.
            Throwable throwable = (Throwable)this.extra;
            subscriber.activity.tools.stopLoading();
            throwable.printStackTrace();
            Tools.toast(subscriber.activity, throwable.getLocalizedMessage(), 1);
            // Retries the same order id 10000 ms later on the main thread. Variant 1 of the
            // recheck behaves like variant 0.
            try {
               (new Handler(Looper.getMainLooper())).postDelayed(new PaymentStatusRecheckRunnable(subscriber, orderId, upiMode, 1), 10000L);
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         default:
            subscriber = this.subscriber;
            String responseData = this.value;
            upiMode = this.upiMode;
            // The cast holds because the second constructor stores a String here.
            String txnRef = (String)this.extra;

            Status_Res result;
            try {
               // A null body or result info throws inside this try and is shown as an error.
               result = (new Gson()).fromJson(GzipUtils.decrypt(responseData), Status_Res.class);
               subscriber.activity.tools.stopLoading();
               // Result code 01 is treated as success: the UPI loading panel is shown, and the
               // normal loader, data view and pay button are hidden.
               if (result.getBody().getResultInfo().getResultCode().equalsIgnoreCase("01")) {
                  subscriber.activity.paymentFetchDataActivityLLLoadingUPI.setVisibility(View.VISIBLE);
                  subscriber.activity.paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
                  subscriber.activity.paymentFetchDataActivityNVData.setVisibility(View.GONE);
                  subscriber.activity.paymentFetchDataActivityFBPay.setVisibility(View.GONE);
                  ArrayList upiListUpclTxnNoLocal;
                  // In UPI mode the reference is wrapped in a one-element list and passed with
                  // true. Otherwise any countdown timer is cancelled and transaction details are
                  // requested for ord_id as a successful UPI payment.
                  if (upiMode) {
                     upiListUpclTxnNoLocal = new ArrayList();
                     upiListUpclTxnNoLocal.add(txnRef);
                     subscriber.activity.upiPaymentDataOperation(upiListUpclTxnNoLocal, true);
                  } else {
                     if (subscriber.activity.countDownTimer != null) {
                        subscriber.activity.countDownTimer.cancel();
                     }

                     subscriber.activity.transactionDetail(subscriber.activity.ord_id, "UPI", true, "success");
                  }
               } else if (!result.getBody().getResultInfo().getResultCode().equalsIgnoreCase("400") && !result.getBody().getResultInfo().getResultCode().equalsIgnoreCase("402")) {
                  subscriber.activity.paymentFetchDataActivityLLLoadingUPI.setVisibility(View.GONE);
                  subscriber.activity.paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
                  subscriber.activity.paymentFetchDataActivityNVData.setVisibility(View.VISIBLE);
                  subscriber.activity.paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
                  ArrayList upiListUpclTxnNoLocal = new ArrayList();
                  upiListUpclTxnNoLocal.add(txnRef);
                  subscriber.activity.upiPaymentDataOperation(upiListUpclTxnNoLocal, false);
                  Tools.toast(subscriber.activity, result.getBody().getResultInfo().getResultMsg(), 1);
               } else {
                  // Codes 400 and 402 keep the user waiting: the UPI panel shows the server
                  // message beneath the wait text.
                  subscriber.activity.paymentFetchDataActivityLLLoadingUPI.setVisibility(View.VISIBLE);
                  subscriber.activity.paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
                  subscriber.activity.paymentFetchDataActivityNVData.setVisibility(View.GONE);
                  subscriber.activity.paymentFetchDataActivityFBPay.setVisibility(View.GONE);
                  subscriber.activity.tvProcess.setText("Please wait..\n" + result.getBody().getResultInfo().getResultMsg());
                  try {
                     (new Handler(Looper.getMainLooper())).postDelayed(new PaymentStatusRecheckRunnable(subscriber, txnRef, upiMode, 0), 10000L);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }

            } catch (Exception e) {
               // Any decryption, parsing or null-field failure ends polling here, because no
               // recheck is scheduled; only the error text is toasted.
               e.printStackTrace();
               subscriber.activity.tools.stopLoading();
               Tools.toast(subscriber.activity, e.getLocalizedMessage(), 1);
            }
      }

   }
}
