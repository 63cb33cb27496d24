/*
 * Runs when the payment info dialog is cancelled, working on the activity held by the
 * AnonymousClass34 subscriber. It sets the result, then checks the payload's payment type twice,
 * separately, once for a facility payment and once for a package plan, and finishes the activity
 * last so the other screens are updated first.
 */
package com.valrorio.payment;

import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

/**
 * Same cancel handling as PaymentInfoCancelListener, for the AnonymousClass34 subscriber, whose
 * failed summary shows the activity's order id (ord_id): reports RESULT_OK, refreshes the
 * originating screen, then finishes this activity.
 */
public final class OrderPaymentInfoCancelListener implements PaymentInfoFragment.CancelFragmentDialog {
    public final int classId;
    public final PaymentFetchDataActivity.AnonymousClass34 subscriber;

    public OrderPaymentInfoCancelListener(PaymentFetchDataActivity.AnonymousClass34 subscriber, int classId) {
        this.classId = classId;
        this.subscriber = subscriber;
    }

    @Override
    public final void onCancel() {
        // Copied to a local once, so every later step uses the same subscriber and its activity.
        PaymentFetchDataActivity.AnonymousClass34 subscriber = this.subscriber;
        Intent intent = new Intent();
        // The caller treats a cancelled dialog as a completed flow.
        subscriber.activity.setResult(Activity.RESULT_OK, intent);
        // This check has no null guard, unlike the package-plan check; a null payment type throws
        // here before finish is reached.
        if (subscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
            // The connector is reached through getInstance, so this state change is seen by
            // everything else that uses that same instance.
            FacilityConnector.getInstance().changeState(true);
            Activity activity = Delegate.facilityDetails;
            // Delegate keeps static activity references; one that is null or already destroyed is
            // left alone.
            if (!(activity == null || activity.isDestroyed())) {
                Delegate.facilityDetails.finish();
            }
        }
        if (subscriber.activity.paymentPayload.getPaymentTypeFor() != null && subscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
            Activity activity2 = Delegate.dashBoardActivity;
            // A dashboard that is null or destroyed is skipped, so the unit list refreshes only on
            // a live screen.
            if (!(activity2 == null || activity2.isDestroyed())) {
                Delegate.dashBoardActivity.getMyUnits(true);
            }
        }
        subscriber.activity.finish();
    }
}
