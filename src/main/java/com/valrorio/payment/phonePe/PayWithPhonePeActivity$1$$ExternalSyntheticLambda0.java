/*
 * Runnable that handles a payment-status response for subscriber PayWithPhonePeActivity$1. It
 * decodes and parses the body into the activity's commonResponse, stops loading, and picks a
 * branch from the status. Success and failure each show a PaymentInfoFragment whose cancel
 * listener finishes the flow. Any other non-null status shows a blocking alert.
 */
package com.valrorio.payment.phonePe;

import android.app.AlertDialog;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

public final /* synthetic */ class PayWithPhonePeActivity$1$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ PayWithPhonePeActivity$1 f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;

    /**
     * The second String is the order id, which is used only in the success branch.
     */
    public /* synthetic */ PayWithPhonePeActivity$1$$ExternalSyntheticLambda0(PayWithPhonePeActivity$1 subscriber, String str, String orderId) {
        this.f$0 = subscriber;
        this.f$1 = str;
        this.f$2 = orderId;
    }

    @Override
    public final void run() {
        PayWithPhonePeActivity$1 subscriber = this.f$0;
        // getClass() does nothing except throw NullPointerException early when the subscriber is
        // null.
        subscriber.getClass();
        try {
            // The decoded body replaces the activity's commonResponse, so the fragment and
            // listeners created below see this response. A decrypt or parse error goes to the
            // catch.
            subscriber.this$0.commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(this.f$1), CommonResponse.class);
            subscriber.this$0.tools.stopLoading();
            // Status matching ignores case. A response whose status is null throws there, and the
            // catch wraps that exception.
            if (subscriber.this$0.commonResponse != null && subscriber.this$0.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                PayWithPhonePeActivity payWithPhonePeActivity = subscriber.this$0;
                Tools.toast(payWithPhonePeActivity, payWithPhonePeActivity.commonResponse.getMessage(), VariableBag.SUCCESS);
                // The event flag is set only for a non-null, non-empty event id. An empty string
                // leaves the stored preference as it was.
                if (subscriber.this$0.paymentPayload.getEventId() != null && !subscriber.this$0.paymentPayload.getEventId().isEmpty()) {
                    subscriber.this$0.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                }
                // On success the order id passed into this Runnable is shown, with the amount
                // picked by the wallet flag.
                PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(subscriber.this$0.paymentPayload, subscriber.this$0.paymentPayload.isUseWalletBalance() ? subscriber.this$0.payCurrentGateway.getTransactionAmountUsingWallet() : subscriber.this$0.payCurrentGateway.getTransactionAmount(), this.f$2, subscriber.this$0.payCurrentGateway.getPaymentGetwayLogo(), "success", subscriber.this$0.payCurrentGateway.getPaymentGetwayName(), subscriber.this$0.commonResponse);
                paymentInfoFragment.show(subscriber.this$0.getSupportFragmentManager(), "payInfo");
                // Cancel listener id 0 casts back to PayWithPhonePeActivity$1, sets an OK result
                // and finishes the activity.
                paymentInfoFragment.setUp(new PayWithPhonePeActivity$1$$ExternalSyntheticLambda1(subscriber, 0));
            } else if (subscriber.this$0.commonResponse != null && subscriber.this$0.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                // The failure sheet uses the activity's orderId field rather than the order id
                // carried by this Runnable, and it uses the same wallet-based amount choice.
                PaymentInfoFragment paymentInfoFragment2 = new PaymentInfoFragment(subscriber.this$0.paymentPayload, subscriber.this$0.paymentPayload.isUseWalletBalance() ? subscriber.this$0.payCurrentGateway.getTransactionAmountUsingWallet() : subscriber.this$0.payCurrentGateway.getTransactionAmount(), subscriber.this$0.orderId, subscriber.this$0.payCurrentGateway.getPaymentGetwayLogo(), "Failed", subscriber.this$0.payCurrentGateway.getPaymentGetwayName(), subscriber.this$0.commonResponse);
                paymentInfoFragment2.show(subscriber.this$0.getSupportFragmentManager(), "payInfo");
                paymentInfoFragment2.setUp(new PayWithPhonePeActivity$1$$ExternalSyntheticLambda1(subscriber, 1));
            } else if (subscriber.this$0.commonResponse != null) {
                // A null response matches none of the branches, so nothing is shown after loading
                // stops. Button listener id 0 dismisses the dialog and then finishes the activity.
                new AlertDialog.Builder(subscriber.this$0).setTitle("Payment Alert").setMessage(subscriber.this$0.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new PayWithPhonePeActivity$1$$ExternalSyntheticLambda2(subscriber, 0)).show();
            }
        } catch (Exception e) {
            // Exceptions are rethrown unchecked and are not shown to the user as a toast.
            throw new RuntimeException(e);
        }
    }
}
