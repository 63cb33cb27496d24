/*
 * Handles the user cancelling the PhonePe payment dialog by closing the payment activity and,
 * depending on the payment's type, unlocking the facility flow or refreshing the dashboard's
 * units. It reads the payment type from the PaymentPayload held by the subscriber's activity and
 * acts on screens kept in the static Delegate fields. The classId picks a switch branch, and both
 * branches run the same steps.
 */
package com.valrorio.payment.phonePe;

import android.app.Activity;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

public final class PayWithPhonePeCancelListener implements PaymentInfoFragment.CancelFragmentDialog {
    /**
     * Chooses the switch branch in onCancel: 0 takes the first case and any other value takes the
     * default.
     */
    public final int classId;
    /**
     * Its activity supplies the payment payload that is checked and is the screen finished at the
     * end of onCancel.
     */
    public final PayWithPhonePeActivity.PaymentResultHolder subscriber;

    public PayWithPhonePeCancelListener(PayWithPhonePeActivity.PaymentResultHolder subscriber, int classId) {
        this.classId = classId;
        this.subscriber = subscriber;
    }

    @Override // com.valrorio.payment.PaymentInfoFragment.CancelFragmentDialog
    public final void onCancel() {
        switch (this.classId) {
            case 0:
                PayWithPhonePeActivity.PaymentResultHolder caseSubscriber = this.subscriber;
                // The null check comes first because getPaymentTypeFor may return null, and the
                // comparison ignores case. For a facility payment, FacilityConnector is switched
                // back with changeState(true), then the facility details screen is finished if it
                // still exists and is not destroyed.
                if (caseSubscriber.activity.paymentPayload.getPaymentTypeFor() != null && caseSubscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    Activity facilityDetails = Delegate.facilityDetails;
                    if (facilityDetails != null && !facilityDetails.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                // This check is separate from the facility one, not an else branch. For a package
                // plan, the dashboard reloads its units only if that activity is still alive.
                if (caseSubscriber.activity.paymentPayload.getPaymentTypeFor() != null && caseSubscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    Activity dashBoardActivity = Delegate.dashBoardActivity;
                    if (dashBoardActivity != null && !dashBoardActivity.isDestroyed()) {
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                // The payment screen is finished last, after the other screens have been updated.
                caseSubscriber.activity.finish();
                return;
            default:
                PayWithPhonePeActivity.PaymentResultHolder defaultSubscriber = this.subscriber;
                if (defaultSubscriber.activity.paymentPayload.getPaymentTypeFor() != null && defaultSubscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    Activity facilityDetailsActivity = Delegate.facilityDetails;
                    if (facilityDetailsActivity != null && !facilityDetailsActivity.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                if (defaultSubscriber.activity.paymentPayload.getPaymentTypeFor() != null && defaultSubscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    Activity dashBoard = Delegate.dashBoardActivity;
                    if (dashBoard != null && !dashBoard.isDestroyed()) {
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                defaultSubscriber.activity.finish();
                return;
        }
    }
}
