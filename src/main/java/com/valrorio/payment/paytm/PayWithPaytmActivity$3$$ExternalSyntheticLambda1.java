/*
 * Acts as the close callback for PaymentInfoFragment and ends the payment screen with an OK
 * result. Ids 0 and 1 expect a PayWithPaytmActivity$3 subscriber, and any other id expects
 * PayWithPaytmActivity$4. All three branches then run the same steps: set the result, update
 * facility state, refresh the dashboard units for a package plan, and finish.
 */
package com.valrorio.payment.paytm;

import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

import rx.Subscriber;

public final /* synthetic */ class PayWithPaytmActivity$3$$ExternalSyntheticLambda1 implements PaymentInfoFragment.CancelFragmentDialog {
    public final /* synthetic */ int $r8$classId;
    /**
     * Cast in each branch to the class the id expects; a mismatch throws ClassCastException.
     */
    public final /* synthetic */ Subscriber f$0;

    public /* synthetic */ PayWithPaytmActivity$3$$ExternalSyntheticLambda1(Subscriber subscriber, int i) {
        this.$r8$classId = i;
        this.f$0 = subscriber;
    }

    @Override // com.valrorio.payment.PaymentInfoFragment.CancelFragmentDialog
    public final void onCancel() {
        switch (this.$r8$classId) {
            case 0: {
                PayWithPaytmActivity$3 subscriber = (PayWithPaytmActivity$3) this.f$0;
                subscriber.getClass();
                Intent intent = new Intent();
                // -1 equals Activity.RESULT_OK, and the returned Intent carries no extras. The
                // result is set before finish() so the caller receives it.
                subscriber.activity.setResult(-1, intent);
                // getPaymentTypeFor() must be non-null here because equalsIgnoreCase is called on
                // it directly. The package-plan check below guards against null.
                if (subscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    // For a facility payment, the FacilityConnector singleton's state is changed
                    // to true. The facility details screen is finished only if it is still alive.
                    FacilityConnector.getInstance().changeState(true);
                    if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                // The dashboard refresh runs only when the dashboard activity exists and has not
                // been destroyed.
                if (subscriber.activity.paymentPayload.getPaymentTypeFor() != null && subscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN) && Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                    Delegate.dashBoardActivity.getMyUnits(true);
                }
                // finish() comes last, after the result and the shared screens have been handled.
                subscriber.activity.finish();
                return;
            }
            case 1: {
                PayWithPaytmActivity$3 subscriber = (PayWithPaytmActivity$3) this.f$0;
                subscriber.getClass();
                Intent intent = new Intent();
                subscriber.activity.setResult(-1, intent);
                // Same steps as case 0; only the id used by the caller differs.
                if (subscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                if (subscriber.activity.paymentPayload.getPaymentTypeFor() != null && subscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN) && Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                    Delegate.dashBoardActivity.getMyUnits(true);
                }
                subscriber.activity.finish();
                return;
            }
            default: {
                // The default branch serves every id other than 0 and 1, which is how id 2 from
                // the PayWithPaytmActivity$4 reply reaches it.
                PayWithPaytmActivity$4 subscriber = (PayWithPaytmActivity$4) this.f$0;
                subscriber.getClass();
                Intent intent = new Intent();
                subscriber.activity.setResult(-1, intent);
                // The same non-null requirement on the payment type applies here as in the first
                // branch.
                if (subscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                        Delegate.facilityDetails.finish();
                    }
                }
                if (subscriber.activity.paymentPayload.getPaymentTypeFor() != null && subscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN) && Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed()) {
                    Delegate.dashBoardActivity.getMyUnits(true);
                }
                subscriber.activity.finish();
                return;
            }
        }
    }
}
