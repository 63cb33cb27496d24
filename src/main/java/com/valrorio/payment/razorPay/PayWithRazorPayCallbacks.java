/*
 * Routes two callback interfaces through one holder whose target type depends on the method
 * called. onCancel treats the target as a PaymentResponseSubscriber and closes the payment screen
 * with an OK result, first refreshing related screens. response treats the same target as a
 * PayWithRazorPayActivity and forwards the result to it. The creator must therefore pass the
 * target type that matches the interface it registers this object with, or the cast fails at call
 * time.
 */
package com.valrorio.payment.razorPay;

import com.valrorio.payment.razorPay.PayWithRazorPayActivity.*;
import android.app.Activity;
import android.content.Intent;

import com.valrorio.facility.FacilityConnector;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.payment.InitiatePenaltyTransaction;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.VariableBag;

public final class PayWithRazorPayCallbacks implements PaymentInfoFragment.CancelFragmentDialog, InitiatePenaltyTransaction.ResponseCheck {
    /**
     * Held untyped; each callback casts it to the type it needs.
     */
    public final Object target;

    public PayWithRazorPayCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public final void onCancel() {
        // The result is set before any branching, so every cancel path returns RESULT_OK with an
        // empty Intent.
        PaymentResponseSubscriber responseSubscriber = (PaymentResponseSubscriber) this.target;
        responseSubscriber.activity.setResult(Activity.RESULT_OK, new Intent());
        if (responseSubscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
            FacilityConnector.getInstance().changeState(true);
            // The facility details screen is finished only if a reference exists and that activity
            // is not already destroyed.
            if (!(Delegate.facilityDetails == null || Delegate.facilityDetails.isDestroyed())) {
                Delegate.facilityDetails.finish();
            }
        }
        // The dashboard reloads its units only for a package-plan payment and only while the
        // dashboard activity is alive.
        if (!(responseSubscriber.activity.paymentPayload.getPaymentTypeFor() == null || !responseSubscriber.activity.paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN) || Delegate.dashBoardActivity == null || Delegate.dashBoardActivity.isDestroyed())) {
            Delegate.dashBoardActivity.getMyUnits(true);
        }
        // Finished last so the shared screens are updated before this activity closes.
        responseSubscriber.activity.finish();
    }

    @Override
    public final void response(CommonResponse commonResponse, boolean isSuccess) {
        // Passes both values through unchanged.
        PayWithRazorPayActivity.invokeHandleInitiateResponse((PayWithRazorPayActivity) this.target, commonResponse, isSuccess);
    }
}
