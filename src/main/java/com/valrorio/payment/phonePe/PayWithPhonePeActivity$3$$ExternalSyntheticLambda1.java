/*
 * Runs when the payment-info fragment of a PayWithPhonePeActivity$3 flow is dismissed: it sets the
 * activity's result, updates related screens by payment type, then finishes the activity. Both ids
 * run the same steps, so the success fragment (id 0) and the failure fragment (id 1) both end with
 * result code -1.
 */
package com.valrorio.payment.phonePe;

import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

public final /* synthetic */ class PayWithPhonePeActivity$3$$ExternalSyntheticLambda1 implements PaymentInfoFragment.CancelFragmentDialog {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PayWithPhonePeActivity$3 f$0;

    public /* synthetic */ PayWithPhonePeActivity$3$$ExternalSyntheticLambda1(PayWithPhonePeActivity$3 subscriber, int i) {
        this.$r8$classId = i;
        this.f$0 = subscriber;
    }

    @Override
    public final void onCancel() {
        switch (this.$r8$classId) {
            case 0: {
                PayWithPhonePeActivity$3 subscriber = this.f$0;
                subscriber.getClass();
                Intent intent = new Intent();
                // -1 is Activity.RESULT_OK; the empty Intent carries no extras.
                subscriber.this$0.setResult(-1, intent);
                // Facility payments set the connector state to true and close the facility details
                // screen only if it exists and is not destroyed.
                if (subscriber.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                // For package-plan payments, the dashboard reloads units only if it exists and is
                // not destroyed.
                if (subscriber.this$0.paymentPayload.getPaymentTypeFor() != null && subscriber.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN) && Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                    Delegate.dashBoardActivity.getMyUnits(true);
                }
                // Finishing comes last, so the result and screen updates are in place first.
                subscriber.this$0.finish();
                return;
            }
            // Same steps as id 0, used for the failure fragment.
            default: {
                PayWithPhonePeActivity$3 subscriber = this.f$0;
                subscriber.getClass();
                Intent intent = new Intent();
                subscriber.this$0.setResult(-1, intent);
                if (subscriber.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                if (subscriber.this$0.paymentPayload.getPaymentTypeFor() != null && subscriber.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN) && Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                    Delegate.dashBoardActivity.getMyUnits(true);
                }
                subscriber.this$0.finish();
                return;
            }
        }
    }
}
