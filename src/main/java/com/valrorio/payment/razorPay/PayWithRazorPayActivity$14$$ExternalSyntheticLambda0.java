/*
 * Handles the cancel callback of PaymentInfoFragment.CancelFragmentDialog by closing the
 * PayWithRazorPayActivity reached through f$0 with RESULT_OK. Before closing, it looks at the
 * payload's payment type. Facility payments call FacilityConnector.changeState(true) and finish
 * Delegate.facilityDetails. Package-plan payments call getMyUnits(true) on
 * Delegate.dashBoardActivity. The integer passed at construction picks a branch, but the two
 * branches hold the same code.
 */
package com.valrorio.payment.razorPay;

import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

public final /* synthetic */ class PayWithRazorPayActivity$14$$ExternalSyntheticLambda0 implements PaymentInfoFragment.CancelFragmentDialog {
    /**
     * The PayWithRazorPayActivity$14 instance passed in; its this$0 is the activity being closed.
     */
    public final /* synthetic */ PayWithRazorPayActivity$14 f$0;
    /**
     * Zero goes to case 0 and any other value to default. Both branches run the same statements,
     * so they must be kept in step.
     */
    public final /* synthetic */ int switching_field;

    /**
     * Both fields are final and set once here.
     */
    public /* synthetic */ PayWithRazorPayActivity$14$$ExternalSyntheticLambda0(PayWithRazorPayActivity$14 payWithRazorPayActivity$14, int i) {
        this.switching_field = i;
        this.f$0 = payWithRazorPayActivity$14;
    }

    @Override // com.valrorio.payment.PaymentInfoFragment.CancelFragmentDialog
    public final void onCancel() {
        switch (this.switching_field) {
            case 0:
                PayWithRazorPayActivity$14 payWithRazorPayActivity$14 = this.f$0;
                Intent intent = new Intent();
                // The result is set before finish() so the caller gets -1 (RESULT_OK) with an
                // empty Intent.
                payWithRazorPayActivity$14.this$0.setResult(-1, intent);
                PayWithRazorPayActivity payWithRazorPayActivity = payWithRazorPayActivity$14.this$0;
                // The comparison with VariableBag constants ignores case. The facility and
                // package-plan checks are independent if statements.
                if (payWithRazorPayActivity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    // The static Delegate field may be null or refer to a destroyed activity, and
                    // only a live one is finished.
                    Activity activity = Delegate.facilityDetails;
                    if (activity != null && !activity.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                if (payWithRazorPayActivity$14.this$0.paymentPayload.getPaymentTypeFor() != null && payWithRazorPayActivity$14.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    // The same null and isDestroyed guard applies before getMyUnits(true) runs.
                    Activity activity2 = Delegate.dashBoardActivity;
                    if (activity2 != null && !activity2.isDestroyed()) {
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                // Closing comes after all side effects.
                payWithRazorPayActivity$14.this$0.finish();
                return;
            // Mirrors case 0 step for step.
            default:
                PayWithRazorPayActivity$14 payWithRazorPayActivity$142 = this.f$0;
                Intent intent2 = new Intent();
                payWithRazorPayActivity$142.this$0.setResult(-1, intent2);
                PayWithRazorPayActivity payWithRazorPayActivity2 = payWithRazorPayActivity$142.this$0;
                if (payWithRazorPayActivity2.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    Activity activity3 = Delegate.facilityDetails;
                    if (activity3 != null && !activity3.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                if (payWithRazorPayActivity$142.this$0.paymentPayload.getPaymentTypeFor() != null && payWithRazorPayActivity$142.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    Activity activity4 = Delegate.dashBoardActivity;
                    if (activity4 != null && !activity4.isDestroyed()) {
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                payWithRazorPayActivity$142.this$0.finish();
                return;
        }
    }
}
