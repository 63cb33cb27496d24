/*
 * Handles the encrypted reply to a PayWithPaytmActivity$3 request, together with the order id
 * captured when the call was made. It decrypts and parses the reply into the activity's
 * commonResponse and stops the loader. It then shows a success sheet, a failed sheet or an alert,
 * depending on status. Both sheets get a PayWithPaytmActivity$3$$ExternalSyntheticLambda1 close
 * callback that ends the activity.
 */
package com.valrorio.payment.paytm;

import android.app.AlertDialog;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

public final /* synthetic */ class PayWithPaytmActivity$3$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ PayWithPaytmActivity$3 f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;

    public /* synthetic */ PayWithPaytmActivity$3$$ExternalSyntheticLambda0(PayWithPaytmActivity$3 subscriber, String encryptedResponse, String orderId) {
        this.f$0 = subscriber;
        this.f$1 = encryptedResponse;
        this.f$2 = orderId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PayWithPaytmActivity$3 subscriber = this.f$0;
        String encryptedResponse = this.f$1;
        String orderId = this.f$2;
        subscriber.getClass();
        try {
            PayWithPaytmActivity activity = subscriber.activity;
            activity.commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
            subscriber.activity.tools.stopLoading();
            // SUCCESS_CODE goes to the bottom block. Anything else is checked for
            // PAYMNET_FAIL_CODE, then for null, and last falls to the alert.
            if (subscriber.activity.commonResponse == null || !subscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                if (subscriber.activity.commonResponse != null && subscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                    PaymentPayload paymentPayload = subscriber.activity.paymentPayload;
                    StringBuilder sb = new StringBuilder();
                    sb.append(subscriber.activity.paymentPayload.isUseWalletBalance() ? subscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() : subscriber.activity.payCurrentGateway.getTransactionAmount());
                    sb.append("");
                    // The failed sheet takes the order id from the payload, while the success
                    // sheet below uses the orderId held by this Runnable.
                    PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, sb.toString(), subscriber.activity.paymentPayload.getOrderId(), subscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", subscriber.activity.payCurrentGateway.getPaymentGetwayName(), subscriber.activity.commonResponse);
                    paymentInfoFragment.show(subscriber.activity.getSupportFragmentManager(), "payInfo");
                    // Id 1 selects the PayWithPaytmActivity$3 branch of the close callback.
                    paymentInfoFragment.setUp(new PayWithPaytmActivity$3$$ExternalSyntheticLambda1(subscriber, 1));
                    return;
                }
                if (subscriber.activity.commonResponse == null) {
                    // A null reply stops the loader and shows nothing.
                    return;
                }
                // Id 0 is passed to PayWithPaytmActivity$3$$ExternalSyntheticLambda2, and the
                // dialog cannot be dismissed except through "ok".
                new AlertDialog.Builder(subscriber.activity).setTitle("Payment Alert").setMessage(subscriber.activity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new PayWithPaytmActivity$3$$ExternalSyntheticLambda2(subscriber, 0)).show();
                return;
            }
            Tools.toast(subscriber.activity, subscriber.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
            // A non-null, non-empty event id marks the payment in preferences with
            // "isEventPayment" set to true; an empty id leaves the flag untouched.
            if (subscriber.activity.paymentPayload.getEventId() != null && subscriber.activity.paymentPayload.getEventId().length() > 0) {
                subscriber.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
            }
            // The amount uses the same wallet-or-plain rule as the failed sheet and is turned into
            // text by adding "".
            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(subscriber.activity.paymentPayload, (subscriber.activity.paymentPayload.isUseWalletBalance() ? subscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() : subscriber.activity.payCurrentGateway.getTransactionAmount()) + "", orderId, subscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "success", subscriber.activity.payCurrentGateway.getPaymentGetwayName(), subscriber.activity.commonResponse);
            paymentInfoFragment.show(subscriber.activity.getSupportFragmentManager(), "payInfo");
            paymentInfoFragment.setUp(new PayWithPaytmActivity$3$$ExternalSyntheticLambda1(subscriber, 0));
        } catch (Exception e) {
            // Decrypt or parse errors stop the loader and show the same alert as an unknown status.
            subscriber.activity.tools.stopLoading();
            // The catch covers every step in the try, so a failure after the first stopLoading()
            // call makes a second call here.
            new AlertDialog.Builder(subscriber.activity).setTitle("Payment Alert").setMessage("Unable to read the payment response.").setCancelable(false).setPositiveButton("ok", new PayWithPaytmActivity$3$$ExternalSyntheticLambda2(subscriber, 0)).show();
        }
    }
}
