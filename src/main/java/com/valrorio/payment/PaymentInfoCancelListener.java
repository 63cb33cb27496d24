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
public final /* synthetic */ class PaymentInfoCancelListener implements PaymentInfoFragment.CancelFragmentDialog {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PaymentFetchDataActivity.AnonymousSubscriber f$0;

    public /* synthetic */ PaymentInfoCancelListener(PaymentFetchDataActivity.AnonymousSubscriber paymentFetchDataActivity$33, int i) {
        this.$r8$classId = i;
        this.f$0 = paymentFetchDataActivity$33;
    }

    @Override
    public final void onCancel() {
        PaymentFetchDataActivity.AnonymousSubscriber paymentFetchDataActivity$33 = this.f$0;
        Intent intent = new Intent();
        // Result code -1 is RESULT_OK, so the caller sees success even though the dialog was
        // cancelled; the intent carries no extras.
        paymentFetchDataActivity$33.this$0.setResult(-1, intent);
        // Unlike the package-plan check below, this does not guard against a null payment type, so
        // a null type throws before the activity is finished.
        if (paymentFetchDataActivity$33.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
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
        if (paymentFetchDataActivity$33.this$0.paymentPayload.getPaymentTypeFor() != null && paymentFetchDataActivity$33.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
            Activity activity2 = Delegate.dashBoardActivity;
            if (!(activity2 == null || activity2.isDestroyed())) {
                Delegate.dashBoardActivity.getMyUnits(true);
            }
        }
        // Finishing this activity comes last, after the result is set and the other screens are
        // updated.
        paymentFetchDataActivity$33.this$0.finish();
    }
}
