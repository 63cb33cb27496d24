/*
 * Ends the RazorPay payment screen when the payment info dialog is cancelled. It sets an OK
 * result, then acts on the payload's payment type: for a facility it refreshes the facility state
 * and closes the facility details screen, and for a package plan it reloads units on the
 * dashboard. It finishes the activity last. Both classId values lead to the same steps.
 */
package com.valrorio.payment.razorPay;

import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

public final class PayWithRazorPayActivityCancelDialogListener implements PaymentInfoFragment.CancelFragmentDialog {
    public final int classId;
    public final PayWithRazorPayActivity activity;

    public PayWithRazorPayActivityCancelDialogListener(PayWithRazorPayActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    public final void onCancel() {
        switch (this.classId) {
            case 0:
                finishWithResult();
                return;
            default:
                finishWithResult();
                return;
        }
    }

    // Returns RESULT_OK, refreshes the screens tied to the payment type and closes the activity.
    private void finishWithResult() {
        Intent intent = new Intent();
        // The caller sees a cancelled payment as an OK result.
        activity.setResult(Activity.RESULT_OK, intent);
        // getPaymentTypeFor is checked for null before the case-insensitive compare, so a null
        // type skips both refreshes and only finishes the activity.
        if (activity.paymentPayload.getPaymentTypeFor() != null
                && activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
            FacilityConnector.getInstance().changeState(true);
            // Delegate holds static references to other screens, and each is touched only when it
            // exists and has not been destroyed.
            if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                Delegate.facilityDetails.finish();
            }
        }
        if (activity.paymentPayload.getPaymentTypeFor() != null
                && activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
            if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                Delegate.dashBoardActivity.getMyUnits(true);
            }
        }
        activity.finish();
    }
}
