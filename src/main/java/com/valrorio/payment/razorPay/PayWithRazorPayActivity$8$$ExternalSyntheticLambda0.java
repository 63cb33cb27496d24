/*
 * Runs on a background result to turn a payment server reply into user feedback inside
 * PayWithRazorPayActivity. It decodes f$1 with GzipUtils.decrypt, parses the JSON into a
 * CommonResponse, and stores it on the activity. It then stops the loader and branches on the
 * status: success shows PaymentInfoFragment marked "success", a payment-fail code shows it marked
 * "Failed", and any other non-null reply shows a non-cancelable Payment Alert. Both fragment paths
 * register a cancel callback, with index 0 for success and 1 for failure.
 */
package com.valrorio.payment.razorPay;

import android.app.AlertDialog;
import android.widget.Toast;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

public final /* synthetic */ class PayWithRazorPayActivity$8$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * The PayWithRazorPayActivity$8 whose this$0 is the activity that receives the parsed response
     * and the dialogs.
     */
    public final /* synthetic */ PayWithRazorPayActivity$8 f$0;
    /**
     * The encoded response text, which GzipUtils.decrypt turns into JSON before parsing.
     */
    public final /* synthetic */ String f$1;
    /**
     * Passed to PaymentInfoFragment in the slot where the failure path passes
     * paymentPayload.getOrderId().
     */
    public final /* synthetic */ String f$2;

    @Override // java.lang.Runnable
    public final void run() {
        PayWithRazorPayActivity$8 payWithRazorPayActivity$8 = this.f$0;
        String str = this.f$1;
        String str2 = this.f$2;
        payWithRazorPayActivity$8.getClass();
        // Any failure while decoding or showing the result stops the loader and shows a short
        // error message.
        try {
            // The parsed reply is stored on the activity rather than in a local, and every later
            // branch reads it back from there.
            payWithRazorPayActivity$8.this$0.commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(str), CommonResponse.class);
            // The loader is stopped right after parsing, before any branch runs, so it closes even
            // when the status matches no branch.
            payWithRazorPayActivity$8.this$0.tools.stopLoading();
            CommonResponse commonResponse = payWithRazorPayActivity$8.this$0.commonResponse;
            // A null reply matches none of the three branches, so the user sees only the loader
            // stop.
            if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                PayWithRazorPayActivity payWithRazorPayActivity = payWithRazorPayActivity$8.this$0;
                Tools.toast(payWithRazorPayActivity, payWithRazorPayActivity.commonResponse.getMessage(), VariableBag.SUCCESS);
                // The flag is written only when the event id is non-null and has at least one
                // character; an empty id leaves the preference untouched.
                if (payWithRazorPayActivity$8.this$0.paymentPayload.getEventId() != null && payWithRazorPayActivity$8.this$0.paymentPayload.getEventId().length() > 0) {
                    payWithRazorPayActivity$8.this$0.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                }
                PaymentPayload paymentPayload = payWithRazorPayActivity$8.this$0.paymentPayload;
                PayWithRazorPayActivity payWithRazorPayActivity2 = payWithRazorPayActivity$8.this$0;
                // The amount shown depends on the payload's wallet flag: with wallet balance it
                // uses getTransactionAmountUsingWallet(), otherwise getTransactionAmount().
                // Appending "" turns either number into a String.
                String str3 = (payWithRazorPayActivity2.paymentPayload.isUseWalletBalance() ? payWithRazorPayActivity2.payCurrentGateway.getTransactionAmountUsingWallet() : payWithRazorPayActivity2.payCurrentGateway.getTransactionAmount()) + "";
                PayWithRazorPayActivity payWithRazorPayActivity3 = payWithRazorPayActivity$8.this$0;
                String paymentGetwayLogo = payWithRazorPayActivity3.payCurrentGateway.getPaymentGetwayLogo();
                String paymentGetwayName = payWithRazorPayActivity3.payCurrentGateway.getPaymentGetwayName();
                PayWithRazorPayActivity payWithRazorPayActivity4 = payWithRazorPayActivity$8.this$0;
                PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, str3, str2, paymentGetwayLogo, "success", paymentGetwayName, payWithRazorPayActivity4.commonResponse);
                // The fragment is shown under the tag "payInfo" and its cancel callback is
                // attached right after, using index 0.
                paymentInfoFragment.show(payWithRazorPayActivity4.getSupportFragmentManager(), "payInfo");
                paymentInfoFragment.setUp(new PayWithRazorPayActivity$8$$ExternalSyntheticLambda1(payWithRazorPayActivity$8, 0));
            } else if (payWithRazorPayActivity$8.this$0.commonResponse != null && payWithRazorPayActivity$8.this$0.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                PaymentPayload paymentPayload2 = payWithRazorPayActivity$8.this$0.paymentPayload;
                PayWithRazorPayActivity payWithRazorPayActivity5 = payWithRazorPayActivity$8.this$0;
                // The amount is chosen the same way as in the success branch.
                String str4 = (payWithRazorPayActivity5.paymentPayload.isUseWalletBalance() ? payWithRazorPayActivity5.payCurrentGateway.getTransactionAmountUsingWallet() : payWithRazorPayActivity5.payCurrentGateway.getTransactionAmount()) + "";
                String orderId = payWithRazorPayActivity$8.this$0.paymentPayload.getOrderId();
                PayWithRazorPayActivity payWithRazorPayActivity6 = payWithRazorPayActivity$8.this$0;
                String paymentGetwayLogo2 = payWithRazorPayActivity6.payCurrentGateway.getPaymentGetwayLogo();
                String paymentGetwayName2 = payWithRazorPayActivity$8.this$0.payCurrentGateway.getPaymentGetwayName();
                PayWithRazorPayActivity payWithRazorPayActivity7 = payWithRazorPayActivity$8.this$0;
                PaymentInfoFragment paymentInfoFragment2 = new PaymentInfoFragment(paymentPayload2, str4, orderId, paymentGetwayLogo2, "Failed", paymentGetwayName2, payWithRazorPayActivity7.commonResponse);
                paymentInfoFragment2.show(payWithRazorPayActivity7.getSupportFragmentManager(), "payInfo");
                // The failure fragment registers the same callback class with index 1, so its
                // cancel handling can differ from the success one.
                paymentInfoFragment2.setUp(new PayWithRazorPayActivity$8$$ExternalSyntheticLambda1(payWithRazorPayActivity$8, 1));
            } else if (payWithRazorPayActivity$8.this$0.commonResponse != null) {
                PayWithRazorPayActivity payWithRazorPayActivity8 = payWithRazorPayActivity$8.this$0;
                // setCancelable(false) leaves the ok button as the only way out. Index 12 makes
                // that button dismiss the dialog and finish the activity without setting a result.
                new AlertDialog.Builder(payWithRazorPayActivity8).setTitle("Payment Alert").setMessage(payWithRazorPayActivity8.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new PayWithRazorPayActivity$6$$ExternalSyntheticLambda0(payWithRazorPayActivity$8, 12)).show();
            }
        } catch (Exception e) {
            // The loader is stopped again in case the failure happened before the earlier
            // stopLoading call, for example while decoding or parsing.
            payWithRazorPayActivity$8.this$0.tools.stopLoading();
            Toast.makeText(payWithRazorPayActivity$8.this$0, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Arguments are stored as given. The order is outer object, then the encoded response, then
     * the value shown in the success fragment.
     */
    public /* synthetic */ PayWithRazorPayActivity$8$$ExternalSyntheticLambda0(PayWithRazorPayActivity$8 payWithRazorPayActivity$8, String str, String str2) {
        this.f$0 = payWithRazorPayActivity$8;
        this.f$1 = str;
        this.f$2 = str2;
    }
}
