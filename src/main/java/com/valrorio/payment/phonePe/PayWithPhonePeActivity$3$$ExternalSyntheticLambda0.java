/*
 * Handles a decrypted payment-status response for PayWithPhonePeActivity: each instance carries a
 * subscriber, an encrypted response, an order id and a status label, and run() picks one of four
 * near-identical branches by $r8$classId. Each branch reaches the activity through the
 * subscriber's this$0, parses the response into the activity's shared commonResponse field and
 * stops the loading indicator. It then shows a success fragment, a failure fragment, an alert with
 * the server's message, or nothing. The callbacks handed to those fragments and dialogs get the
 * same subscriber, so every later step acts on the same activity.
 */
package com.valrorio.payment.phonePe;

import android.app.AlertDialog;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;

/**
 * Packs the response handling into one Runnable; every dialog and fragment it opens uses the
 * activity taken from the subscriber as its context.
 */
public final /* synthetic */ class PayWithPhonePeActivity$3$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Selects the branch in run(): 0 expects a PayWithPhonePeActivity$3 in f$0, 1 a $4, 2 a $5,
     * and any other value a $6; a mismatched subscriber makes the cast throw ClassCastException.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Subscriber f$0;
    /**
     * Encrypted response text; it is decrypted and parsed only inside run().
     */
    public final /* synthetic */ String f$1;
    /**
     * Order id shown by the success fragment; the failure fragment uses the activity's own orderId
     * field instead.
     */
    public final /* synthetic */ String f$2;
    /**
     * Status label passed to the success fragment as is.
     */
    public final /* synthetic */ String f$3;

    /**
     * The branch id comes last, after the four captured values, which are stored unchanged.
     */
    public /* synthetic */ PayWithPhonePeActivity$3$$ExternalSyntheticLambda0(Subscriber subscriber, String encryptedResponse, String orderId, String paymentStatus, int i) {
        this.$r8$classId = i;
        this.f$0 = subscriber;
        this.f$1 = encryptedResponse;
        this.f$2 = orderId;
        this.f$3 = paymentStatus;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                PayWithPhonePeActivity$3 subscriber = (PayWithPhonePeActivity$3) this.f$0;
                String encryptedResponse = this.f$1;
                String orderId = this.f$2;
                String paymentStatus = this.f$3;
                // Throws NullPointerException at once if the subscriber is null; this happens
                // before the try block, so the catch below does not handle it.
                subscriber.getClass();
                try {
                    PayWithPhonePeActivity payWithPhonePeActivity = subscriber.this$0;
                    // Decrypts first, then parses with Gson; the result is stored on the activity
                    // before any check, so the fragments and later callbacks read this same
                    // object. A decrypt or parse error jumps to the catch and leaves the field
                    // with its earlier value.
                    payWithPhonePeActivity.commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
                    // Loading stops here for all three outcomes; the catch stops it separately
                    // because an exception on the line above skips this call.
                    payWithPhonePeActivity.tools.stopLoading();
                    CommonResponse commonResponse = payWithPhonePeActivity.commonResponse;
                    // Status is checked in a fixed order, ignoring case: the success code first,
                    // then the payment-fail code, and anything else falls to the generic alert.
                    if (commonResponse == null || !commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        CommonResponse failureResponse = payWithPhonePeActivity.commonResponse;
                        if (failureResponse == null || !failureResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                            // A null response ends up here and returns silently; getStatus()
                            // returning null would throw before this point and be handled by the
                            // catch below.
                            if (payWithPhonePeActivity.commonResponse != null) {
                                // The alert cannot be cancelled, so the user must press ok; its
                                // listener gets this subscriber with id 2, the same pairing the
                                // catch dialog uses.
                                new AlertDialog.Builder(payWithPhonePeActivity).setTitle("Payment Alert").setMessage(payWithPhonePeActivity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new PayWithPhonePeActivity$1$$ExternalSyntheticLambda2(subscriber, 2)).show();
                                return;
                            }
                            return;
                        }
                        // Failure fragment: the amount is the wallet-adjusted transaction amount
                        // when the payload uses wallet balance, else the plain amount, and the
                        // status is fixed to "Failed".
                        PaymentInfoFragment failedInfoFragment = new PaymentInfoFragment(payWithPhonePeActivity.paymentPayload, payWithPhonePeActivity.paymentPayload.isUseWalletBalance() ? payWithPhonePeActivity.payCurrentGateway.getTransactionAmountUsingWallet() : payWithPhonePeActivity.payCurrentGateway.getTransactionAmount(), payWithPhonePeActivity.orderId, payWithPhonePeActivity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", payWithPhonePeActivity.payCurrentGateway.getPaymentGetwayName(), payWithPhonePeActivity.commonResponse);
                        // Uses the same "payInfo" tag as the success fragment.
                        failedInfoFragment.show(payWithPhonePeActivity.getSupportFragmentManager(), "payInfo");
                        // setUp runs after show; id 1 selects the same dismissal steps as the
                        // success path.
                        failedInfoFragment.setUp(new PayWithPhonePeActivity$3$$ExternalSyntheticLambda1(subscriber, 1));
                        return;
                    }
                    // Success path: shows the server's message as a toast before opening the
                    // fragment.
                    Tools.toast(payWithPhonePeActivity, payWithPhonePeActivity.commonResponse.getMessage(), VariableBag.SUCCESS);
                    // The flag is stored only for a non-null, non-empty event id; otherwise the
                    // preference is left as it was.
                    if (payWithPhonePeActivity.paymentPayload.getEventId() != null && !payWithPhonePeActivity.paymentPayload.getEventId().isEmpty()) {
                        payWithPhonePeActivity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                    }
                    // Success fragment: same amount rule as the failure case, but with the
                    // captured order id and status label.
                    PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(payWithPhonePeActivity.paymentPayload, payWithPhonePeActivity.paymentPayload.isUseWalletBalance() ? payWithPhonePeActivity.payCurrentGateway.getTransactionAmountUsingWallet() : payWithPhonePeActivity.payCurrentGateway.getTransactionAmount(), orderId, payWithPhonePeActivity.payCurrentGateway.getPaymentGetwayLogo(), paymentStatus, payWithPhonePeActivity.payCurrentGateway.getPaymentGetwayName(), payWithPhonePeActivity.commonResponse);
                    paymentInfoFragment.show(payWithPhonePeActivity.getSupportFragmentManager(), "payInfo");
                    // Id 0 selects the dismissal callback for the success fragment.
                    paymentInfoFragment.setUp(new PayWithPhonePeActivity$3$$ExternalSyntheticLambda1(subscriber, 0));
                    return;
                } catch (Exception e) {
                    // Any failure in decrypting, parsing or showing the UI stops loading and
                    // shows an alert; it is not reported back through the subscriber.
                    PayWithPhonePeActivity payWithPhonePeActivity = subscriber.this$0;
                    payWithPhonePeActivity.tools.stopLoading();
                    // Uses a fixed message instead of the server's, because commonResponse may be
                    // unset or left over from an earlier response when decrypting or parsing
                    // fails.
                    new AlertDialog.Builder(payWithPhonePeActivity).setTitle("Payment Alert").setMessage("Unable to process the payment response").setCancelable(false).setPositiveButton("ok", new PayWithPhonePeActivity$1$$ExternalSyntheticLambda2(subscriber, 2)).show();
                }
            }
            case 1: {
                // Same steps as branch 0, for a PayWithPhonePeActivity$4 subscriber; alerts use
                // listener id 3 and fragment callbacks come from
                // PayWithPhonePeActivity$4$$ExternalSyntheticLambda0.
                PayWithPhonePeActivity$4 subscriber = (PayWithPhonePeActivity$4) this.f$0;
                String encryptedResponse = this.f$1;
                String orderId = this.f$2;
                String paymentStatus = this.f$3;
                subscriber.getClass();
                try {
                    PayWithPhonePeActivity payWithPhonePeActivity = subscriber.this$0;
                    payWithPhonePeActivity.commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
                    payWithPhonePeActivity.tools.stopLoading();
                    CommonResponse commonResponse = payWithPhonePeActivity.commonResponse;
                    // Same status order as branch 0: success code, then payment-fail code, then
                    // the generic alert.
                    if (commonResponse == null || !commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        CommonResponse failureResponse = payWithPhonePeActivity.commonResponse;
                        if (failureResponse == null || !failureResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                            if (payWithPhonePeActivity.commonResponse != null) {
                                new AlertDialog.Builder(payWithPhonePeActivity).setTitle("Payment Alert").setMessage(payWithPhonePeActivity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new PayWithPhonePeActivity$1$$ExternalSyntheticLambda2(subscriber, 3)).show();
                                return;
                            }
                            return;
                        }
                        PaymentInfoFragment failedInfoFragment = new PaymentInfoFragment(payWithPhonePeActivity.paymentPayload, payWithPhonePeActivity.paymentPayload.isUseWalletBalance() ? payWithPhonePeActivity.payCurrentGateway.getTransactionAmountUsingWallet() : payWithPhonePeActivity.payCurrentGateway.getTransactionAmount(), payWithPhonePeActivity.orderId, payWithPhonePeActivity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", payWithPhonePeActivity.payCurrentGateway.getPaymentGetwayName(), payWithPhonePeActivity.commonResponse);
                        failedInfoFragment.show(payWithPhonePeActivity.getSupportFragmentManager(), "payInfo");
                        // Id 1 for the failure fragment and 0 for the success fragment, as in
                        // branch 0.
                        failedInfoFragment.setUp(new PayWithPhonePeActivity$4$$ExternalSyntheticLambda0(subscriber, 1));
                        return;
                    }
                    Tools.toast(payWithPhonePeActivity, payWithPhonePeActivity.commonResponse.getMessage(), VariableBag.SUCCESS);
                    if (payWithPhonePeActivity.paymentPayload.getEventId() != null && !payWithPhonePeActivity.paymentPayload.getEventId().isEmpty()) {
                        // Event flag is set under the same non-empty event id rule as branch 0.
                        payWithPhonePeActivity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                    }
                    PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(payWithPhonePeActivity.paymentPayload, payWithPhonePeActivity.paymentPayload.isUseWalletBalance() ? payWithPhonePeActivity.payCurrentGateway.getTransactionAmountUsingWallet() : payWithPhonePeActivity.payCurrentGateway.getTransactionAmount(), orderId, payWithPhonePeActivity.payCurrentGateway.getPaymentGetwayLogo(), paymentStatus, payWithPhonePeActivity.payCurrentGateway.getPaymentGetwayName(), payWithPhonePeActivity.commonResponse);
                    paymentInfoFragment.show(payWithPhonePeActivity.getSupportFragmentManager(), "payInfo");
                    paymentInfoFragment.setUp(new PayWithPhonePeActivity$4$$ExternalSyntheticLambda0(subscriber, 0));
                    return;
                } catch (Exception e) {
                    PayWithPhonePeActivity payWithPhonePeActivity = subscriber.this$0;
                    payWithPhonePeActivity.tools.stopLoading();
                    // Fixed-message alert for decrypt or parse errors, with listener id 3.
                    new AlertDialog.Builder(payWithPhonePeActivity).setTitle("Payment Alert").setMessage("Unable to process the payment response").setCancelable(false).setPositiveButton("ok", new PayWithPhonePeActivity$1$$ExternalSyntheticLambda2(subscriber, 3)).show();
                }
            }
            case 2: {
                // Same steps for a PayWithPhonePeActivity$5 subscriber, with listener id 4 and
                // callbacks from PayWithPhonePeActivity$5$$ExternalSyntheticLambda0.
                PayWithPhonePeActivity$5 subscriber = (PayWithPhonePeActivity$5) this.f$0;
                String encryptedResponse = this.f$1;
                String orderId = this.f$2;
                String paymentStatus = this.f$3;
                subscriber.getClass();
                try {
                    PayWithPhonePeActivity payWithPhonePeActivity = subscriber.this$0;
                    payWithPhonePeActivity.commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
                    payWithPhonePeActivity.tools.stopLoading();
                    CommonResponse commonResponse = payWithPhonePeActivity.commonResponse;
                    if (commonResponse == null || !commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        CommonResponse failureResponse = payWithPhonePeActivity.commonResponse;
                        if (failureResponse == null || !failureResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                            if (payWithPhonePeActivity.commonResponse != null) {
                                new AlertDialog.Builder(payWithPhonePeActivity).setTitle("Payment Alert").setMessage(payWithPhonePeActivity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new PayWithPhonePeActivity$1$$ExternalSyntheticLambda2(subscriber, 4)).show();
                                return;
                            }
                            return;
                        }
                        PaymentInfoFragment failedInfoFragment = new PaymentInfoFragment(payWithPhonePeActivity.paymentPayload, payWithPhonePeActivity.paymentPayload.isUseWalletBalance() ? payWithPhonePeActivity.payCurrentGateway.getTransactionAmountUsingWallet() : payWithPhonePeActivity.payCurrentGateway.getTransactionAmount(), payWithPhonePeActivity.orderId, payWithPhonePeActivity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", payWithPhonePeActivity.payCurrentGateway.getPaymentGetwayName(), payWithPhonePeActivity.commonResponse);
                        failedInfoFragment.show(payWithPhonePeActivity.getSupportFragmentManager(), "payInfo");
                        // Id 1 selects a dismissal callback that only sets the result and
                        // finishes, without the facility or dashboard steps.
                        failedInfoFragment.setUp(new PayWithPhonePeActivity$5$$ExternalSyntheticLambda0(subscriber, 1));
                        return;
                    }
                    // Unlike the other branches, the success path here does not set the
                    // isEventPayment preference.
                    Tools.toast(payWithPhonePeActivity, payWithPhonePeActivity.commonResponse.getMessage(), VariableBag.SUCCESS);
                    PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(payWithPhonePeActivity.paymentPayload, payWithPhonePeActivity.paymentPayload.isUseWalletBalance() ? payWithPhonePeActivity.payCurrentGateway.getTransactionAmountUsingWallet() : payWithPhonePeActivity.payCurrentGateway.getTransactionAmount(), orderId, payWithPhonePeActivity.payCurrentGateway.getPaymentGetwayLogo(), paymentStatus, payWithPhonePeActivity.payCurrentGateway.getPaymentGetwayName(), payWithPhonePeActivity.commonResponse);
                    paymentInfoFragment.show(payWithPhonePeActivity.getSupportFragmentManager(), "payInfo");
                    // Id 0 selects the full dismissal steps, including the facility and
                    // package-plan updates.
                    paymentInfoFragment.setUp(new PayWithPhonePeActivity$5$$ExternalSyntheticLambda0(subscriber, 0));
                    return;
                } catch (Exception e) {
                    PayWithPhonePeActivity payWithPhonePeActivity = subscriber.this$0;
                    payWithPhonePeActivity.tools.stopLoading();
                    new AlertDialog.Builder(payWithPhonePeActivity).setTitle("Payment Alert").setMessage("Unable to process the payment response").setCancelable(false).setPositiveButton("ok", new PayWithPhonePeActivity$1$$ExternalSyntheticLambda2(subscriber, 4)).show();
                }
            }
            default: {
                // Covers every id other than 0, 1 or 2, for a PayWithPhonePeActivity$6 subscriber;
                // alerts use listener id 5.
                PayWithPhonePeActivity$6 subscriber = (PayWithPhonePeActivity$6) this.f$0;
                String encryptedResponse = this.f$1;
                String orderId = this.f$2;
                String paymentStatus = this.f$3;
                subscriber.getClass();
                try {
                    PayWithPhonePeActivity payWithPhonePeActivity = subscriber.this$0;
                    payWithPhonePeActivity.commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
                    payWithPhonePeActivity.tools.stopLoading();
                    CommonResponse commonResponse = payWithPhonePeActivity.commonResponse;
                    if (commonResponse == null || !commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        CommonResponse failureResponse = payWithPhonePeActivity.commonResponse;
                        if (failureResponse == null || !failureResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                            if (payWithPhonePeActivity.commonResponse != null) {
                                new AlertDialog.Builder(payWithPhonePeActivity).setTitle("Payment Alert").setMessage(payWithPhonePeActivity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new PayWithPhonePeActivity$1$$ExternalSyntheticLambda2(subscriber, 5)).show();
                                return;
                            }
                            return;
                        }
                        PaymentInfoFragment failedInfoFragment = new PaymentInfoFragment(payWithPhonePeActivity.paymentPayload, payWithPhonePeActivity.paymentPayload.isUseWalletBalance() ? payWithPhonePeActivity.payCurrentGateway.getTransactionAmountUsingWallet() : payWithPhonePeActivity.payCurrentGateway.getTransactionAmount(), payWithPhonePeActivity.orderId, payWithPhonePeActivity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", payWithPhonePeActivity.payCurrentGateway.getPaymentGetwayName(), payWithPhonePeActivity.commonResponse);
                        failedInfoFragment.show(payWithPhonePeActivity.getSupportFragmentManager(), "payInfo");
                        // Failure fragment callback id 1 from
                        // PayWithPhonePeActivity$6$$ExternalSyntheticLambda0.
                        failedInfoFragment.setUp(new PayWithPhonePeActivity$6$$ExternalSyntheticLambda0(subscriber, 1));
                        return;
                    }
                    Tools.toast(payWithPhonePeActivity, payWithPhonePeActivity.commonResponse.getMessage(), VariableBag.SUCCESS);
                    // Event flag is set under the same non-empty event id rule as branches 0 and
                    // 1.
                    if (payWithPhonePeActivity.paymentPayload.getEventId() != null && !payWithPhonePeActivity.paymentPayload.getEventId().isEmpty()) {
                        payWithPhonePeActivity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                    }
                    PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(payWithPhonePeActivity.paymentPayload, payWithPhonePeActivity.paymentPayload.isUseWalletBalance() ? payWithPhonePeActivity.payCurrentGateway.getTransactionAmountUsingWallet() : payWithPhonePeActivity.payCurrentGateway.getTransactionAmount(), orderId, payWithPhonePeActivity.payCurrentGateway.getPaymentGetwayLogo(), paymentStatus, payWithPhonePeActivity.payCurrentGateway.getPaymentGetwayName(), payWithPhonePeActivity.commonResponse);
                    paymentInfoFragment.show(payWithPhonePeActivity.getSupportFragmentManager(), "payInfo");
                    paymentInfoFragment.setUp(new PayWithPhonePeActivity$6$$ExternalSyntheticLambda0(subscriber, 0));
                    return;
                } catch (Exception e) {
                    PayWithPhonePeActivity payWithPhonePeActivity = subscriber.this$0;
                    payWithPhonePeActivity.tools.stopLoading();
                    // Fixed-message alert with listener id 5, matching the server-message alert in
                    // this branch.
                    new AlertDialog.Builder(payWithPhonePeActivity).setTitle("Payment Alert").setMessage("Unable to process the payment response").setCancelable(false).setPositiveButton("ok", new PayWithPhonePeActivity$1$$ExternalSyntheticLambda2(subscriber, 5)).show();
                }
            }
        }
    }
}
