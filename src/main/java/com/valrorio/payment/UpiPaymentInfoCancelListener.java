package com.valrorio.payment;

import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

/**
 * Same cancel handling as the $33 callback: reports RESULT_OK, refreshes the originating screen,
 * then finishes this activity.
 */
public final /* synthetic */ class UpiPaymentInfoCancelListener implements PaymentInfoFragment.CancelFragmentDialog {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PaymentFetchDataActivity.AnonymousClass34 f$0;

    public /* synthetic */ UpiPaymentInfoCancelListener(PaymentFetchDataActivity.AnonymousClass34 paymentFetchDataActivity$34, int i) {
        this.$r8$classId = i;
        this.f$0 = paymentFetchDataActivity$34;
    }

    @Override
    public final void onCancel() {
        PaymentFetchDataActivity.AnonymousClass34 paymentFetchDataActivity$34 = this.f$0;
        Intent intent = new Intent();
        // Result code -1 is RESULT_OK, so the caller treats a cancelled dialog as a completed
        // flow.
        paymentFetchDataActivity$34.this$0.setResult(-1, intent);
        // This check has no null guard, unlike the package-plan check; a null payment type throws
        // here before finish is reached.
        if (paymentFetchDataActivity$34.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
            FacilityConnector.getInstance().changeState(true);
            Activity activity = Delegate.facilityDetails;
            if (!(activity == null || activity.isDestroyed())) {
                Delegate.facilityDetails.finish();
            }
        }
        if (paymentFetchDataActivity$34.this$0.paymentPayload.getPaymentTypeFor() != null && paymentFetchDataActivity$34.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
            Activity activity2 = Delegate.dashBoardActivity;
            // A dashboard that is null or destroyed is skipped, so the unit list refreshes only on
            // a live screen.
            if (!(activity2 == null || activity2.isDestroyed())) {
                Delegate.dashBoardActivity.getMyUnits(true);
            }
        }
        paymentFetchDataActivity$34.this$0.finish();
    }
}
