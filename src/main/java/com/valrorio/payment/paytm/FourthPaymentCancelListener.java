/*
 * Handles cancellation of the payment info dialog on the Paytm screen. The subscriber gives the
 * activity, and the payment type in its payload decides whether the facility details screen closes
 * or the dashboard reloads its units. The activity finishes last. Other screens are reached
 * through static Delegate fields, so each is checked for null and destroyed state before use.
 */
package com.valrorio.payment.paytm;

import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

/* Closes the payment screen with a success result once the payment info dialog is dismissed. */
public final class FourthPaymentCancelListener implements PaymentInfoFragment.CancelFragmentDialog {
    /**
     * Source of the PayWithPaytmActivity that onCancel works on; it is fixed at construction.
     */
    private final PayWithPaytmActivity.FourthPaymentCancelSubscriber subscriber;

    public FourthPaymentCancelListener(PayWithPaytmActivity.FourthPaymentCancelSubscriber subscriber, int variant) {
        this.subscriber = subscriber;
    }

    @Override // com.valrorio.payment.PaymentInfoFragment.CancelFragmentDialog
    public final void onCancel() {
        // The activity is read from the subscriber on every call, not cached in this listener.
        PayWithPaytmActivity activity = this.subscriber.activity;
        Intent intent = new Intent();
        // RESULT_OK is set before finish() so the calling screen receives a
        // success result.
        activity.setResult(Activity.RESULT_OK, intent);
        if (activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
            // The shared FacilityConnector instance gets changeState(true) before the details
            // screen is closed.
            FacilityConnector.getInstance().changeState(true);
            // The facility details screen is closed only while it still exists and is not
            // destroyed, so it is not finished twice.
            if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                Delegate.facilityDetails.finish();
            }
        }
        // For a package plan, the dashboard reloads its units only while it is alive to take the
        // call.
        if (activity.paymentPayload.getPaymentTypeFor() != null && activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN) && Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
            Delegate.dashBoardActivity.getMyUnits(true);
        }
        // This screen closes last, after the other screens have been updated or closed.
        activity.finish();
    }
}
