/*
 * Adapts one stored subscriber into two callbacks, a payment-info cancel handler and a dialog
 * click handler. Each method casts f$0 to its own subscriber type, so an instance must be built
 * with the type that the invoked callback expects.
 */
package com.valrorio.payment;

import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.VariableBag;

import rx.Subscriber;

public final /* synthetic */ class PaymentFetchDataActivity$4$$ExternalSyntheticLambda3 implements PaymentInfoFragment.CancelFragmentDialog, FincasysDialog.FincasysDialogListener {
    public final /* synthetic */ Subscriber f$0;

    public /* synthetic */ PaymentFetchDataActivity$4$$ExternalSyntheticLambda3(Subscriber subscriber) {
        this.f$0 = subscriber;
    }

    @Override
    public final void onCancel() {
        PaymentFetchDataActivity.AnonymousClass29 subscriber = (PaymentFetchDataActivity.AnonymousClass29) this.f$0;
        Intent intent = new Intent();
        // An empty intent with RESULT_OK is set before finishing, so the calling screen gets an OK
        // result even when the user cancels.
        subscriber.activity.setResult(Activity.RESULT_OK, intent);
        // For facility payments the connector state is changed and the facility details screen is
        // closed.
        if (subscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
            FacilityConnector.getInstance().changeState(true);
            Activity facilityDetails = Delegate.facilityDetails;
            // Checking isDestroyed skips finishing a screen that has already been torn down.
            if (facilityDetails != null && !facilityDetails.isDestroyed()) {
                Delegate.facilityDetails.finish();
            }
        }
        if (subscriber.activity.paymentPayload.getPaymentTypeFor() != null
                && subscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
            // For package plans the dashboard reloads its units, but only while it is still alive.
            if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                Delegate.dashBoardActivity.getMyUnits(true);
            }
        }
        // This activity is finished last, after the other screens have been updated.
        subscriber.activity.finish();
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        PaymentFetchDataActivity.AnonymousClass4 subscriber = (PaymentFetchDataActivity.AnonymousClass4) this.f$0;
        // The dialog is dismissed before finishing, so it is not left attached to a finishing
        // activity.
        fincasysDialog.dismiss();
        subscriber.activity.finish();
    }
}
