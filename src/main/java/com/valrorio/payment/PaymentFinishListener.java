/*
 * Closes the payment activity after the success or failure sheet is dismissed.
 * PaymentResponseRunnable registers it on that sheet with variant 0 for success and 1 for failure.
 * Both variants set RESULT_OK with an empty Intent and update related screens by payment-for type.
 * Facility payments change the connector state and finish a live facility details screen.
 * Package-plan payments make a live dashboard reload its units. Then the activity finishes.
 */
package com.valrorio.payment;

import com.valrorio.payment.PaymentFetchDataActivity.PaymentResponseSubscriber;
import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

/**
 * Runs when the payment info sheet is closed: it reports RESULT_OK to the caller, refreshes
 * related screens and finishes the activity.
 */
public final class PaymentFinishListener implements PaymentInfoFragment.CancelFragmentDialog {
   /**
    * Receives 0 from the success sheet and 1 from the failure sheet. The two switch branches are
    * identical, so the caller gets the same result either way.
    */
   public final int variant;
   /**
    * Links back to the activity that parsed the payment response and showed the sheet.
    */
   public final PaymentResponseSubscriber subscriber;

   public PaymentFinishListener(PaymentResponseSubscriber subscriber, int variant) {
      this.variant = variant;
      this.subscriber = subscriber;
   }

   @Override
   public void onCancel() {
      Intent data;
      switch (this.variant) {
         case 0:
            data = new Intent();
            // Set before finish() so the caller receives RESULT_OK with an empty Intent even after
            // a failed payment.
            this.subscriber.activity.setResult(Activity.RESULT_OK, data);
            if (this.subscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
               // Facility payments change the connector state and finish a facility details screen
               // that has not yet been destroyed.
               FacilityConnector.getInstance().changeState(true);
               if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                  Delegate.facilityDetails.finish();
               }
            }

            // Package-plan payments refresh units on a live dashboard. The checks skip this when
            // no dashboard exists or it was destroyed.
            if (this.subscriber.activity.paymentPayload.getPaymentTypeFor() != null && this.subscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN) && Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
               Delegate.dashBoardActivity.getMyUnits(true);
            }

            // Runs on every path, after the refresh steps.
            this.subscriber.activity.finish();
            break;
         default:
            data = new Intent();
            this.subscriber.activity.setResult(Activity.RESULT_OK, data);
            if (this.subscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
               FacilityConnector.getInstance().changeState(true);
               if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                  Delegate.facilityDetails.finish();
               }
            }

            if (this.subscriber.activity.paymentPayload.getPaymentTypeFor() != null && this.subscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN) && Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
               Delegate.dashBoardActivity.getMyUnits(true);
            }

            this.subscriber.activity.finish();
      }

   }
}
