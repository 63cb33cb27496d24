/*
 * Turns an encrypted server reply to a payment update into what the user sees next. The
 * constructor stores the reply, two identifiers and a selector. run uses the selector to pick a
 * subscriber type, then decrypts and parses the reply into that subscriber's activity field
 * commonResponse and stops the activity's loading indicator. It then shows a receipt fragment for
 * a success or payment-failure status, or a blocking alert for any other status. Every branch
 * reads the activity's paymentPayload and payCurrentGateway, so these must be set before run, and
 * since it shows dialogs and fragments, Android requires run on the main thread.
 */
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
 * Holds everything one reply needs, so the handling can be posted as a Runnable and executed
 * later. Its fields never change after construction, so running the same instance twice repeats
 * the toasts and dialogs.
 */
public final class PayResponseRunnable implements Runnable {

    /**
     * 0 : PlanUpdateSubscriber, 1 : BuySellPriorityUpdateSubscriber, 2 : PenaltyUpdateSubscriber,
     * 3 : PropertyPlanUpdateSubscriber, any other : PayUpdateSubscriber
     */
    public final int classId;

    /**
     * Typed as a raw Subscriber, and each branch casts it to the class that classId selects. Every
     * cast sits before its try block, so a mismatched pair throws ClassCastException out of run
     * and never reaches the error toast.
     */
    public final Subscriber target;
    /**
     * GzipUtils.decrypt turns this into the JSON text that Gson parses as CommonResponse; the
     * result is stored on the target's activity, not here.
     */
    public final String encryptedResponse;
    /**
     * Each handler reads this as the payment id and shows it on the success receipt. The failure
     * receipt puts the payload's own order id in that slot instead.
     */
    public final String referenceId;
    /**
     * Each handler reads this as the order id and passes it as the fifth receipt argument on
     * success. On failure the literal "Failed" takes that position.
     */
    public final String statusText;

    /**
     * Only stores its arguments. classId comes last here, and nothing checks that it matches the
     * runtime type of target.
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
        // Values 0 to 2 are handled inline, 3 is handled by handlePropertyPlanResponse, and every
        // other value goes to handlePayUpdateResponse.
        switch (classId) {
            case 0: {
                PlanUpdateSubscriber planSubscriber = ((PlanUpdateSubscriber) target);
                try {
                    // These three locals only rename the fields for this branch; nothing else is
                    // read from this object while handling the reply.
                    String response = encryptedResponse;
                    String razorpayPaymentID = referenceId;
                    String razorpayOrderID = statusText;
                    // The loading indicator is stopped after this parse succeeds. If decrypt or
                    // parse throws, the catch below stops it.
                    planSubscriber.activity.commonResponse = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                    planSubscriber.activity.tools.stopLoading();

                    // The status comparison ignores case. If parsing yields null, none of the
                    // three branches shows anything, and the user only sees the loading indicator
                    // stop. A null status throws NullPointerException here, and the catch turns it
                    // into the no-connection toast.
                    if (planSubscriber.activity.commonResponse != null && planSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        Tools.toast(planSubscriber.activity, planSubscriber.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                        // The null check comes before length, so a missing event id simply skips
                        // this step. A non-empty event id sets the isEventPayment preference to
                        // true, and nothing in this class ever sets it back to false.
                        if (planSubscriber.activity.paymentPayload.getEventId() != null && planSubscriber.activity.paymentPayload.getEventId().length()>0) {
                            planSubscriber.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                        }

                        // Amount shown on the receipt: the gateway's wallet-adjusted amount when
                        // the payload says wallet balance is used, otherwise its plain transaction
                        // amount. Appending "" turns the number into text, so an int 250 becomes
                        // "250".
                        PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(planSubscriber.activity.paymentPayload,
                                (planSubscriber.activity.paymentPayload.isUseWalletBalance() ? planSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : planSubscriber.activity.payCurrentGateway.getTransactionAmount() + ""), razorpayPaymentID,
                                planSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), razorpayOrderID,
                                planSubscriber.activity.payCurrentGateway.getPaymentGetwayName(), planSubscriber.activity.commonResponse);
                        // Shown under the tag "payInfo". setUp right after show still takes effect
                        // before the user can close it, because show only commits a fragment
                        // transaction.
                        paymentInfoFragment.show(planSubscriber.activity.getSupportFragmentManager(), "payInfo");

                        // Closing it returns RESULT_OK, updates the facility or package screens
                        // that the payment was for and finishes (as the compiled close handlers).
                        paymentInfoFragment.setUp(new PayWithRazorPayActivityCancelDialogListener(planSubscriber.activity, 0));

                    } else if (planSubscriber.activity.commonResponse != null && planSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {

                        // Failure receipt: the payload's order id fills the payment id slot and
                        // "Failed" fills the order id slot. Amount, logo and gateway name follow
                        // the same rule as on success.
                        PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(planSubscriber.activity.paymentPayload,
                                (planSubscriber.activity.paymentPayload.isUseWalletBalance() ? planSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : planSubscriber.activity.payCurrentGateway.getTransactionAmount() + ""), planSubscriber.activity.paymentPayload.getOrderId(),
                                planSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed",
                                planSubscriber.activity.payCurrentGateway.getPaymentGetwayName(), planSubscriber.activity.commonResponse);
                        paymentInfoFragment.show(planSubscriber.activity.getSupportFragmentManager(), "payInfo");

                        // The shared close listener gets the activity plus mode 1 here, against
                        // mode 0 on the success path; these are the only two values any branch
                        // passes.
                        paymentInfoFragment.setUp(new PayWithRazorPayActivityCancelDialogListener(planSubscriber.activity, 1));


                    } else {
                        // Reached for any status that is neither the success code nor the failure
                        // code. The alert shows the server's message and cannot be dismissed by
                        // back press or an outside touch, so its OK button, which calls
                        // onBackPressed, is the only way out.
                        if (planSubscriber.activity.commonResponse != null) {
                            new AlertDialog.Builder(planSubscriber.activity)
                                    .setTitle("Payment Alert").setMessage(planSubscriber.activity.commonResponse.getMessage())
                                    .setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                        planSubscriber.activity.onBackPressed();
                                    }).show();
                        }

                    }

                } catch (Exception e) {
                    // Decrypt, parse, null-status and UI errors all land here. stopLoading may run
                    // a second time when the failure came after the parse.
                    e.printStackTrace();
                    planSubscriber.activity.tools.stopLoading();
                    // The text comes from the preference manager's JSON strings under
                    // "no_internet_connection", so the same toast is shown whatever the real cause
                    // was.
                    Tools.toast(planSubscriber.activity, planSubscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                }


                break;
            }
            // Same flow as case 0, applied to BuySellPriorityUpdateSubscriber.
            case 1: {
                // Only the subscriber type differs from case 0. The activity must expose the same
                // fields: commonResponse, tools, paymentPayload, payCurrentGateway and
                // preferenceManager.
                BuySellPriorityUpdateSubscriber prioritySubscriber = ((BuySellPriorityUpdateSubscriber) target);
                try {
                    String response = encryptedResponse;
                    String razorpayPaymentID = referenceId;
                    String razorpayOrderID = statusText;
                    // Overwrites the activity's commonResponse before stopping the loader, exactly
                    // as in case 0; a later reader of that field sees this reply.
                    prioritySubscriber.activity.commonResponse = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                    prioritySubscriber.activity.tools.stopLoading();

                    if (prioritySubscriber.activity.commonResponse != null && prioritySubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        Tools.toast(prioritySubscriber.activity, prioritySubscriber.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                        // Same event flag as case 0. Only case 2 and the property-plan handler
                        // skip this step.
                        if (prioritySubscriber.activity.paymentPayload.getEventId() != null && prioritySubscriber.activity.paymentPayload.getEventId().length()>0) {
                            prioritySubscriber.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                        }

                        PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(prioritySubscriber.activity.paymentPayload,
                                (prioritySubscriber.activity.paymentPayload.isUseWalletBalance() ? prioritySubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : prioritySubscriber.activity.payCurrentGateway.getTransactionAmount() + ""), razorpayPaymentID,
                                prioritySubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), razorpayOrderID,
                                prioritySubscriber.activity.payCurrentGateway.getPaymentGetwayName(), prioritySubscriber.activity.commonResponse);
                        paymentInfoFragment.show(prioritySubscriber.activity.getSupportFragmentManager(), "payInfo");

                        // Mode 0 for success, matching case 0 and the default handler.
                        paymentInfoFragment.setUp(new PayWithRazorPayActivityCancelDialogListener(prioritySubscriber.activity, 0));

                    } else if (prioritySubscriber.activity.commonResponse != null && prioritySubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {

                        PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(prioritySubscriber.activity.paymentPayload,
                                (prioritySubscriber.activity.paymentPayload.isUseWalletBalance() ? prioritySubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : prioritySubscriber.activity.payCurrentGateway.getTransactionAmount() + ""), prioritySubscriber.activity.paymentPayload.getOrderId(),
                                prioritySubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed",
                                prioritySubscriber.activity.payCurrentGateway.getPaymentGetwayName(), prioritySubscriber.activity.commonResponse);
                        paymentInfoFragment.show(prioritySubscriber.activity.getSupportFragmentManager(), "payInfo");

                        paymentInfoFragment.setUp(new PayWithRazorPayActivityCancelDialogListener(prioritySubscriber.activity, 1));


                    } else {
                        if (prioritySubscriber.activity.commonResponse != null) {
                            // Same non-cancelable alert as case 0; OK hands control to the
                            // activity's back handling.
                            new AlertDialog.Builder(prioritySubscriber.activity)
                                    .setTitle("Payment Alert").setMessage(prioritySubscriber.activity.commonResponse.getMessage())
                                    .setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                        prioritySubscriber.activity.onBackPressed();
                                    }).show();
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    prioritySubscriber.activity.tools.stopLoading();
                    // Same generic toast as the other branches, whatever exception was caught.
                    Tools.toast(prioritySubscriber.activity, prioritySubscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                }

                break;
            }
            case 2:
                // Case 2 has no braces, so penaltySubscriber lives in the switch's shared scope.
                // The later cases use braces and different names, so nothing clashes.
                PenaltyUpdateSubscriber penaltySubscriber = ((PenaltyUpdateSubscriber) target);
                try {
                    String response = encryptedResponse;
                    String razorpayPaymentID = referenceId;
                    String razorpayOrderID = statusText;
                    // Same decrypt-parse-store sequence; a decrypt failure skips the stopLoading
                    // on the next line and is handled by the catch.
                    penaltySubscriber.activity.commonResponse = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                    penaltySubscriber.activity.tools.stopLoading();

                    if (penaltySubscriber.activity.commonResponse != null && penaltySubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        // Unlike cases 0, 1 and the default handler, a penalty success never sets
                        // isEventPayment, even when the payload carries an event id.
                        Tools.toast(penaltySubscriber.activity, penaltySubscriber.activity.commonResponse.getMessage(), VariableBag.SUCCESS);

                        PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(penaltySubscriber.activity.paymentPayload,
                                (penaltySubscriber.activity.paymentPayload.isUseWalletBalance() ? penaltySubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : penaltySubscriber.activity.payCurrentGateway.getTransactionAmount() + ""), razorpayPaymentID,
                                penaltySubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), razorpayOrderID,
                                penaltySubscriber.activity.payCurrentGateway.getPaymentGetwayName(), penaltySubscriber.activity.commonResponse);
                        paymentInfoFragment.show(penaltySubscriber.activity.getSupportFragmentManager(), "payInfo");

                        paymentInfoFragment.setUp(new PayWithRazorPayActivityCancelDialogListener(penaltySubscriber.activity, 0));


                    } else if (penaltySubscriber.activity.commonResponse != null && penaltySubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {

                        // The failure receipt has the same shape as in the other branches: payload
                        // order id, then the literal "Failed".
                        PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(penaltySubscriber.activity.paymentPayload,
                                (penaltySubscriber.activity.paymentPayload.isUseWalletBalance() ? penaltySubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : penaltySubscriber.activity.payCurrentGateway.getTransactionAmount() + ""), penaltySubscriber.activity.paymentPayload.getOrderId(),
                                penaltySubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed",
                                penaltySubscriber.activity.payCurrentGateway.getPaymentGetwayName(), penaltySubscriber.activity.commonResponse);
                        paymentInfoFragment.show(penaltySubscriber.activity.getSupportFragmentManager(), "payInfo");

                        paymentInfoFragment.setUp(new PayWithRazorPayActivityCancelDialogListener(penaltySubscriber.activity, 1));


                    } else {
                        // For an unknown status with a null-safe response, a blocking alert
                        // appears; a null response shows nothing.
                        if (penaltySubscriber.activity.commonResponse != null) {
                            new AlertDialog.Builder(penaltySubscriber.activity)
                                    .setTitle("Payment Alert").setMessage(penaltySubscriber.activity.commonResponse.getMessage())
                                    .setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                        penaltySubscriber.activity.onBackPressed();
                                    }).show();
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    penaltySubscriber.activity.tools.stopLoading();
                    // Ends with the loader stopped and the generic toast shown.
                    Tools.toast(penaltySubscriber.activity, penaltySubscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                }

                break;
            // Handled in a separate method because its close callbacks depend on flags set on
            // PropertyPlanUpdateSubscriber.
            case 3: {
                handlePropertyPlanResponse();
                break;
            }
            default: {
                handlePayUpdateResponse();
                break;
            }
        }
    }

    private void handlePropertyPlanResponse() {
        // Like the other branches, the cast comes before the try. Here the receipt close actions
        // are inline lambdas that read the activity's flags, not the shared listener.
        PropertyPlanUpdateSubscriber propertyPlanSubscriber = ((PropertyPlanUpdateSubscriber) target);
        try {
            // Reads the fields directly rather than through local copies; referenceId and
            // statusText still fill the payment id and order id slots below.
            propertyPlanSubscriber.activity.commonResponse = new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
            propertyPlanSubscriber.activity.tools.stopLoading();

            // No isEventPayment update on this path, unlike cases 0, 1 and the default handler.
            if (propertyPlanSubscriber.activity.commonResponse != null && propertyPlanSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                Tools.toast(propertyPlanSubscriber.activity, propertyPlanSubscriber.activity.commonResponse.getMessage(), VariableBag.SUCCESS);

                PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(propertyPlanSubscriber.activity.paymentPayload,
                        (propertyPlanSubscriber.activity.paymentPayload.isUseWalletBalance() ? propertyPlanSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : propertyPlanSubscriber.activity.payCurrentGateway.getTransactionAmount() + ""), referenceId,
                        propertyPlanSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), statusText,
                        propertyPlanSubscriber.activity.payCurrentGateway.getPaymentGetwayName(), propertyPlanSubscriber.activity.commonResponse);
                paymentInfoFragment.show(propertyPlanSubscriber.activity.getSupportFragmentManager(), "payInfo");

                // The flags are checked in order and the first true one wins. With the consult
                // flag set, the activity returns RESULT_OK and finishes. When none of the first
                // three flags is set, needsApiCaling becomes true and the activity finishes with
                // no result set.
                paymentInfoFragment.setUp(() -> {

                    if (propertyPlanSubscriber.activity.isServiceByAstroSage) {

                    } else if (propertyPlanSubscriber.activity.isConsultByAstroSage) {
                        propertyPlanSubscriber.activity.setResult(Activity.RESULT_OK);
                        propertyPlanSubscriber.activity.finish();
                    } else if (propertyPlanSubscriber.activity.isInsurancePayment) {

                    } else {
                        // Written before finish so the flag records the success outcome when the
                        // activity closes; the failure close writes false in the same spot.
                        propertyPlanSubscriber.activity.needsApiCaling = true;
                        propertyPlanSubscriber.activity.finish();
                    }

                });

            } else if (propertyPlanSubscriber.activity.commonResponse != null && propertyPlanSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {

                // Failure receipt, built exactly as in the other branches.
                PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(propertyPlanSubscriber.activity.paymentPayload,
                        (propertyPlanSubscriber.activity.paymentPayload.isUseWalletBalance() ? propertyPlanSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : propertyPlanSubscriber.activity.payCurrentGateway.getTransactionAmount() + ""), propertyPlanSubscriber.activity.paymentPayload.getOrderId(),
                        propertyPlanSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed",
                        propertyPlanSubscriber.activity.payCurrentGateway.getPaymentGetwayName(), propertyPlanSubscriber.activity.commonResponse);
                paymentInfoFragment.show(propertyPlanSubscriber.activity.getSupportFragmentManager(), "payInfo");

                // Failure close uses the same flag order. The first two flags both return
                // RESULT_OK and finish, the insurance flag finishes with no result, and otherwise
                // needsApiCaling is cleared first. Every path here finishes the activity.
                paymentInfoFragment.setUp(() -> {
                    if (propertyPlanSubscriber.activity.isServiceByAstroSage) {

                        propertyPlanSubscriber.activity.setResult(Activity.RESULT_OK);
                        propertyPlanSubscriber.activity.finish();

                    } else if (propertyPlanSubscriber.activity.isConsultByAstroSage) {

                        propertyPlanSubscriber.activity.setResult(Activity.RESULT_OK);
                        propertyPlanSubscriber.activity.finish();

                    } else if (propertyPlanSubscriber.activity.isInsurancePayment) {
                        propertyPlanSubscriber.activity.finish();
                    } else {
                        // Explicitly false, so a true left by an earlier success close in the same
                        // activity does not survive this failure.
                        propertyPlanSubscriber.activity.needsApiCaling = false;
                        propertyPlanSubscriber.activity.finish();
                    }

                });

            } else {
                // Same blocking alert as the switch cases; nothing is shown when commonResponse is
                // null.
                if (propertyPlanSubscriber.activity.commonResponse != null) {
                    new AlertDialog.Builder(propertyPlanSubscriber.activity)
                            .setTitle("Payment Alert").setMessage(propertyPlanSubscriber.activity.commonResponse.getMessage())
                            .setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                propertyPlanSubscriber.activity.onBackPressed();
                            }).show();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            propertyPlanSubscriber.activity.tools.stopLoading();
            // Same catch behavior: stop the loader and show the generic no-connection toast.
            Tools.toast(propertyPlanSubscriber.activity, propertyPlanSubscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
        }
    }

    private void handlePayUpdateResponse() {
        // Reached for every classId outside 0 to 3, negatives included. The cast precedes the try,
        // so a wrong target type escapes run.
        PayUpdateSubscriber payUpdateSubscriber = ((PayUpdateSubscriber) target);
        // Copied into locals before the try. paymentId and orderId fill the payment and order
        // slots of the success receipt only.
        String paymentId = this.referenceId;
        String orderId = this.statusText;
        try {
            // Stores the parsed reply on the activity, then stops the loader; a throw from either
            // step goes to the catch.
            payUpdateSubscriber.activity.commonResponse = new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
            payUpdateSubscriber.activity.tools.stopLoading();

            if (payUpdateSubscriber.activity.commonResponse != null && payUpdateSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                Tools.toast(payUpdateSubscriber.activity, payUpdateSubscriber.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                if (payUpdateSubscriber.activity.paymentPayload.getEventId() != null && payUpdateSubscriber.activity.paymentPayload.getEventId().length()>0) {
                    // remember that this was an event payment
                    payUpdateSubscriber.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                }

                // Same amount choice: the wallet amount when the payload uses wallet balance, else
                // the plain transaction amount, turned into text.
                PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(payUpdateSubscriber.activity.paymentPayload,
                        (payUpdateSubscriber.activity.paymentPayload.isUseWalletBalance() ? payUpdateSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : payUpdateSubscriber.activity.payCurrentGateway.getTransactionAmount() + ""), paymentId,
                        payUpdateSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), orderId,
                        payUpdateSubscriber.activity.payCurrentGateway.getPaymentGetwayName(), payUpdateSubscriber.activity.commonResponse);
                paymentInfoFragment.show(payUpdateSubscriber.activity.getSupportFragmentManager(), "payInfo");

                // Mode 0 on success, the same value cases 0 to 2 pass.
                paymentInfoFragment.setUp(new PayWithRazorPayActivityCancelDialogListener(payUpdateSubscriber.activity, 0));

            } else if (payUpdateSubscriber.activity.commonResponse != null && payUpdateSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {

                // On failure the local ids are ignored; the payload's order id and "Failed" are
                // shown instead.
                PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(payUpdateSubscriber.activity.paymentPayload,
                        (payUpdateSubscriber.activity.paymentPayload.isUseWalletBalance() ? payUpdateSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : payUpdateSubscriber.activity.payCurrentGateway.getTransactionAmount() + ""), payUpdateSubscriber.activity.paymentPayload.getOrderId(),
                        payUpdateSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed",
                        payUpdateSubscriber.activity.payCurrentGateway.getPaymentGetwayName(), payUpdateSubscriber.activity.commonResponse);
                paymentInfoFragment.show(payUpdateSubscriber.activity.getSupportFragmentManager(), "payInfo");

                // Mode 1 on failure, consistent with cases 0 to 2.
                paymentInfoFragment.setUp(new PayWithRazorPayActivityCancelDialogListener(payUpdateSubscriber.activity, 1));

            } else {
                if (payUpdateSubscriber.activity.commonResponse != null) {
                    // A non-cancelable alert for any other status; OK calls onBackPressed.
                    new AlertDialog.Builder(payUpdateSubscriber.activity)
                            .setTitle("Payment Alert").setMessage(payUpdateSubscriber.activity.commonResponse.getMessage())
                            .setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                payUpdateSubscriber.activity.onBackPressed();
                            }).show();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            payUpdateSubscriber.activity.tools.stopLoading();
            // The generic toast covers decrypt, parse, null-status and UI errors alike.
            Tools.toast(payUpdateSubscriber.activity, payUpdateSubscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
        }
    }

}
