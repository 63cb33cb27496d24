/*
 * Cancel listener for PaymentInfoFragment that ends a payment flow. It sets an OK result, updates
 * facility or package-plan screens that are still alive, and finishes the paying activity. The id
 * decides how the stored Subscriber is cast: ids 0 and 1 cast to PayWithPhonePeActivity$1, and
 * every other id casts to PayWithPhonePeActivity$2. Apart from that cast, all three branches run
 * the same steps in the same order.
 */
package com.valrorio.payment.phonePe;

import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

import rx.Subscriber;

public final /* synthetic */ class PayWithPhonePeActivity$1$$ExternalSyntheticLambda1 implements PaymentInfoFragment.CancelFragmentDialog {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Subscriber f$0;

    /**
     * The Subscriber must be the type that matches the id. For example, id 2 with a
     * PayWithPhonePeActivity$1 instance throws ClassCastException when onCancel runs.
     */
    public /* synthetic */ PayWithPhonePeActivity$1$$ExternalSyntheticLambda1(Subscriber subscriber, int i) {
        this.$r8$classId = i;
        this.f$0 = subscriber;
    }

    @Override
    public final void onCancel() {
        switch (this.$r8$classId) {
            case 0: {
                PayWithPhonePeActivity$1 subscriber = (PayWithPhonePeActivity$1) this.f$0;
                // Throws NullPointerException at once if the stored subscriber is null.
                subscriber.getClass();
                Intent intent = new Intent();
                // A result code of -1 is Activity.RESULT_OK, so the caller always sees success
                // when this sheet is closed, whatever status was shown.
                subscriber.this$0.setResult(-1, intent);
                // A null payment type skips both the facility step and the package-plan step.
                // Matching ignores case.
                if (subscriber.this$0.paymentPayload.getPaymentTypeFor() != null && subscriber.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    // The facility state is changed before the details screen is finished, so the
                    // change does not depend on that screen still existing.
                    FacilityConnector.getInstance().changeState(true);
                    Activity activity = Delegate.facilityDetails;
                    // The shared details activity is finished only if it is set and not already
                    // destroyed. A stale reference is left alone.
                    if (!(activity == null || activity.isDestroyed())) {
                        Delegate.facilityDetails.finish();
                    }
                }
                // This check is independent of the facility check above, so each one is tested
                // against the payment type on its own.
                if (subscriber.this$0.paymentPayload.getPaymentTypeFor() != null && subscriber.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    Activity activity2 = Delegate.dashBoardActivity;
                    if (!(activity2 == null || activity2.isDestroyed())) {
                        // The dashboard's unit list is reloaded only while that activity is alive.
                        // With no live dashboard nothing is refreshed.
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                // The paying activity is finished last, after the result and side effects are in
                // place.
                subscriber.this$0.finish();
                return;
            }
            case 1: {
                // Same steps as case 0. Only the subscriber type differs, so ids 0 and 1 behave
                // the same.
                PayWithPhonePeActivity$1 subscriber = (PayWithPhonePeActivity$1) this.f$0;
                subscriber.getClass();
                Intent intent = new Intent();
                subscriber.this$0.setResult(-1, intent);
                if (subscriber.this$0.paymentPayload.getPaymentTypeFor() != null && subscriber.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    Activity activity = Delegate.facilityDetails;
                    if (!(activity == null || activity.isDestroyed())) {
                        Delegate.facilityDetails.finish();
                    }
                }
                if (subscriber.this$0.paymentPayload.getPaymentTypeFor() != null && subscriber.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    Activity activity2 = Delegate.dashBoardActivity;
                    if (!(activity2 == null || activity2.isDestroyed())) {
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                subscriber.this$0.finish();
                return;
            }
            default: {
                // The default case covers id 2 and any other value. It casts to
                // PayWithPhonePeActivity$2 and then repeats the steps above.
                PayWithPhonePeActivity$2 subscriber = (PayWithPhonePeActivity$2) this.f$0;
                subscriber.getClass();
                Intent intent = new Intent();
                subscriber.this$0.setResult(-1, intent);
                if (subscriber.this$0.paymentPayload.getPaymentTypeFor() != null && subscriber.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                    FacilityConnector.getInstance().changeState(true);
                    Activity activity = Delegate.facilityDetails;
                    if (!(activity == null || activity.isDestroyed())) {
                        Delegate.facilityDetails.finish();
                    }
                }
                if (subscriber.this$0.paymentPayload.getPaymentTypeFor() != null && subscriber.this$0.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                    Activity activity2 = Delegate.dashBoardActivity;
                    if (!(activity2 == null || activity2.isDestroyed())) {
                        Delegate.dashBoardActivity.getMyUnits(true);
                    }
                }
                subscriber.this$0.finish();
                return;
            }
        }
    }
}
