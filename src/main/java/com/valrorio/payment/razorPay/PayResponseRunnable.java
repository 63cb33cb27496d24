package com.valrorio.payment.razorPay;

import com.valrorio.payment.razorPay.PayWithRazorPayActivity.*;
import android.app.Activity;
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
 * Runs the handling of one encrypted payment response against the screen selected by classId. The
 * target subscriber is cast to the matching PayWithRazorPayActivity class, so classId must agree
 * with the target's real type, or the cast throws ClassCastException.
 */
public final class PayResponseRunnable implements Runnable {

    /**
     * 0 : PayWithRazorPayActivity10, 1 : PayWithRazorPayActivity11, 2 : PayWithRazorPayActivity12,
     * 3 : PayWithRazorPayActivity13, any other : PayWithRazorPayActivity14
     */
    public final int classId;

    /**
     * Cast in run() to the class chosen by classId, and its activity field is then read and
     * written.
     */
    public final Subscriber target;
    /**
     * Passed to GzipUtils.decrypt, and the result is parsed into a CommonResponse.
     */
    public final String encryptedResponse;
    /**
     * Shown on the success screen as the payment id. A failure screen uses the payload's order id
     * instead.
     */
    public final String referenceId;
    /**
     * Shown on the success screen as the order id. A failure screen shows the literal "Failed" in
     * this position.
     */
    public final String statusText;

    /**
     * Stores the values unchanged. Nothing is checked here, so a mismatched classId only fails
     * later, when run() casts the target.
     */
    public PayResponseRunnable(Subscriber target, String encryptedResponse, String referenceId, String statusText, int classId) {
        this.classId = classId;
        this.target = target;
        this.encryptedResponse = encryptedResponse;
        this.referenceId = referenceId;
        this.statusText = statusText;
    }

    /**
     * Any exception in a branch stops the loading indicator and is shown as an error toast, so a
     * decrypt or parse failure is never handled silently.
     */
    @Override
    public void run() {
        // Values 0 to 2 are handled inline, 3 is handled by handlePaymentResponse13, and every
        // other value goes to handlePaymentResponse14.
        switch (classId) {
            case 0: {
                PayWithRazorPayActivity10 t10 = ((PayWithRazorPayActivity10) target);
                String encryptedResponse = this.encryptedResponse;
                String referenceId = this.referenceId;
                String statusText = this.statusText;
                try {
                    String response = encryptedResponse;
                    String razorpayPaymentID = referenceId;
                    String razorpayOrderID = statusText;
                    // The loading indicator is stopped after this parse succeeds. If decrypt or
                    // parse throws, the catch below stops it.
                    t10.activity.commonResponse = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                    t10.activity.tools.stopLoading();

                    // A null response matches none of the three branches, so no toast, screen or
                    // dialog appears. Only the loading indicator is stopped.
                    if (t10.activity.commonResponse != null && t10.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        Tools.toast(t10.activity, t10.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                        // An empty event id counts as no event, so the flag is set only when the
                        // id has at least one character.
                        if (t10.activity.paymentPayload.getEventId() != null && t10.activity.paymentPayload.getEventId().length()>0) {
                            t10.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                        }

                        // When the payload uses wallet balance, the wallet-adjusted amount is
                        // shown instead of the plain transaction amount. Either number becomes a
                        // String by concatenation with "".
                        PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(t10.activity.paymentPayload,
                                (t10.activity.paymentPayload.isUseWalletBalance() ? t10.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : t10.activity.payCurrentGateway.getTransactionAmount() + ""), razorpayPaymentID,
                                t10.activity.payCurrentGateway.getPaymentGetwayLogo(), razorpayOrderID,
                                t10.activity.payCurrentGateway.getPaymentGetwayName(), t10.activity.commonResponse);
                        // The "payInfo" tag is shared by every branch, so each branch shows the
                        // same fragment slot.
                        paymentInfoFragment.show(t10.activity.getSupportFragmentManager(), "payInfo");

                        // Closing it returns RESULT_OK, updates the facility or package screens
                        // that the payment was for and finishes (as the compiled close handlers).
                        paymentInfoFragment.setUp(new PayWithRazorPayActivityCancelDialogListener(t10.activity, 0));

                    } else if (t10.activity.commonResponse != null && t10.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {

                        // On failure, the payload's own order id is shown in place of the gateway
                        // payment id, and "Failed" is shown in the order id position.
                        PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(t10.activity.paymentPayload,
                                (t10.activity.paymentPayload.isUseWalletBalance() ? t10.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : t10.activity.payCurrentGateway.getTransactionAmount() + ""), t10.activity.paymentPayload.getOrderId(),
                                t10.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed",
                                t10.activity.payCurrentGateway.getPaymentGetwayName(), t10.activity.commonResponse);
                        paymentInfoFragment.show(t10.activity.getSupportFragmentManager(), "payInfo");

                        paymentInfoFragment.setUp(new PayWithRazorPayActivityCancelDialogListener(t10.activity, 1));


                    } else {
                        // Covers any status other than success or payment failure. A null response
                        // shows nothing.
                        if (t10.activity.commonResponse != null) {
                            // The dialog is not cancelable, so the "ok" button is the only way
                            // out, and it goes through onBackPressed.
                            new AlertDialog.Builder(t10.activity)
                                    .setTitle("Payment Alert").setMessage(t10.activity.commonResponse.getMessage())
                                    .setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                        t10.activity.onBackPressed();
                                    }).show();
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    t10.activity.tools.stopLoading();
                    Tools.toast(t10.activity, t10.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                }


                break;
            }
            // Same flow as case 0, applied to PayWithRazorPayActivity11.
            case 1: {
                PayWithRazorPayActivity11 t11 = ((PayWithRazorPayActivity11) target);
                String encryptedResponse = this.encryptedResponse;
                String referenceId = this.referenceId;
                String statusText = this.statusText;
                try {
                    String response = encryptedResponse;
                    String razorpayPaymentID = referenceId;
                    String razorpayOrderID = statusText;
                    t11.activity.commonResponse = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                    t11.activity.tools.stopLoading();

                    if (t11.activity.commonResponse != null && t11.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        Tools.toast(t11.activity, t11.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                        if (t11.activity.paymentPayload.getEventId() != null && t11.activity.paymentPayload.getEventId().length()>0) {
                            t11.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                        }

                        PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(t11.activity.paymentPayload,
                                (t11.activity.paymentPayload.isUseWalletBalance() ? t11.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : t11.activity.payCurrentGateway.getTransactionAmount() + ""), razorpayPaymentID,
                                t11.activity.payCurrentGateway.getPaymentGetwayLogo(), razorpayOrderID,
                                t11.activity.payCurrentGateway.getPaymentGetwayName(), t11.activity.commonResponse);
                        paymentInfoFragment.show(t11.activity.getSupportFragmentManager(), "payInfo");

                        paymentInfoFragment.setUp(new PayWithRazorPayActivityCancelDialogListener(t11.activity, 0));

                    } else if (t11.activity.commonResponse != null && t11.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {

                        PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(t11.activity.paymentPayload,
                                (t11.activity.paymentPayload.isUseWalletBalance() ? t11.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : t11.activity.payCurrentGateway.getTransactionAmount() + ""), t11.activity.paymentPayload.getOrderId(),
                                t11.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed",
                                t11.activity.payCurrentGateway.getPaymentGetwayName(), t11.activity.commonResponse);
                        paymentInfoFragment.show(t11.activity.getSupportFragmentManager(), "payInfo");

                        paymentInfoFragment.setUp(new PayWithRazorPayActivityCancelDialogListener(t11.activity, 1));


                    } else {
                        if (t11.activity.commonResponse != null) {
                            new AlertDialog.Builder(t11.activity)
                                    .setTitle("Payment Alert").setMessage(t11.activity.commonResponse.getMessage())
                                    .setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                        t11.activity.onBackPressed();
                                    }).show();
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    t11.activity.tools.stopLoading();
                    Tools.toast(t11.activity, t11.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                }

                break;
            }
            // This case has no braces, so its locals belong to the whole switch block. A later
            // case that declares a variable with the same name at that level would not compile.
            case 2:
                PayWithRazorPayActivity12 t12 = ((PayWithRazorPayActivity12) target);
                String encryptedResponse = this.encryptedResponse;
                String referenceId = this.referenceId;
                String statusText = this.statusText;
                try {
                    String response = encryptedResponse;
                    String razorpayPaymentID = referenceId;
                    String razorpayOrderID = statusText;
                    t12.activity.commonResponse = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                    t12.activity.tools.stopLoading();

                    // Unlike cases 0, 1 and the default, this path never sets the isEventPayment
                    // preference.
                    if (t12.activity.commonResponse != null && t12.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        Tools.toast(t12.activity, t12.activity.commonResponse.getMessage(), VariableBag.SUCCESS);

                        PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(t12.activity.paymentPayload,
                                (t12.activity.paymentPayload.isUseWalletBalance() ? t12.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : t12.activity.payCurrentGateway.getTransactionAmount() + ""), razorpayPaymentID,
                                t12.activity.payCurrentGateway.getPaymentGetwayLogo(), razorpayOrderID,
                                t12.activity.payCurrentGateway.getPaymentGetwayName(), t12.activity.commonResponse);
                        paymentInfoFragment.show(t12.activity.getSupportFragmentManager(), "payInfo");

                        paymentInfoFragment.setUp(new PayWithRazorPayActivityCancelDialogListener(t12.activity, 0));


                    } else if (t12.activity.commonResponse != null && t12.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {

                        PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(t12.activity.paymentPayload,
                                (t12.activity.paymentPayload.isUseWalletBalance() ? t12.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : t12.activity.payCurrentGateway.getTransactionAmount() + ""), t12.activity.paymentPayload.getOrderId(),
                                t12.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed",
                                t12.activity.payCurrentGateway.getPaymentGetwayName(), t12.activity.commonResponse);
                        paymentInfoFragment.show(t12.activity.getSupportFragmentManager(), "payInfo");

                        paymentInfoFragment.setUp(new PayWithRazorPayActivityCancelDialogListener(t12.activity, 1));


                    } else {
                        if (t12.activity.commonResponse != null) {
                            new AlertDialog.Builder(t12.activity)
                                    .setTitle("Payment Alert").setMessage(t12.activity.commonResponse.getMessage())
                                    .setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                        t12.activity.onBackPressed();
                                    }).show();
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    t12.activity.tools.stopLoading();
                    Tools.toast(t12.activity, t12.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                }

                break;
            // Handled in a separate method because its close callbacks depend on flags set on
            // PayWithRazorPayActivity13.
            case 3: {
                handlePaymentResponse13();
                break;
            }
            // Every classId other than 0 to 3 ends up here, including negative values.
            default: {
                handlePaymentResponse14();
                break;
            }
        }
    }

    /**
     * Handles classId 3. No isEventPayment preference is written here. The close callbacks branch
     * on the astro-service, astro-consult and insurance flags, which are checked in that order.
     */
    private void handlePaymentResponse13() {
        PayWithRazorPayActivity13 t13 = ((PayWithRazorPayActivity13) target);
        String encryptedResponse = this.encryptedResponse;
        String referenceId = this.referenceId;
        String statusText = this.statusText;
        try {
            // The passed ids are used directly on the success screen: referenceId as the payment
            // id and statusText as the order id.
            t13.activity.commonResponse = new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
            t13.activity.tools.stopLoading();

            if (t13.activity.commonResponse != null && t13.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                Tools.toast(t13.activity, t13.activity.commonResponse.getMessage(), VariableBag.SUCCESS);

                PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(t13.activity.paymentPayload,
                        (t13.activity.paymentPayload.isUseWalletBalance() ? t13.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : t13.activity.payCurrentGateway.getTransactionAmount() + ""), referenceId,
                        t13.activity.payCurrentGateway.getPaymentGetwayLogo(), statusText,
                        t13.activity.payCurrentGateway.getPaymentGetwayName(), t13.activity.commonResponse);
                paymentInfoFragment.show(t13.activity.getSupportFragmentManager(), "payInfo");

                paymentInfoFragment.setUp(() -> {

                    // On success, the astro-service and insurance cases leave the activity open
                    // when the screen closes.
                    if (t13.activity.isServiceByAstroSage) {

                    } else if (t13.activity.isConsultByAstroSage) {
                        // Only the consult case reports RESULT_OK to the caller on success.
                        t13.activity.setResult(Activity.RESULT_OK);
                        t13.activity.finish();
                    } else if (t13.activity.isInsurancePayment) {

                    } else {
                        // A plain payment marks needsApiCaling as true on success. The failure
                        // path sets it to false, so the value records the outcome before the
                        // activity finishes.
                        t13.activity.needsApiCaling = true;
                        t13.activity.finish();
                    }

                });

            } else if (t13.activity.commonResponse != null && t13.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {

                PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(t13.activity.paymentPayload,
                        (t13.activity.paymentPayload.isUseWalletBalance() ? t13.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : t13.activity.payCurrentGateway.getTransactionAmount() + ""), t13.activity.paymentPayload.getOrderId(),
                        t13.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed",
                        t13.activity.payCurrentGateway.getPaymentGetwayName(), t13.activity.commonResponse);
                paymentInfoFragment.show(t13.activity.getSupportFragmentManager(), "payInfo");

                paymentInfoFragment.setUp(() -> {
                    // On failure, both astro cases return RESULT_OK, the insurance case finishes
                    // with no result set, and the plain case finishes with needsApiCaling set to
                    // false.
                    if (t13.activity.isServiceByAstroSage) {

                        t13.activity.setResult(Activity.RESULT_OK);
                        t13.activity.finish();

                    } else if (t13.activity.isConsultByAstroSage) {

                        t13.activity.setResult(Activity.RESULT_OK);
                        t13.activity.finish();

                    } else if (t13.activity.isInsurancePayment) {
                        t13.activity.finish();
                    } else {
                        t13.activity.needsApiCaling = false;
                        t13.activity.finish();
                    }

                });

            } else {
                if (t13.activity.commonResponse != null) {
                    new AlertDialog.Builder(t13.activity)
                            .setTitle("Payment Alert").setMessage(t13.activity.commonResponse.getMessage())
                            .setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                t13.activity.onBackPressed();
                            }).show();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            t13.activity.tools.stopLoading();
            Tools.toast(t13.activity, t13.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
        }
    }

    /**
     * Handles classId 4 and above, as well as negative values.
     */
    private void handlePaymentResponse14() {
        PayWithRazorPayActivity14 t14 = ((PayWithRazorPayActivity14) target);
        String encryptedResponse = this.encryptedResponse;
        String paymentId = this.referenceId;
        String orderId = this.statusText;
        try {
            t14.activity.commonResponse = new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
            // As in the other paths, the loading indicator is stopped before any UI is shown.
            t14.activity.tools.stopLoading();

            if (t14.activity.commonResponse != null && t14.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                Tools.toast(t14.activity, t14.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                if (t14.activity.paymentPayload.getEventId() != null && t14.activity.paymentPayload.getEventId().length()>0) {
                    // remember that this was an event payment
                    t14.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                }

                PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(t14.activity.paymentPayload,
                        (t14.activity.paymentPayload.isUseWalletBalance() ? t14.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : t14.activity.payCurrentGateway.getTransactionAmount() + ""), paymentId,
                        t14.activity.payCurrentGateway.getPaymentGetwayLogo(), orderId,
                        t14.activity.payCurrentGateway.getPaymentGetwayName(), t14.activity.commonResponse);
                paymentInfoFragment.show(t14.activity.getSupportFragmentManager(), "payInfo");

                // The result is RESULT_OK whenever the screen closes.
                paymentInfoFragment.setUp(new PayWithRazorPayActivityCancelDialogListener(t14.activity, 0));

            } else if (t14.activity.commonResponse != null && t14.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {

                PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(t14.activity.paymentPayload,
                        (t14.activity.paymentPayload.isUseWalletBalance() ? t14.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : t14.activity.payCurrentGateway.getTransactionAmount() + ""), t14.activity.paymentPayload.getOrderId(),
                        t14.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed",
                        t14.activity.payCurrentGateway.getPaymentGetwayName(), t14.activity.commonResponse);
                paymentInfoFragment.show(t14.activity.getSupportFragmentManager(), "payInfo");

                // A failed payment also returns RESULT_OK, so callers cannot tell success from
                // failure by the result code alone.
                paymentInfoFragment.setUp(new PayWithRazorPayActivityCancelDialogListener(t14.activity, 1));

            } else {
                // For an unknown status, the dialog's "ok" button calls onBackPressed, and no
                // result is set here.
                if (t14.activity.commonResponse != null) {
                    new AlertDialog.Builder(t14.activity)
                            .setTitle("Payment Alert").setMessage(t14.activity.commonResponse.getMessage())
                            .setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                t14.activity.onBackPressed();
                            }).show();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            t14.activity.tools.stopLoading();
            Tools.toast(t14.activity, t14.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
        }
    }

}
