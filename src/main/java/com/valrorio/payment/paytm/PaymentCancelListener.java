/*
 * Handles dismissal of the payment info dialog for the first payment subscriber. It reports
 * RESULT_OK with an empty Intent, then acts on what the payment was for: for a facility it sets
 * the FacilityConnector state and closes the facility details screen if that screen is still
 * alive; for a package plan it asks a live dashboard to reload units. It then finishes the payment
 * activity. PaytmResponseRunnable creates it with variant 0 after a success response and variant 1
 * after a fail-code response.
 */
package com.valrorio.payment.paytm;

import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

/**
 * Closes the payment screen once the payment info dialog is dismissed.
 */
public final class PaymentCancelListener implements PaymentInfoFragment.CancelFragmentDialog {
    /**
     * Either 0 or 1 from PaytmResponseRunnable; every value other than 0 takes the default branch,
     * which runs the same steps as case 0, so the variant does not change the outcome.
     */
    public final int variant;
    /**
     * Supplies the payment activity whose payload decides the follow-up steps and which is
     * finished at the end.
     */
    public final PayWithPaytmActivity.FirstPaymentSubscriber subscriber;

    public PaymentCancelListener(PayWithPaytmActivity.FirstPaymentSubscriber subscriber, int variant) {
        this.variant = variant;
        this.subscriber = subscriber;
    }

    @Override
    public final void onCancel() {
        switch (this.variant) {
            case 0: {
                PayWithPaytmActivity.FirstPaymentSubscriber paymentSubscriber = this.subscriber;
                Intent intent = new Intent();
                // RESULT_OK is set before finish so that it reaches the caller.
                paymentSubscriber.activity.setResult(Activity.RESULT_OK, intent);
                // The payment type is null-checked before equalsIgnoreCase is called on it; a null
                // type skips both the facility and the package-plan steps and goes straight to
                // finish.
                if (paymentSubscriber.activity.paymentPayload.getPaymentTypeFor() != null && paymentSubscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    // Delegate holds static references to other screens, so isDestroyed keeps this
                    // from finishing an activity that is already gone.
                    if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                if (paymentSubscriber.activity.paymentPayload.getPaymentTypeFor() != null && paymentSubscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                // Runs whether or not either payment-type check matched.
                paymentSubscriber.activity.finish();
                return;
            }
            default: {
                PayWithPaytmActivity.FirstPaymentSubscriber paymentSubscriber = this.subscriber;
                Intent intent = new Intent();
                paymentSubscriber.activity.setResult(Activity.RESULT_OK, intent);
                if (paymentSubscriber.activity.paymentPayload.getPaymentTypeFor() != null && paymentSubscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                if (paymentSubscriber.activity.paymentPayload.getPaymentTypeFor() != null && paymentSubscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                paymentSubscriber.activity.finish();
                return;
            }
        }
    }
}
