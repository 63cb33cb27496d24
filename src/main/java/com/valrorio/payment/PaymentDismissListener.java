/*
 * Ends the payment screen when the info sheet it is attached to is dismissed, acting on the
 * activity held by the subscriber. It sets RESULT_OK with an empty Intent, then branches on the
 * payload's payment-for type. Facility payments update the facility connector state and finish any
 * live facility details screen. Package-plan payments ask a live dashboard to reload its units.
 * Finally the activity itself is finished.
 */
package com.valrorio.payment;

import com.valrorio.payment.PaymentFetchDataActivity.PaymentDismissSubscriber;
import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

/**
 * Runs when the payment info sheet is closed: it reports RESULT_OK, refreshes the facility or
 * dashboard screens, and finishes the activity.
 */
public final class PaymentDismissListener implements PaymentInfoFragment.CancelFragmentDialog {
   /**
    * Picks a switch branch in onCancel. Both the 0 branch and the default branch perform the same
    * steps, so the value does not change the outcome.
    */
   public final int variant;
   /**
    * Gives access to the activity, whose payload supplies the payment-for type used to choose the
    * refresh work.
    */
   public final PaymentDismissSubscriber subscriber;

   public PaymentDismissListener(PaymentDismissSubscriber subscriber, int variant) {
      this.variant = variant;
      this.subscriber = subscriber;
   }

   @Override
   public void onCancel() {
      Intent data;
      switch (this.variant) {
         case 0:
            data = new Intent();
            // Set before finish() so the launching screen gets RESULT_OK with an empty Intent once
            // this one closes.
            this.subscriber.activity.setResult(Activity.RESULT_OK, data);
            if (this.subscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
               // Facility payments change the connector state and close a facility details screen
               // that has not been destroyed, removing it from the back stack.
               FacilityConnector.getInstance().changeState(true);
               if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                  Delegate.facilityDetails.finish();
               }
            }

            // Package-plan payments make a live dashboard reload its units. The dashboard must be
            // non-null and not destroyed, otherwise the refresh is skipped.
            if (this.subscriber.activity.paymentPayload.getPaymentTypeFor() != null && this.subscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN) && Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
               Delegate.dashBoardActivity.getMyUnits(true);
            }

            // Runs on every path, after the optional refreshes, so the caller resumes with the
            // result set above.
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
