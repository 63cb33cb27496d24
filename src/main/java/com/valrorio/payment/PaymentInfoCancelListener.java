/*
 * Handles cancellation of the payment info dialog for an AnonymousSubscriber of
 * PaymentFetchDataActivity, in the same order as OrderPaymentInfoCancelListener: result first,
 * then a facility branch and a package-plan branch checked one after another, then finish. The two
 * payment-type checks are separate ifs, not else-if, so each is tested on every cancel.
 */
package com.valrorio.payment;

import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

/**
 * Cancel callback for the payment info dialog: reports RESULT_OK to the caller, refreshes whatever
 * screen started the payment, then closes this activity.
 */
public final class PaymentInfoCancelListener implements PaymentInfoFragment.CancelFragmentDialog {
    public final int classId;
    /**
     * Gives access to the PaymentFetchDataActivity through its activity field; onCancel reads
     * nothing else from it.
     */
    public final PaymentFetchDataActivity.AnonymousSubscriber subscriber;

    public PaymentInfoCancelListener(PaymentFetchDataActivity.AnonymousSubscriber subscriber, int classId) {
        this.classId = classId;
        this.subscriber = subscriber;
    }

    @Override
    public final void onCancel() {
        // Read once into a local; the field is final, so this only gives a shorter name.
        PaymentFetchDataActivity.AnonymousSubscriber subscriber = this.subscriber;
        Intent intent = new Intent();
        // The caller sees success even though the dialog was cancelled; the intent carries no extras.
        subscriber.activity.setResult(Activity.RESULT_OK, intent);
        // Unlike the package-plan check below, this does not guard against a null payment type, so
        // a null type throws before the activity is finished.
        if (subscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
            // The state change and the finish of the facility details screen run only for facility
            // payments.
            FacilityConnector.getInstance().changeState(true);
            Activity activity = Delegate.facilityDetails;
            // Delegate holds a static reference that may be null or already destroyed, so finish
            // is called only on a live activity.
            if (!(activity == null || activity.isDestroyed())) {
                Delegate.facilityDetails.finish();
            }
        }
        // The null check comes first, so a null payment type skips the dashboard refresh instead
        // of throwing.
        if (subscriber.activity.paymentPayload.getPaymentTypeFor() != null && subscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
            Activity activity2 = Delegate.dashBoardActivity;
            // Only a dashboard that exists and is not destroyed gets getMyUnits(true).
            if (!(activity2 == null || activity2.isDestroyed())) {
                Delegate.dashBoardActivity.getMyUnits(true);
            }
        }
        // Finishing this activity comes last, after the result is set and the other screens are
        // updated.
        subscriber.activity.finish();
    }
}
