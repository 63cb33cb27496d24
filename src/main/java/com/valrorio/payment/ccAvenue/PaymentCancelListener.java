package com.valrorio.payment.ccAvenue;

import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

/**
 * Runs when the payment info dialog is dismissed. It always reports RESULT_OK to the caller and
 * then closes the payment activity, whether the payment succeeded or failed.
 */
public final class PaymentCancelListener implements PaymentInfoFragment.CancelFragmentDialog {

    public final int classId;
    public final CCAvenueWebViewActivity.AnonymousClass12 target;

    public PaymentCancelListener(CCAvenueWebViewActivity.AnonymousClass12 target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public void onCancel() {
        // Ids 0 (success) and any other value (failure) currently run the same steps.
        switch (classId) {
            case 0:
                CCAvenueWebViewActivity.AnonymousClass12 activity0 = this.target;
                Intent mIntent0 = new Intent();
                // The result is set before finish() so the caller receives RESULT_OK.
                activity0.activity.setResult(Activity.RESULT_OK, mIntent0);

                // getPaymentTypeFor() is not null-checked here, unlike the package plan check
                // below, so a null type throws before the activity finishes.
                if (activity0.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                        // The facility details screen is closed only if it is still alive, so that
                        // the user does not go back to a stale booking view.
                        Delegate.facilityDetails.finish();
                    }
                }
                if (activity0.activity.paymentPayload.getPaymentTypeFor() != null && activity0.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                        // Unit data on the dashboard is refreshed only when the dashboard is still
                        // alive.
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                activity0.activity.finish();
                break;
            default:
                CCAvenueWebViewActivity.AnonymousClass12 activity1 = this.target;
                Intent mIntent1 = new Intent();
                activity1.activity.setResult(Activity.RESULT_OK, mIntent1);

                if (activity1.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                if (activity1.activity.paymentPayload.getPaymentTypeFor() != null && activity1.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                activity1.activity.finish();
                break;
        }
    }
}
