/*
 * Runs when the payment-info fragment of a PayWithPhonePeActivity$5 flow is dismissed. Id 0, from
 * the success fragment, sets result code -1, updates facility or package-plan screens, then
 * finishes the activity. Any other id, from the failure fragment, only sets the result and
 * finishes.
 */
package com.valrorio.payment.phonePe;

import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

public final /* synthetic */ class PayWithPhonePeActivity$5$$ExternalSyntheticLambda0 implements PaymentInfoFragment.CancelFragmentDialog {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PayWithPhonePeActivity$5 f$0;

    public /* synthetic */ PayWithPhonePeActivity$5$$ExternalSyntheticLambda0(PayWithPhonePeActivity$5 subscriber, int i) {
        this.$r8$classId = i;
        this.f$0 = subscriber;
    }

    @Override
    public final void onCancel() {
        switch (this.$r8$classId) {
            case 0: {
                PayWithPhonePeActivity$5 subscriber = this.f$0;
                subscriber.getClass();
                Intent intent = new Intent();
                // -1 is Activity.RESULT_OK, and the Intent has no extras.
                subscriber.this$0.setResult(-1, intent);
                // Facility payments set the connector state to true and close the facility details
                // screen if it is still alive.
                if (subscriber.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                // Package-plan payments reload units on a live dashboard.
                if (subscriber.this$0.paymentPayload.getPaymentTypeFor() != null && subscriber.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN) && Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                    Delegate.dashBoardActivity.getMyUnits(true);
                }
                subscriber.this$0.finish();
                return;
            }
            // Failure path: returns the same OK result but skips the facility and dashboard steps.
            default: {
                PayWithPhonePeActivity$5 subscriber = this.f$0;
                subscriber.getClass();
                Intent intent = new Intent();
                subscriber.this$0.setResult(-1, intent);
                subscriber.this$0.finish();
                return;
            }
        }
    }
}
