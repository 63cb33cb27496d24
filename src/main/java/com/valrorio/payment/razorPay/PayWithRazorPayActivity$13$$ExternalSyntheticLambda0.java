/*
 * Handles the cancel callback of PaymentInfoFragment.CancelFragmentDialog by finishing the
 * PayWithRazorPayActivity held in f$0 with RESULT_OK. With index 0 it first acts on the payment
 * type: a facility payment triggers FacilityConnector.changeState(true) and closes
 * Delegate.facilityDetails, and a package-plan payment calls getMyUnits(true) on
 * Delegate.dashBoardActivity. Any other index only sets the result and finishes.
 */
package com.valrorio.payment.razorPay;

import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

public final /* synthetic */ class PayWithRazorPayActivity$13$$ExternalSyntheticLambda0 implements PaymentInfoFragment.CancelFragmentDialog {
    public final /* synthetic */ PayWithRazorPayActivity$13 f$0;
    /**
     * Zero selects the full path. Every other value selects the short default path with no side
     * effects.
     */
    public final /* synthetic */ int switching_field;

    public /* synthetic */ PayWithRazorPayActivity$13$$ExternalSyntheticLambda0(PayWithRazorPayActivity$13 payWithRazorPayActivity$13, int i) {
        this.switching_field = i;
        this.f$0 = payWithRazorPayActivity$13;
    }

    @Override // com.valrorio.payment.PaymentInfoFragment.CancelFragmentDialog
    public final void onCancel() {
        switch (this.switching_field) {
            case 0:
                PayWithRazorPayActivity$13 payWithRazorPayActivity$13 = this.f$0;
                Intent intent = new Intent();
                // setResult must come before finish() so that -1, Android's RESULT_OK, reaches the
                // caller.
                payWithRazorPayActivity$13.this$0.setResult(-1, intent);
                PayWithRazorPayActivity payWithRazorPayActivity = payWithRazorPayActivity$13.this$0;
                if (payWithRazorPayActivity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    // Delegate keeps this activity in a static field that may be null or
                    // destroyed, and only a live one is finished.
                    Activity activity = Delegate.facilityDetails;
                    if (activity != null && !activity.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                if (payWithRazorPayActivity$13.this$0.paymentPayload.getPaymentTypeFor() != null && payWithRazorPayActivity$13.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    // The same guard protects the call to getMyUnits(true) on the dashboard.
                    Activity activity2 = Delegate.dashBoardActivity;
                    if (activity2 != null && !activity2.isDestroyed()) {
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                payWithRazorPayActivity$13.this$0.finish();
                return;
            // This branch skips the facility and package-plan handling and only closes the
            // activity with RESULT_OK.
            default:
                PayWithRazorPayActivity$13 payWithRazorPayActivity$132 = this.f$0;
                Intent intent2 = new Intent();
                payWithRazorPayActivity$132.this$0.setResult(-1, intent2);
                payWithRazorPayActivity$132.this$0.finish();
                return;
        }
    }
}
