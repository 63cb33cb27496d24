/*
 * Handles the encrypted payment response for the activity held by the subscriber. It decrypts the
 * response, parses it into the activity's commonResponse, stops the loader and branches on the
 * status. A success or payment-failure status opens a PaymentInfoFragment built from the payload,
 * amount, order id and gateway logo and name. It then registers a PaymentFinishListener, which
 * later sets the result and finishes the activity. Any other status, and any exception, shows a
 * non-cancelable alert whose OK button finishes the activity.
 */
package com.valrorio.payment;

import com.valrorio.payment.PaymentFetchDataActivity.PaymentResponseSubscriber;
import android.app.AlertDialog;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

/**
 * Captures the subscriber, the encrypted response and the order id so the work can be posted and
 * run later.
 */
public final class PaymentResponseRunnable implements Runnable {
   public final PaymentResponseSubscriber subscriber;
   public final String finalData;
   public final String orderId;

   @Override
   public void run() {
      PaymentResponseSubscriber subscriber = this.subscriber;
      final String finalData = this.finalData;
      final String orderId = this.orderId;
      try {
         // Any exception thrown while decrypting or parsing is handled by the catch below, which
         // stops loading and shows an alert instead of reaching any branch.
         subscriber.activity.commonResponse = (new Gson()).fromJson(GzipUtils.decrypt(finalData), CommonResponse.class);
         // The loader stops only after parsing succeeds; the catch stops it on failure, so both
         // paths clear it. If parsing yields null, none of the three branches runs, so no sheet or
         // alert appears and the screen stays open.
         subscriber.activity.tools.stopLoading();
         // getStatus() is called without a null check, so a response with no status throws here
         // and is handled by the catch.
         if (subscriber.activity.commonResponse != null && subscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            Tools.toast(subscriber.activity, subscriber.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
            // A non-empty event id marks this as an event payment in preferences. A null or empty
            // id leaves the flag untouched.
            if (subscriber.activity.paymentPayload.getEventId() != null && subscriber.activity.paymentPayload.getEventId().length() > 0) {
               subscriber.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
            }

            String amount;
            // The wallet flag decides which gateway amount the sheet shows: the wallet-adjusted
            // amount or the full transaction amount.
            if (subscriber.activity.paymentPayload.isUseWalletBalance()) {
               amount = subscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet();
            } else {
               amount = subscriber.activity.payCurrentGateway.getTransactionAmount();
            }

            // The success sheet uses the orderId given to this runnable, while the failure sheet
            // below uses the activity's ord_id.
            final PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(subscriber.activity.paymentPayload, amount + "", orderId, subscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "success", subscriber.activity.payCurrentGateway.getPaymentGetwayName(), subscriber.activity.commonResponse);
            paymentInfoFragment.show(subscriber.activity.getSupportFragmentManager(), "payInfo");
            // Registered after show() with variant 0. The listener only acts when the sheet is
            // later dismissed.
            paymentInfoFragment.setUp(new PaymentFinishListener(subscriber, 0));
         } else if (subscriber.activity.commonResponse != null && subscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
            String amount;
            if (subscriber.activity.paymentPayload.isUseWalletBalance()) {
               amount = subscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet();
            } else {
               amount = subscriber.activity.payCurrentGateway.getTransactionAmount();
            }

            // Same amount rule as the success branch, but the sheet is labelled Failed and uses
            // the activity's ord_id.
            final PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(subscriber.activity.paymentPayload, amount + "", subscriber.activity.ord_id, subscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", subscriber.activity.payCurrentGateway.getPaymentGetwayName(), subscriber.activity.commonResponse);
            paymentInfoFragment.show(subscriber.activity.getSupportFragmentManager(), "payInfo");
            // Variant 1 runs the same steps in PaymentFinishListener as variant 0, so a failed
            // payment also returns RESULT_OK.
            paymentInfoFragment.setUp(new PaymentFinishListener(subscriber, 1));
         } else if (subscriber.activity.commonResponse != null) {
            (new AlertDialog.Builder(subscriber.activity)).setTitle("Payment Alert").setMessage(subscriber.activity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
               // Any other non-null status shows the server message in a non-cancelable alert, so
               // this OK button is the only exit and it finishes the activity.
               dialog.dismiss();
               subscriber.activity.finish();
            }).show();
         }

      } catch (Exception e) {
         // The failure is reported to the user and the screen is closed once acknowledged.
         subscriber.activity.tools.stopLoading();
         (new AlertDialog.Builder(subscriber.activity)).setTitle("Payment Alert").setMessage("Unable to process payment response").setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
            dialog.dismiss();
            subscriber.activity.finish();
         }).show();
      }
   }

   /**
    * Only stores the values; decryption and parsing happen when run() executes.
    */
   public PaymentResponseRunnable(PaymentResponseSubscriber subscriber, String finalData, String orderId) {
      this.subscriber = subscriber;
      this.finalData = finalData;
      this.orderId = orderId;
   }
}
