/*
 * Runs when the payment-info fragment of a PayWithPhonePeActivity$4 flow is dismissed: it sets the
 * activity's result, updates related screens by payment type, then finishes the activity. Id 0
 * comes from the success fragment and id 1 from the failure fragment, and both run the same steps,
 * so either outcome returns result code -1.
 */
package com.valrorio.payment.phonePe;

import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

public final /* synthetic */ class PayWithPhonePeActivity$4$$ExternalSyntheticLambda0 implements PaymentInfoFragment.CancelFragmentDialog {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PayWithPhonePeActivity$4 f$0;

    public /* synthetic */ PayWithPhonePeActivity$4$$ExternalSyntheticLambda0(PayWithPhonePeActivity$4 subscriber, int i) {
        this.$r8$classId = i;
        this.f$0 = subscriber;
    }

    @Override
    public final void onCancel() {
        switch (this.$r8$classId) {
            case 0: {
                PayWithPhonePeActivity$4 subscriber = this.f$0;
                subscriber.getClass();
                Intent intent = new Intent();
                // -1 is Activity.RESULT_OK, sent with an Intent that has no extras.
                subscriber.this$0.setResult(-1, intent);
                // For facility payments, the connector state is set to true and an open facility
                // details screen is closed.
                if (subscriber.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                // Package-plan payments reload units on the dashboard, but only while it exists
                // and is not destroyed.
                if (subscriber.this$0.paymentPayload.getPaymentTypeFor() != null && subscriber.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN) && Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                    Delegate.dashBoardActivity.getMyUnits(true);
                }
                // Finishing comes last, so the result and the updates on other screens happen
                // first.
                subscriber.this$0.finish();
                return;
            }
            // Same steps as id 0, used for the failure fragment.
            default: {
                PayWithPhonePeActivity$4 subscriber = this.f$0;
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
