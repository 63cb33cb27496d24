/*
 * Handles the cancel callback of PaymentInfoFragment.CancelFragmentDialog by closing the
 * PayWithRazorPayActivity reached through f$0 with RESULT_OK. Before it finishes, it checks the
 * payload's payment type. A facility payment calls FacilityConnector.changeState(true) and
 * finishes the activity held in Delegate.facilityDetails. A package-plan payment calls
 * getMyUnits(true) on Delegate.dashBoardActivity. The integer given at construction picks a
 * branch, but both branches run the same steps.
 */
package com.valrorio.payment.razorPay;

import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

public final /* synthetic */ class PayWithRazorPayActivity$10$$ExternalSyntheticLambda1 implements PaymentInfoFragment.CancelFragmentDialog {
    /**
     * The PayWithRazorPayActivity$10 instance passed to the constructor; its this$0 is the
     * activity that gets closed.
     */
    public final /* synthetic */ PayWithRazorPayActivity$10 f$0;
    /**
     * Picks the branch in onCancel: zero takes case 0 and any other value takes default. Both
     * branches run identical steps, so a change made to one should also be made to the other.
     */
    public final /* synthetic */ int switching_field;

    /**
     * Both fields are final, so the outer object and the branch index stay fixed for the life of
     * this callback.
     */
    public /* synthetic */ PayWithRazorPayActivity$10$$ExternalSyntheticLambda1(PayWithRazorPayActivity$10 payWithRazorPayActivity$10, int i) {
        this.switching_field = i;
        this.f$0 = payWithRazorPayActivity$10;
    }

    @Override // com.valrorio.payment.PaymentInfoFragment.CancelFragmentDialog
    public final void onCancel() {
        switch (this.switching_field) {
            case 0:
                PayWithRazorPayActivity$10 payWithRazorPayActivity$10 = this.f$0;
                Intent intent = new Intent();
                // The result must be set before finish() so the caller gets -1, Android's
                // RESULT_OK, together with an empty Intent.
                payWithRazorPayActivity$10.this$0.setResult(-1, intent);
                PayWithRazorPayActivity payWithRazorPayActivity = payWithRazorPayActivity$10.this$0;
                // The payment type is compared with VariableBag constants, ignoring case. The
                // facility and package-plan checks are independent, so in principle both could
                // run.
                if (payWithRazorPayActivity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    // Delegate holds this activity in a static field that may be null or may point
                    // to an already destroyed activity. Only a live one is finished.
                    Activity activity = Delegate.facilityDetails;
                    if (activity != null && !activity.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                if (payWithRazorPayActivity$10.this$0.paymentPayload.getPaymentTypeFor() != null && payWithRazorPayActivity$10.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    // The same null and isDestroyed guard applies before getMyUnits(true) is
                    // called on the dashboard.
                    Activity activity2 = Delegate.dashBoardActivity;
                    if (activity2 != null && !activity2.isDestroyed()) {
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                // finish() comes last, after the facility and dashboard side effects.
                payWithRazorPayActivity$10.this$0.finish();
                return;
            // Repeats case 0 step for step.
            default:
                PayWithRazorPayActivity$10 payWithRazorPayActivity$102 = this.f$0;
                Intent intent2 = new Intent();
                payWithRazorPayActivity$102.this$0.setResult(-1, intent2);
                PayWithRazorPayActivity payWithRazorPayActivity2 = payWithRazorPayActivity$102.this$0;
                if (payWithRazorPayActivity2.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    Activity activity3 = Delegate.facilityDetails;
                    if (activity3 != null && !activity3.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                if (payWithRazorPayActivity$102.this$0.paymentPayload.getPaymentTypeFor() != null && payWithRazorPayActivity$102.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    Activity activity4 = Delegate.dashBoardActivity;
                    if (activity4 != null && !activity4.isDestroyed()) {
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                payWithRazorPayActivity$102.this$0.finish();
                return;
        }
    }
}
