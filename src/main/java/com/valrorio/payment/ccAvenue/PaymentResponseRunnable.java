package com.valrorio.payment.ccAvenue;

import android.app.AlertDialog;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;

/**
 * Runs one of four near-identical response handlers chosen by classId; each casts target to its
 * own CCAvenueWebViewActivity$NN type, so classId and the subscriber's type must always match or
 * run() throws ClassCastException.
 */
public final class PaymentResponseRunnable implements Runnable {

    public final int classId;
    public final Subscriber target;
    public final String encryptedResponse;
    public final String reference;
    public final String status;

    public PaymentResponseRunnable(Subscriber target, String encryptedResponse, String reference, String status, int classId) {
        this.classId = classId;
        this.target = target;
        this.encryptedResponse = encryptedResponse;
        this.reference = reference;
        this.status = status;
    }

    @Override
    public void run() {
        // Any classId other than 0, 1 or 2 falls through to the $15 handler, so an unexpected id
        // is treated as that case rather than rejected.
        switch (classId) {
            case 0:
                // The cast is the only check on target; passing a subscriber of another type for
                // classId 0 fails here before any response is handled.
                CCAvenueWebViewActivity.AnonymousClass12 activity12 = ((CCAvenueWebViewActivity.AnonymousClass12) this.target);
                String encryptedResponse12 = encryptedResponse;
                String reference12 = reference;
                String status12 = status;
                try {
                    // The decrypted payload is parsed into the activity's shared commonResponse
                    // field, replacing whatever the previous response left there.
                    activity12.activity.commonResponse =  new Gson().fromJson(GzipUtils.decrypt(encryptedResponse12), CommonResponse.class);
                    // Loading stops before the status checks, so the spinner is dismissed on
                    // success, failure and unknown statuses alike, but not if decryption or
                    // parsing throws first.
                    activity12.activity.tools.stopLoading();
                    // Handle success response
                    if (activity12.activity.commonResponse != null && activity12.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        Tools.toast(activity12.activity, activity12.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                        // The event flag is set only for a non-empty event id; an empty string
                        // leaves the preference untouched.
                        if (activity12.activity.paymentPayload.getEventId() != null && activity12.activity.paymentPayload.getEventId().length() > 0) {
                            activity12.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                        }

                        // The amount shown depends on whether the payload used wallet balance, and
                        // it is passed as a string by concatenating with "". The gateway's own
                        // reference and status are shown on success.
                        PaymentInfoFragment countFragment = new PaymentInfoFragment(activity12.activity.paymentPayload, (activity12.activity.paymentPayload.isUseWalletBalance() ? activity12.activity.payCurrentGateway.getTransactionAmountUsingWallet() : activity12.activity.payCurrentGateway.getTransactionAmount()) + "", reference12, activity12.activity.payCurrentGateway.getPaymentGetwayLogo(), status12, activity12.activity.payCurrentGateway.getPaymentGetwayName(),activity12.activity.commonResponse);
                        countFragment.show(activity12.activity.getSupportFragmentManager(), "payInfo");
                        // Listener id 0 marks the success path; PaymentCancelListener currently
                        // treats 0 and 1 identically.
                        countFragment.setUp(new PaymentCancelListener(activity12,0));

                    } else {
                        // On a failure code the order id from the payload is shown instead of the
                        // gateway reference, and the status is forced to "Failed".
                        if (activity12.activity.commonResponse != null && activity12.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                            PaymentInfoFragment countFragment = new PaymentInfoFragment(activity12.activity.paymentPayload, (activity12.activity.paymentPayload.isUseWalletBalance() ? activity12.activity.payCurrentGateway.getTransactionAmountUsingWallet() : activity12.activity.payCurrentGateway.getTransactionAmount()) + "", activity12.activity.paymentPayload.getOrderId(), activity12.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", activity12.activity.payCurrentGateway.getPaymentGetwayName(),activity12.activity.commonResponse);
                            countFragment.show(activity12.activity.getSupportFragmentManager(), "payInfo");
                            countFragment.setUp(new PaymentCancelListener(activity12,1));
                        } else {
                            // Any status that is neither success nor failure shows a blocking
                            // alert that cannot be cancelled, so the user must press ok to
                            // continue.
                            if (activity12.activity.commonResponse != null) {
                                new AlertDialog.Builder(activity12.activity)
                                        .setTitle("Payment Alert")
                                        .setMessage(activity12.activity.commonResponse.getMessage())
                                        .setCancelable(false)
                                        .setPositiveButton("ok", new CCAvenueDismissListener(activity12, 2))
                                        .show();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Decryption and parse errors are rethrown unchecked, so they reach whatever
                    // thread runs this Runnable instead of being shown to the user.
                    throw new RuntimeException(e);
                }
                break;
            case 1:
                CCAvenueWebViewActivity.AnonymousClass13 activity13 = ((CCAvenueWebViewActivity.AnonymousClass13) this.target);
                String encryptedResponse13 = encryptedResponse;
                String reference13 = reference;
                String status13 = status;
                try {
                    // Same flow as case 0, but for the $13 subscriber; the cancel action comes
                    // from that subscriber's own lambda instead of PaymentCancelListener.
                    activity13.activity.commonResponse =   new Gson().fromJson(GzipUtils.decrypt(encryptedResponse13), CommonResponse.class);
                    activity13.activity.tools.stopLoading();
                    // Handle success response
                    if (activity13.activity.commonResponse != null && activity13.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        Tools.toast(activity13.activity, activity13.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                        if (activity13.activity.paymentPayload.getEventId() != null && activity13.activity.paymentPayload.getEventId().length() > 0) {
                            activity13.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                        }
                        PaymentInfoFragment countFragment = new PaymentInfoFragment(activity13.activity.paymentPayload, (activity13.activity.paymentPayload.isUseWalletBalance() ? activity13.activity.payCurrentGateway.getTransactionAmountUsingWallet() : activity13.activity.payCurrentGateway.getTransactionAmount()) + "", reference13, activity13.activity.payCurrentGateway.getPaymentGetwayLogo(), status13, activity13.activity.payCurrentGateway.getPaymentGetwayName(),activity13.activity.commonResponse);
                        countFragment.show(activity13.activity.getSupportFragmentManager(), "payInfo");
                        countFragment.setUp(new InitCancelListener(activity13));

                    } else {
                        if (activity13.activity.commonResponse != null && activity13.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                            PaymentInfoFragment countFragment = new PaymentInfoFragment(activity13.activity.paymentPayload, (activity13.activity.paymentPayload.isUseWalletBalance() ? activity13.activity.payCurrentGateway.getTransactionAmountUsingWallet() : activity13.activity.payCurrentGateway.getTransactionAmount()) + "", activity13.activity.paymentPayload.getOrderId(), activity13.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", activity13.activity.payCurrentGateway.getPaymentGetwayName(),activity13.activity.commonResponse);
                            countFragment.show(activity13.activity.getSupportFragmentManager(), "payInfo");
                            countFragment.setUp(new InitCancelListener(activity13));
                        } else {
                            if (activity13.activity.commonResponse != null) {
                                new AlertDialog.Builder(activity13.activity)
                                        .setTitle("Payment Alert")
                                        .setMessage(activity13.activity.commonResponse.getMessage())
                                        .setCancelable(false)
                                        .setPositiveButton("ok", new CCAvenueDismissListener(activity13, 3))
                                        .show();
                            }
                        }
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                break;
            case 2:
                CCAvenueWebViewActivity.AnonymousClass14 activity14 = ((CCAvenueWebViewActivity.AnonymousClass14) this.target);
                String encryptedResponse14  = encryptedResponse;
                String reference14 = reference;
                String status14 = status;
                try {
                    // Same flow as case 0, for the $14 subscriber.
                    activity14.activity.commonResponse =   new Gson().fromJson(GzipUtils.decrypt(encryptedResponse14), CommonResponse.class);
                    activity14.activity.tools.stopLoading();
                    // Handle success response
                    if (activity14.activity.commonResponse != null && activity14.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        Tools.toast(activity14.activity, activity14.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                        if (activity14.activity.paymentPayload.getEventId() != null && activity14.activity.paymentPayload.getEventId().length() > 0) {
                            activity14.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                        }
                        PaymentInfoFragment countFragment = new PaymentInfoFragment(activity14.activity.paymentPayload, (activity14.activity.paymentPayload.isUseWalletBalance() ? activity14.activity.payCurrentGateway.getTransactionAmountUsingWallet() : activity14.activity.payCurrentGateway.getTransactionAmount()) + "", reference14, activity14.activity.payCurrentGateway.getPaymentGetwayLogo(), status14, activity14.activity.payCurrentGateway.getPaymentGetwayName(),activity14.activity.commonResponse);
                        countFragment.show(activity14.activity.getSupportFragmentManager(), "payInfo");
                        countFragment.setUp(new CardCancelListener(activity14));

                    } else {
                        if (activity14.activity.commonResponse != null && activity14.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                            PaymentInfoFragment countFragment = new PaymentInfoFragment(activity14.activity.paymentPayload, (activity14.activity.paymentPayload.isUseWalletBalance() ? activity14.activity.payCurrentGateway.getTransactionAmountUsingWallet() : activity14.activity.payCurrentGateway.getTransactionAmount()) + "", activity14.activity.paymentPayload.getOrderId(), activity14.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", activity14.activity.payCurrentGateway.getPaymentGetwayName(),activity14.activity.commonResponse);
                            countFragment.show(activity14.activity.getSupportFragmentManager(), "payInfo");
                            countFragment.setUp(new CardCancelListener(activity14));
                        } else {
                            if (activity14.activity.commonResponse != null) {
                                new AlertDialog.Builder(activity14.activity)
                                        .setTitle("Payment Alert")
                                        .setMessage(activity14.activity.commonResponse.getMessage())
                                        .setCancelable(false)
                                        .setPositiveButton("ok", new CCAvenueDismissListener(activity14, 4))
                                        .show();
                            }
                        }
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                break;
            default:
                CCAvenueWebViewActivity.AnonymousClass15  activity15 = ((CCAvenueWebViewActivity.AnonymousClass15) this.target);
                String encryptedResponse15 = encryptedResponse;
                String reference15 = reference;
                String status15 = status;
                try {
                    activity15.activity.commonResponse =  new Gson().fromJson(GzipUtils.decrypt(encryptedResponse15), CommonResponse.class);
                    activity15.activity.tools.stopLoading();
                    // Handle success response
                    if (activity15.activity.commonResponse != null && activity15.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        Tools.toast(activity15.activity, activity15.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                        if (activity15.activity.paymentPayload.getEventId() != null && activity15.activity.paymentPayload.getEventId().length() > 0) {
                            activity15.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                        }

                        PaymentInfoFragment countFragment = new PaymentInfoFragment(activity15.activity.paymentPayload, (activity15.activity.paymentPayload.isUseWalletBalance() ? activity15.activity.payCurrentGateway.getTransactionAmountUsingWallet() : activity15.activity.payCurrentGateway.getTransactionAmount()) + "", reference15, activity15.activity.payCurrentGateway.getPaymentGetwayLogo(), status15, activity15.activity.payCurrentGateway.getPaymentGetwayName(),activity15.activity.commonResponse);
                        countFragment.show(activity15.activity.getSupportFragmentManager(), "payInfo");
                        countFragment.setUp(new NetPayCancelListener(activity15));

                    } else {
                        if (activity15.activity.commonResponse != null && activity15.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                            // Unlike the other three cases, the failure dialog here shows the
                            // gateway reference rather than the payload order id.
                            PaymentInfoFragment countFragment = new PaymentInfoFragment(activity15.activity.paymentPayload, (activity15.activity.paymentPayload.isUseWalletBalance() ? activity15.activity.payCurrentGateway.getTransactionAmountUsingWallet() : activity15.activity.payCurrentGateway.getTransactionAmount()) + "", reference15, activity15.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", activity15.activity.payCurrentGateway.getPaymentGetwayName(),activity15.activity.commonResponse);
                            countFragment.show(activity15.activity.getSupportFragmentManager(), "payInfo");
                            countFragment.setUp(new NetPayCancelListener(activity15));
                        } else {
                            if (activity15.activity.commonResponse != null) {
                                new AlertDialog.Builder(activity15.activity)
                                        .setTitle("Payment Alert")
                                        .setMessage(activity15.activity.commonResponse.getMessage())
                                        .setCancelable(false)
                                        .setPositiveButton("ok", new CCAvenueDismissListener(activity15, 5))
                                        .show();
                            }
                        }
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                break;
        }
    }
}
