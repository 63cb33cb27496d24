/*
 * Cancel handling for the payment info dialog inside CCAvenueWebViewActivity, reached through a
 * CardSubscriber. onCancel reports RESULT_OK with an empty intent, updates the facility or
 * package-plan screens when the payload's payment type matches, and finishes the web view activity
 * last. Both type checks test for null first, so a null type only skips the updates.
 */
package com.valrorio.payment.ccAvenue;

import com.valrorio.payment.ccAvenue.CCAvenueWebViewActivity.CardSubscriber;
import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

public final class CardCancelListener
        implements PaymentInfoFragment.CancelFragmentDialog
{
    public final CardSubscriber subscriber;

    public CardCancelListener(CardSubscriber subscriber)
    {
        this.subscriber = subscriber;
    }

    @Override
    public final void onCancel()
    {
        // Every later step uses this one activity, taken from the subscriber's activity field.
        CCAvenueWebViewActivity activity = this.subscriber.activity;
        Intent intent = new Intent();
        activity.setResult(Activity.RESULT_OK, intent);
        if (activity.paymentPayload.getPaymentTypeFor() != null
                && activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
            FacilityConnector.getInstance().changeState(true);
            Activity facilityDetails = Delegate.facilityDetails;
            if (facilityDetails != null && !facilityDetails.isDestroyed()) {
                Delegate.facilityDetails.finish();
            }
        }
        if (activity.paymentPayload.getPaymentTypeFor() != null
                && activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
            Activity dashBoardActivity = Delegate.dashBoardActivity;
            // The refresh runs only on a dashboard that is set and not destroyed.
            if (dashBoardActivity != null && !dashBoardActivity.isDestroyed()) {
                Delegate.dashBoardActivity.getMyUnits(true);
            }
        }
        activity.finish();
    }
}
