/*
 * Handles the cancel event of the PaymentInfoFragment sheet shown after a CCAvenue payment reply.
 * The code chosen at construction decides only which subscriber type the target is cast to: 0 and
 * 1 expect a TransactionSubscriber, and any other value expects a LoginTransactionSubscriber.
 * After the cast, every branch does the same three things on that subscriber's activity. It
 * reports RESULT_OK with an empty Intent, refreshes state tied to the payment's purpose through
 * FacilityConnector or the dashboard held in Delegate, and finishes the activity.
 */
package com.valrorio.payment.ccAvenue;

import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

import rx.Subscriber;

public final class CCAvenueCancelListener implements PaymentInfoFragment.CancelFragmentDialog {
    /**
     * CCAvenueResponseTask passes 0 after a successful reply and 1 after a failed one;
     * CCAvenueCallbackTask passes 2.
     */
    public final int classId;
    public final Subscriber target;
    public CCAvenueCancelListener(Subscriber subscriber, int i) {
        this.classId = i;
        this.target = subscriber;
    }

    @Override
    public final void onCancel() {
        // classId selects which subscriber this listener belongs to
        switch (this.classId) {
            case 0:
                CCAvenueWebViewActivity.TransactionSubscriber successSubscriber = (CCAvenueWebViewActivity.TransactionSubscriber) this.target;
                Intent intent = new Intent();
                // Codes 0 and 1 set the same RESULT_OK and empty Intent, so the result code alone
                // does not distinguish success from failure.
                successSubscriber.activity.setResult(Activity.RESULT_OK, intent);
                // For a facility payment, the connector state is set to true and the facility
                // details screen is closed if Delegate still holds a live one. The null and
                // isDestroyed checks avoid finishing a screen that no longer exists.
                if (successSubscriber.activity.paymentPayload.getPaymentTypeFor() != null && successSubscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                // For a package plan payment, a live dashboard reloads its units with
                // getMyUnits(true). The two purpose checks are independent ifs, and a null purpose
                // matches neither.
                if (successSubscriber.activity.paymentPayload.getPaymentTypeFor() != null && successSubscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                // Finish comes last so the result set above is delivered when the activity closes.
                successSubscriber.activity.finish();
                break;
            case 1:
                CCAvenueWebViewActivity.TransactionSubscriber failureSubscriber = (CCAvenueWebViewActivity.TransactionSubscriber) this.target;
                Intent intent2 = new Intent();
                failureSubscriber.activity.setResult(Activity.RESULT_OK, intent2);
                if (failureSubscriber.activity.paymentPayload.getPaymentTypeFor() != null && failureSubscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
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
                // Any code other than 0 or 1 must come with a LoginTransactionSubscriber, or the
                // cast throws ClassCastException.
                default:
                    CCAvenueWebViewActivity.LoginTransactionSubscriber loginSubscriber = (CCAvenueWebViewActivity.LoginTransactionSubscriber) this.target;
                    Intent intent3 = new Intent();
                    loginSubscriber.activity.setResult(Activity.RESULT_OK, intent3);
                    if (loginSubscriber.activity.paymentPayload.getPaymentTypeFor() != null && loginSubscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                        FacilityConnector.getInstance().changeState(true);
                        if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                            Delegate.facilityDetails.finish();
                        }
                    }
                    if (loginSubscriber.activity.paymentPayload.getPaymentTypeFor() != null && loginSubscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                        if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                            Delegate.dashBoardActivity.getMyUnits(true);
                        }
                    }
                    loginSubscriber.activity.finish();
                    break;
        }
    }
}
