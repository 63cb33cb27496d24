/*
 * Handles the cancel callback of PaymentInfoFragment.CancelFragmentDialog by closing the
 * PayWithRazorPayActivity reached through f$0 with RESULT_OK. Before closing, it reads the
 * payload's payment type. For a facility payment it calls FacilityConnector.changeState(true) and
 * finishes the activity stored in Delegate.facilityDetails. For a package-plan payment it calls
 * getMyUnits(true) on Delegate.dashBoardActivity. The constructor's integer selects a branch, yet
 * both branches do exactly the same work.
 */
package com.valrorio.payment.razorPay;

import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

public final /* synthetic */ class PayWithRazorPayActivity$11$$ExternalSyntheticLambda0 implements PaymentInfoFragment.CancelFragmentDialog {
    /**
     * The PayWithRazorPayActivity$11 instance given to the constructor; its this$0 is the activity
     * that is finished.
     */
    public final /* synthetic */ PayWithRazorPayActivity$11 f$0;
    /**
     * Zero selects case 0 and every other value selects default. The two branches are identical,
     * so any edit must be copied to both.
     */
    public final /* synthetic */ int switching_field;

    /**
     * The outer object and the branch selector are final and cannot change after construction.
     */
    public /* synthetic */ PayWithRazorPayActivity$11$$ExternalSyntheticLambda0(PayWithRazorPayActivity$11 payWithRazorPayActivity$11, int i) {
        this.switching_field = i;
        this.f$0 = payWithRazorPayActivity$11;
    }

    @Override // com.valrorio.payment.PaymentInfoFragment.CancelFragmentDialog
    public final void onCancel() {
        switch (this.switching_field) {
            case 0:
                PayWithRazorPayActivity$11 payWithRazorPayActivity$11 = this.f$0;
                Intent intent = new Intent();
                // The result is set before finish() so that -1 (RESULT_OK) with an empty Intent
                // reaches the calling activity.
                payWithRazorPayActivity$11.this$0.setResult(-1, intent);
                PayWithRazorPayActivity payWithRazorPayActivity = payWithRazorPayActivity$11.this$0;
                // The type is matched against VariableBag constants without regard to case. This
                // check and the package-plan check below are separate if statements, not an else
                // chain.
                if (payWithRazorPayActivity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    // The static Delegate reference can be null or refer to a destroyed activity.
                    // Only a live activity is finished.
                    Activity activity = Delegate.facilityDetails;
                    if (activity != null && !activity.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                if (payWithRazorPayActivity$11.this$0.paymentPayload.getPaymentTypeFor() != null && payWithRazorPayActivity$11.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    // The dashboard reference gets the same null and isDestroyed guard before
                    // getMyUnits(true) runs.
                    Activity activity2 = Delegate.dashBoardActivity;
                    if (activity2 != null && !activity2.isDestroyed()) {
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                // The activity closes only after the facility and dashboard side effects have run.
                payWithRazorPayActivity$11.this$0.finish();
                return;
            // Performs exactly the same steps as case 0.
            default:
                PayWithRazorPayActivity$11 payWithRazorPayActivity$112 = this.f$0;
                Intent intent2 = new Intent();
                payWithRazorPayActivity$112.this$0.setResult(-1, intent2);
                PayWithRazorPayActivity payWithRazorPayActivity2 = payWithRazorPayActivity$112.this$0;
                if (payWithRazorPayActivity2.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    Activity activity3 = Delegate.facilityDetails;
                    if (activity3 != null && !activity3.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                if (payWithRazorPayActivity$112.this$0.paymentPayload.getPaymentTypeFor() != null && payWithRazorPayActivity$112.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    Activity activity4 = Delegate.dashBoardActivity;
                    if (activity4 != null && !activity4.isDestroyed()) {
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                payWithRazorPayActivity$112.this$0.finish();
                return;
        }
    }
}
