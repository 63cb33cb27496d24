/*
 * Runs one of several deferred actions for the payment screen, chosen by the integer code it was
 * built with. Each code expects its own target and argument types. For codes 1 to 7, a failed
 * request stops the loader and shows the localized no-connection toast. Code 8 decrypts and parses
 * the payment result and branches on its status. Code 0 and every other code forward to static
 * handlers on the activity.
 */
package com.valrorio.payment.razorPay;

import com.valrorio.payment.razorPay.PayWithRazorPayActivity.*;
import android.app.AlertDialog;
import android.content.Intent;

import com.valrorio.login.LoginActivity;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.Serializable;

public final class PayWithRazorPayRunnable implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 to 8 falls to the default branch.
     */
    public final int classId;
    public final Object target;
    /**
     * Its runtime type must match the code: Exception for 0, Throwable for 1 to 7, and String for
     * 8 and the default.
     */
    public final Serializable argument;

    public PayWithRazorPayRunnable(Object target, Serializable argument, int classId) {
        this.classId = classId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            // Start-payment failures go straight to the activity's own handler instead of the
            // shared toast path.
            case 0:
                PayWithRazorPayActivity.invokeHandleStartPaymentError((PayWithRazorPayActivity) this.target, (Exception) this.argument);
                return;
            // Codes 1 to 7 differ only in which subscriber type the target is cast to. Each
            // reaches the same activity fields, logs the throwable and reports it as a connection
            // problem.
            case 1:
                VerifyPaymentSubscriber verifySubscriber = (VerifyPaymentSubscriber) this.target;
                Throwable e0 = (Throwable) this.argument;
                e0.printStackTrace();
                verifySubscriber.activity.tools.stopLoading();
                Tools.toast(verifySubscriber.activity, verifySubscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            case 2:
                PenaltyPaymentSubscriber penaltySubscriber = (PenaltyPaymentSubscriber) this.target;
                Throwable e1 = (Throwable) this.argument;
                e1.printStackTrace();
                penaltySubscriber.activity.tools.stopLoading();
                Tools.toast(penaltySubscriber.activity, penaltySubscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            case 3:
                FacilityPaymentSubscriber facilitySubscriber = (FacilityPaymentSubscriber) this.target;
                Throwable e = (Throwable) this.argument;
                e.printStackTrace();
                facilitySubscriber.activity.tools.stopLoading();
                Tools.toast(facilitySubscriber.activity, facilitySubscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            case 4:
                EventPaymentSubscriber eventSubscriber = (EventPaymentSubscriber) this.target;
                Throwable e2 = (Throwable) this.argument;
                e2.printStackTrace();
                eventSubscriber.activity.tools.stopLoading();
                Tools.toast(eventSubscriber.activity, eventSubscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            case 5:
                PackagePaymentSubscriber packageSubscriber = (PackagePaymentSubscriber) this.target;
                Throwable e3 = (Throwable) this.argument;
                e3.printStackTrace();
                packageSubscriber.activity.tools.stopLoading();
                Tools.toast(packageSubscriber.activity, packageSubscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            case 6:
                CreateOrderSubscriber createOrderSubscriber = (CreateOrderSubscriber) this.target;
                Throwable e4 = (Throwable) this.argument;
                e4.printStackTrace();
                createOrderSubscriber.activity.tools.stopLoading();
                Tools.toast(createOrderSubscriber.activity, createOrderSubscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            case 7:
                PaymentResponseSubscriber responseSubscriber = (PaymentResponseSubscriber) this.target;
                Throwable e5 = (Throwable) this.argument;
                e5.printStackTrace();
                responseSubscriber.activity.tools.stopLoading();
                Tools.toast(responseSubscriber.activity, responseSubscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            case 8:
                PaymentResponseSubscriber resultSubscriber = (PaymentResponseSubscriber) this.target;
                // The argument here is the encrypted response body. It is decrypted with GzipUtils
                // and then mapped by Gson onto CommonResponse.
                String encrypt = (String) this.argument;
                try {
                    // The parsed response is stored on the activity so that later dialogs and
                    // callbacks can read it.
                    resultSubscriber.activity.commonResponse = new Gson().fromJson(GzipUtils.decrypt(encrypt), CommonResponse.class);
                    resultSubscriber.activity.tools.stopLoading();
                    // A null response skips every branch below, leaving the screen open with only
                    // the loader stopped. A response whose status is null throws inside the try
                    // and ends in the catch toast.
                    if (resultSubscriber.activity.commonResponse == null || !resultSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        if (resultSubscriber.activity.commonResponse != null && resultSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                            PaymentPayload paymentPayload = resultSubscriber.activity.paymentPayload;
                            // The amount shown depends on the payload's wallet flag. It is the
                            // wallet-adjusted amount when the wallet balance is used and the plain
                            // transaction amount otherwise, turned into text by concatenating an
                            // empty string.
                            String transactionAmountUsingWallet = resultSubscriber.activity.paymentPayload.isUseWalletBalance() ? resultSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : resultSubscriber.activity.payCurrentGateway.getTransactionAmount() + "";
                            PaymentInfoFragment newInstance = new PaymentInfoFragment(paymentPayload, transactionAmountUsingWallet, resultSubscriber.activity.paymentPayload.getOrderId(), resultSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", resultSubscriber.activity.payCurrentGateway.getPaymentGetwayName(), resultSubscriber.activity.commonResponse);
                            newInstance.show(resultSubscriber.activity.getSupportFragmentManager(), "payInfo");
                            // Passes the subscriber itself as the callback target, which matches
                            // the cast in PayWithRazorPayCallbacks.onCancel. Closing this dialog
                            // therefore sets an OK result and finishes the activity.
                            newInstance.setUp(new PayWithRazorPayCallbacks(resultSubscriber));
                        } else if (resultSubscriber.activity.commonResponse != null) {
                            new AlertDialog.Builder(resultSubscriber.activity).setTitle("Payment Alert").setMessage(resultSubscriber.activity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                dialog.dismiss();
                                resultSubscriber.activity.finish();
                            }).show();
                        }
                    } else {
                        // On success the shared file selection is cleared before leaving the
                        // screen.
                        VariableBag.partsFilePick = null;
                        Tools.toast(resultSubscriber.activity, resultSubscriber.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                        // Reopens the login screen with society and location details from
                        // preferences, using the extras it reads.
                        Intent intent = new Intent(resultSubscriber.activity, LoginActivity.class);
                        intent.putExtra("societyId", resultSubscriber.activity.preferenceManager.getSocietyId());
                        intent.putExtra("countryId", resultSubscriber.activity.preferenceManager.getCountryID());
                        intent.putExtra("stateId", resultSubscriber.activity.preferenceManager.getStateID());
                        intent.putExtra("cityId", resultSubscriber.activity.preferenceManager.getCityID());
                        intent.putExtra("sName", resultSubscriber.activity.preferenceManager.getSocietyName());
                        intent.putExtra("isSociety", true);
                        intent.putExtra("isFirebase", false);
                        intent.putExtra("societyAddress", resultSubscriber.activity.preferenceManager.getKeyValueString("society_address"));
                        resultSubscriber.activity.startActivity(intent);
                        // Finishing after startActivity removes the payment screen from the back
                        // stack.
                        resultSubscriber.activity.finish();
                    }
                    return;
                } catch (Exception e6) {
                    // Any parsing or UI failure stops loading and shows an error message.
                    e6.printStackTrace();
                    resultSubscriber.activity.tools.stopLoading();
                    Tools.toast(resultSubscriber.activity, resultSubscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    return;
                }
            // Any unlisted code is treated as a payment error whose argument is a String message.
            default:
                PayWithRazorPayActivity.invokeHandlePaymentError((PayWithRazorPayActivity) this.target, (String) this.argument);
                return;
        }
    }
}
