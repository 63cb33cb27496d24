/*
 * Closes the CCAvenue payment screen after the payment info dialog is cancelled. It reports
 * RESULT_OK to the caller and refreshes whichever screens are held in Delegate statics, depending
 * on the payload's payment type, then finishes the activity. PaymentResponseRunnable builds it
 * with classId 0 after a success status and 1 after a payment-failure status, and both ids run the
 * same steps.
 */
package com.valrorio.payment.ccAvenue;

import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

public final class PaymentCancelListener implements PaymentInfoFragment.CancelFragmentDialog {

    /**
     * Picks the switch branch: 0 runs the first case and any other value runs the default, whose
     * steps are identical.
     */
    public final int classId;
    /**
     * Gives access to the payment activity whose result is set and which is finished.
     */
    public final CCAvenueWebViewActivity.ThirdResponseSubscriber target;

    public PaymentCancelListener(CCAvenueWebViewActivity.ThirdResponseSubscriber target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public void onCancel() {
        switch (classId) {
            case 0:
                CCAvenueWebViewActivity.ThirdResponseSubscriber successSubscriber = this.target;
                Intent mIntent0 = new Intent();
                // Both branches report RESULT_OK with an empty Intent, so the caller cannot tell
                // the success path from the failure path by result code or extras.
                successSubscriber.activity.setResult(Activity.RESULT_OK, mIntent0);

                // For facility payments, the shared FacilityConnector state is set to true and the
                // facility details screen is finished, but only if it is still held and not
                // destroyed.
                if (successSubscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                // Package-plan payments ask a live dashboard to reload units, skipping the call
                // when the dashboard is gone or destroyed.
                if (successSubscriber.activity.paymentPayload.getPaymentTypeFor() != null && successSubscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                // Finishing comes after the refresh calls, so they run while this activity still
                // exists.
                successSubscriber.activity.finish();
                break;
            default:
                CCAvenueWebViewActivity.ThirdResponseSubscriber failureSubscriber = this.target;
                Intent mIntent1 = new Intent();
                failureSubscriber.activity.setResult(Activity.RESULT_OK, mIntent1);

                if (failureSubscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                if (failureSubscriber.activity.paymentPayload.getPaymentTypeFor() != null && failureSubscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                failureSubscriber.activity.finish();
                break;
        }
    }
}
