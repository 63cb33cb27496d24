/*
 * Decrypts a server payment response with GzipUtils, parses it into a CommonResponse with Gson,
 * stores it on the activity and routes on its status. The variant picks which of the activity's
 * four subscriber types the subscriber field is cast to: 0, 1 and 2 are handled inline, and any
 * other value goes to runCallback. A success code shows a toast, flags event payments in
 * preferences and opens PaymentInfoFragment with this runnable's order id and status. A fail code
 * opens the same fragment with the payload's order id and the status "Failed", and any other
 * status shows an alert. Each fragment gets the cancel listener matching its subscriber type, with
 * variant 0 for success and 1 for failure.
 */
package com.valrorio.payment.paytm;

import android.app.AlertDialog;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;

/**
 * Handles the encrypted server response of one of the activity's payment subscribers on the UI thread.
 */
public final class PaytmResponseRunnable implements Runnable {
    // Selects which subscriber this response belongs to
    public final int variant;
    /**
     * Must be the subscriber type that matches variant; otherwise the cast in run throws
     * ClassCastException, and that cast sits outside every try block.
     */
    public final Subscriber subscriber;
    /**
     * Raw response body handed to GzipUtils.decrypt before Gson parsing.
     */
    public final String encryptedResponse;
    /**
     * Shown only on the success path; the fail path shows the payload's own order id instead.
     */
    public final String orderId;
    /**
     * Shown only on the success path; the fail path passes the literal "Failed".
     */
    public final String paymentStatus;

    public PaytmResponseRunnable(Subscriber subscriber, String encryptedResponse, String orderId, String paymentStatus, int variant) {
        this.variant = variant;
        this.subscriber = subscriber;
        this.encryptedResponse = encryptedResponse;
        this.orderId = orderId;
        this.paymentStatus = paymentStatus;
    }

    @Override
    public final void run() {
        // Value 3 and any value outside 0 to 2 fall to runCallback, which expects a
        // FourthPaymentSubscriber.
        switch (this.variant) {
            case 0: {
                PayWithPaytmActivity.FirstPaymentSubscriber paymentSubscriber = (PayWithPaytmActivity.FirstPaymentSubscriber) this.subscriber;
                try {
                    // Loading is stopped first. Any exception from decrypting or parsing is caught
                    // below and shown to the user as an alert.
                    paymentSubscriber.activity.tools.stopLoading();
                    // The parsed response is written to the activity's commonResponse field rather
                    // than a local variable, so other code on the activity sees the latest result;
                    // a null parse result falls to the non-success branches.
                    paymentSubscriber.activity.commonResponse = new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
                    // Null is ruled out before getStatus is called. If getStatus itself returned
                    // null, equalsIgnoreCase would throw, and the catch below would turn that into
                    // the generic alert.
                    if (paymentSubscriber.activity.commonResponse != null && paymentSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        Tools.toast(paymentSubscriber.activity, paymentSubscriber.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                        // Only a non-empty event id sets isEventPayment; a null or empty id leaves
                        // the preference as it was.
                        if (paymentSubscriber.activity.paymentPayload.getEventId() != null && paymentSubscriber.activity.paymentPayload.getEventId().length() > 0) {
                            paymentSubscriber.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                        }
                        // The amount shown is the wallet-adjusted transaction amount when the
                        // payload uses wallet balance, and the plain transaction amount otherwise.
                        // For example, with wallet use on, getTransactionAmountUsingWallet() is
                        // converted with String.valueOf, and the trailing + "" leaves that string
                        // unchanged.
                        PaymentInfoFragment fragment = new PaymentInfoFragment(paymentSubscriber.activity.paymentPayload, (paymentSubscriber.activity.paymentPayload.isUseWalletBalance() ? String.valueOf(paymentSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet()) : String.valueOf(paymentSubscriber.activity.payCurrentGateway.getTransactionAmount())) + "", orderId, paymentSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), paymentStatus, paymentSubscriber.activity.payCurrentGateway.getPaymentGetwayName(), paymentSubscriber.activity.commonResponse);
                        fragment.show(paymentSubscriber.activity.getSupportFragmentManager(), "payInfo");
                        // The listener is attached after show; on dismissal, variant 0 sets
                        // RESULT_OK, runs the facility or package-plan follow-up and finishes the
                        // activity.
                        fragment.setUp(new PaymentCancelListener(paymentSubscriber, 0));
                        return;
                    } else if (paymentSubscriber.activity.commonResponse == null || !paymentSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                        if (paymentSubscriber.activity.commonResponse != null) {
                            // The dialog cannot be cancelled, so the user must press ok.
                            // PaytmAlertFinishListener handles that press with code 7 here and
                            // codes 8, 9 and 10 for the other three subscribers.
                            new AlertDialog.Builder(paymentSubscriber.activity).setTitle("Payment Alert").setMessage(paymentSubscriber.activity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new PaytmAlertFinishListener(paymentSubscriber, 7)).show();
                            return;
                        }
                        return;
                    } else {
                        // The fail-code branch passes the payload's order id and the fixed status
                        // "Failed" rather than the constructor's orderId and paymentStatus.
                        PaymentInfoFragment fragment = new PaymentInfoFragment(paymentSubscriber.activity.paymentPayload, (paymentSubscriber.activity.paymentPayload.isUseWalletBalance() ? String.valueOf(paymentSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet()) : String.valueOf(paymentSubscriber.activity.payCurrentGateway.getTransactionAmount())) + "", paymentSubscriber.activity.paymentPayload.getOrderId(), paymentSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", paymentSubscriber.activity.payCurrentGateway.getPaymentGetwayName(), paymentSubscriber.activity.commonResponse);
                        fragment.show(paymentSubscriber.activity.getSupportFragmentManager(), "payInfo");
                        fragment.setUp(new PaymentCancelListener(paymentSubscriber, 1));
                        return;
                    }
                } catch (Exception e) {
                    // Variant 0 is the only one that turns a decrypt or parse failure into a
                    // user-facing alert; variants 1, 2 and runCallback wrap the exception in a
                    // RuntimeException.
                    new AlertDialog.Builder(paymentSubscriber.activity).setTitle("Payment Alert").setMessage("Unable to process the payment response").setCancelable(false).setPositiveButton("ok", new PaytmAlertFinishListener(paymentSubscriber, 7)).show();
                    return;
                }
            }
            case 1: {
                PayWithPaytmActivity.SecondPaymentSubscriber paymentSubscriber = (PayWithPaytmActivity.SecondPaymentSubscriber) this.subscriber;
                try {
                    // Unlike variant 0, decryption and parsing run before stopLoading, so if they
                    // throw, the exception propagates while the loading indicator is still
                    // showing.
                    paymentSubscriber.activity.commonResponse = new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
                    paymentSubscriber.activity.tools.stopLoading();
                    // The checks here are inverted compared with variant 0. A null or unrecognised
                    // status leads to the alert or a silent return, the fail code leads to the
                    // "Failed" fragment, and only a success code falls through to the toast below.
                    if (paymentSubscriber.activity.commonResponse == null || !paymentSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        if (paymentSubscriber.activity.commonResponse == null || !paymentSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                            if (paymentSubscriber.activity.commonResponse != null) {
                                new AlertDialog.Builder(paymentSubscriber.activity).setTitle("Payment Alert").setMessage(paymentSubscriber.activity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new PaytmAlertFinishListener(paymentSubscriber, 8)).show();
                                return;
                            }
                            return;
                        }
                        PaymentInfoFragment fragment = new PaymentInfoFragment(paymentSubscriber.activity.paymentPayload, (paymentSubscriber.activity.paymentPayload.isUseWalletBalance() ? String.valueOf(paymentSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet()) : String.valueOf(paymentSubscriber.activity.payCurrentGateway.getTransactionAmount())) + "", paymentSubscriber.activity.paymentPayload.getOrderId(), paymentSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", paymentSubscriber.activity.payCurrentGateway.getPaymentGetwayName(), paymentSubscriber.activity.commonResponse);
                        fragment.show(paymentSubscriber.activity.getSupportFragmentManager(), "payInfo");
                        // Variant 1 of SecondPaymentCancelListener marks the failure path; the
                        // success path below uses variant 0.
                        fragment.setUp(new SecondPaymentCancelListener(paymentSubscriber, 1));
                        return;
                    }
                    // Only a success status reaches this point, so commonResponse is known to be
                    // non-null here.
                    Tools.toast(paymentSubscriber.activity, paymentSubscriber.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                    if (paymentSubscriber.activity.paymentPayload.getEventId() != null && paymentSubscriber.activity.paymentPayload.getEventId().length() > 0) {
                        paymentSubscriber.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                    }
                    PaymentInfoFragment fragment = new PaymentInfoFragment(paymentSubscriber.activity.paymentPayload, (paymentSubscriber.activity.paymentPayload.isUseWalletBalance() ? String.valueOf(paymentSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet()) : String.valueOf(paymentSubscriber.activity.payCurrentGateway.getTransactionAmount())) + "", orderId, paymentSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), paymentStatus, paymentSubscriber.activity.payCurrentGateway.getPaymentGetwayName(), paymentSubscriber.activity.commonResponse);
                    fragment.show(paymentSubscriber.activity.getSupportFragmentManager(), "payInfo");
                    fragment.setUp(new SecondPaymentCancelListener(paymentSubscriber, 0));
                    return;
                } catch (Exception e) {
                    // Any checked or unchecked failure from decrypting, parsing or showing the
                    // dialog is rethrown unchecked.
                    throw new RuntimeException(e);
                }
            }
            case 2: {
                PayWithPaytmActivity.ThirdPaymentSubscriber paymentSubscriber = (PayWithPaytmActivity.ThirdPaymentSubscriber) this.subscriber;
                try {
                    // Follows the same order as variant 1: parse first, then stop loading, so a
                    // failure here also leaves loading visible.
                    paymentSubscriber.activity.commonResponse = new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
                    paymentSubscriber.activity.tools.stopLoading();
                    if (paymentSubscriber.activity.commonResponse == null || !paymentSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        if (paymentSubscriber.activity.commonResponse == null || !paymentSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                            if (paymentSubscriber.activity.commonResponse != null) {
                                // Alert code 9 tells PaytmAlertFinishListener that the third
                                // subscriber is involved.
                                new AlertDialog.Builder(paymentSubscriber.activity).setTitle("Payment Alert").setMessage(paymentSubscriber.activity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new PaytmAlertFinishListener(paymentSubscriber, 9)).show();
                                return;
                            }
                            return;
                        }
                        PaymentInfoFragment fragment = new PaymentInfoFragment(paymentSubscriber.activity.paymentPayload, (paymentSubscriber.activity.paymentPayload.isUseWalletBalance() ? String.valueOf(paymentSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet()) : String.valueOf(paymentSubscriber.activity.payCurrentGateway.getTransactionAmount())) + "", paymentSubscriber.activity.paymentPayload.getOrderId(), paymentSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", paymentSubscriber.activity.payCurrentGateway.getPaymentGetwayName(), paymentSubscriber.activity.commonResponse);
                        fragment.show(paymentSubscriber.activity.getSupportFragmentManager(), "payInfo");
                        // ThirdPaymentCancelListener variant 1 handles dismissal after a failed
                        // payment; variant 0 below handles success.
                        fragment.setUp(new ThirdPaymentCancelListener(paymentSubscriber, 1));
                        return;
                    }
                    Tools.toast(paymentSubscriber.activity, paymentSubscriber.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                    if (paymentSubscriber.activity.paymentPayload.getEventId() != null && paymentSubscriber.activity.paymentPayload.getEventId().length() > 0) {
                        paymentSubscriber.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                    }
                    PaymentInfoFragment fragment = new PaymentInfoFragment(paymentSubscriber.activity.paymentPayload, (paymentSubscriber.activity.paymentPayload.isUseWalletBalance() ? String.valueOf(paymentSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet()) : String.valueOf(paymentSubscriber.activity.payCurrentGateway.getTransactionAmount())) + "", orderId, paymentSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), paymentStatus, paymentSubscriber.activity.payCurrentGateway.getPaymentGetwayName(), paymentSubscriber.activity.commonResponse);
                    fragment.show(paymentSubscriber.activity.getSupportFragmentManager(), "payInfo");
                    fragment.setUp(new ThirdPaymentCancelListener(paymentSubscriber, 0));
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            default:
                // The fourth subscriber's handling is kept in its own method; every variant value
                // other than 0, 1 and 2 ends up there.
                runCallback();
                return;
        }
    }

    /**
     * Uses the same branch order as variant 0, with success checked first, but like variants 1 and
     * 2 it stops loading only after parsing and rethrows failures.
     */
    private void runCallback() {
        PayWithPaytmActivity.FourthPaymentSubscriber paymentSubscriber = (PayWithPaytmActivity.FourthPaymentSubscriber) this.subscriber;
        try {
            paymentSubscriber.activity.commonResponse = new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
            paymentSubscriber.activity.tools.stopLoading();
            // A null response skips this branch and the fail-code branch, ending in the else-if
            // below without showing anything.
            if (paymentSubscriber.activity.commonResponse != null && paymentSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                Tools.toast(paymentSubscriber.activity, paymentSubscriber.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                if (paymentSubscriber.activity.paymentPayload.getEventId() != null && paymentSubscriber.activity.paymentPayload.getEventId().length() > 0) {
                    paymentSubscriber.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                }
                PaymentInfoFragment fragment = new PaymentInfoFragment(paymentSubscriber.activity.paymentPayload, (paymentSubscriber.activity.paymentPayload.isUseWalletBalance() ? String.valueOf(paymentSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet()) : String.valueOf(paymentSubscriber.activity.payCurrentGateway.getTransactionAmount())) + "", orderId, paymentSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), paymentStatus, paymentSubscriber.activity.payCurrentGateway.getPaymentGetwayName(), paymentSubscriber.activity.commonResponse);
                fragment.show(paymentSubscriber.activity.getSupportFragmentManager(), "payInfo");
                // FourthPaymentCancelListener variant 0 is the success counterpart of the variant
                // 1 listener in the fail-code branch.
                fragment.setUp(new FourthPaymentCancelListener(paymentSubscriber, 0));
            } else if (paymentSubscriber.activity.commonResponse == null || !paymentSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                if (paymentSubscriber.activity.commonResponse != null) {
                    // Alert code 10 identifies the fourth subscriber to PaytmAlertFinishListener;
                    // when commonResponse is null, nothing is shown.
                    new AlertDialog.Builder(paymentSubscriber.activity).setTitle("Payment Alert").setMessage(paymentSubscriber.activity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new PaytmAlertFinishListener(paymentSubscriber, 10)).show();
                }
            } else {
                // As in the other variants, the fail-code fragment shows the payload's order id
                // and the status "Failed".
                PaymentInfoFragment fragment = new PaymentInfoFragment(paymentSubscriber.activity.paymentPayload, (paymentSubscriber.activity.paymentPayload.isUseWalletBalance() ? String.valueOf(paymentSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet()) : String.valueOf(paymentSubscriber.activity.payCurrentGateway.getTransactionAmount())) + "", paymentSubscriber.activity.paymentPayload.getOrderId(), paymentSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", paymentSubscriber.activity.payCurrentGateway.getPaymentGetwayName(), paymentSubscriber.activity.commonResponse);
                fragment.show(paymentSubscriber.activity.getSupportFragmentManager(), "payInfo");
                fragment.setUp(new FourthPaymentCancelListener(paymentSubscriber, 1));
            }
        } catch (Exception e) {
            // Any exception, including a failed decrypt or a null status, is rethrown as a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
