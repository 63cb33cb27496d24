/*
 * Handles the cancel callback of PaymentInfoFragment.CancelFragmentDialog by finishing the
 * PayWithRazorPayActivity reached through f$0 with RESULT_OK. Case 0 also inspects the payment
 * type first: it updates FacilityConnector and closes Delegate.facilityDetails for facility
 * payments, or calls getMyUnits(true) on Delegate.dashBoardActivity for package-plan payments. Any
 * other index only sets the result and finishes.
 */
package com.valrorio.payment.razorPay;

import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

public final /* synthetic */ class PayWithRazorPayActivity$12$$ExternalSyntheticLambda0 implements PaymentInfoFragment.CancelFragmentDialog {
    public final /* synthetic */ PayWithRazorPayActivity$12 f$0;
    /**
     * Zero runs the full path with the payment-type side effects. Any other value takes the short
     * default path.
     */
    public final /* synthetic */ int switching_field;

    public /* synthetic */ PayWithRazorPayActivity$12$$ExternalSyntheticLambda0(PayWithRazorPayActivity$12 payWithRazorPayActivity$12, int i) {
        this.switching_field = i;
        this.f$0 = payWithRazorPayActivity$12;
    }

    @Override // com.valrorio.payment.PaymentInfoFragment.CancelFragmentDialog
    public final void onCancel() {
        switch (this.switching_field) {
            case 0:
                PayWithRazorPayActivity$12 payWithRazorPayActivity$12 = this.f$0;
                Intent intent = new Intent();
                // The result is set before finish() so that -1 (RESULT_OK) is delivered to the
                // caller.
                payWithRazorPayActivity$12.this$0.setResult(-1, intent);
                PayWithRazorPayActivity payWithRazorPayActivity = payWithRazorPayActivity$12.this$0;
                if (payWithRazorPayActivity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    // The static reference may be null or destroyed, so only a live facility
                    // screen is finished.
                    Activity activity = Delegate.facilityDetails;
                    if (activity != null && !activity.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                if (payWithRazorPayActivity$12.this$0.paymentPayload.getPaymentTypeFor() != null && payWithRazorPayActivity$12.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    // The same null and isDestroyed guard applies to the dashboard reference.
                    Activity activity2 = Delegate.dashBoardActivity;
                    if (activity2 != null && !activity2.isDestroyed()) {
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                payWithRazorPayActivity$12.this$0.finish();
                return;
            // Unlike case 0, this branch skips both payment-type checks and goes straight to
            // closing with RESULT_OK.
            default:
                PayWithRazorPayActivity$12 payWithRazorPayActivity$122 = this.f$0;
                Intent intent2 = new Intent();
                payWithRazorPayActivity$122.this$0.setResult(-1, intent2);
                payWithRazorPayActivity$122.this$0.finish();
                return;
        }
    }
}
