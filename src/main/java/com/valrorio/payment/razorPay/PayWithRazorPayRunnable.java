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

/**
 * Runs one of several callbacks chosen by classId; each case casts target and argument to fixed
 * types, so a mismatched pair throws ClassCastException when run.
 */
public final class PayWithRazorPayRunnable implements Runnable {
    public final int classId;
    public final Object target;
    public final Serializable argument;

    /**
     * Argument order is target, payload, case id; the id must match the cast types used for that
     * case in run().
     */
    public PayWithRazorPayRunnable(Object target, Serializable argument, int classId) {
        this.classId = classId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Cases 0 and default go to the activity itself; cases 1 to 7 are the network-error path
        // of one subscriber each; case 8 handles the payment response body.
        switch (this.classId) {
            case 0:
                PayWithRazorPayActivity.invokeHandleStartPaymentError((PayWithRazorPayActivity) this.target, (Exception) this.argument);
                return;
            case 1:
                VerifyPaymentSubscriber classValue10 = (VerifyPaymentSubscriber) this.target;
                Throwable e0 = (Throwable) this.argument;
                e0.printStackTrace();
                // Loading is stopped before the toast so the spinner never stays up after a failed
                // call.
                classValue10.activity.tools.stopLoading();
                // Every failure in cases 1 to 7 shows the same no-internet message, whatever the
                // Throwable was.
                Tools.toast(classValue10.activity, classValue10.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            case 2:
                PenaltyPaymentSubscriber classValue11 = (PenaltyPaymentSubscriber) this.target;
                Throwable e1 = (Throwable) this.argument;
                e1.printStackTrace();
                classValue11.activity.tools.stopLoading();
                Tools.toast(classValue11.activity, classValue11.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            case 3:
                FacilityPaymentSubscriber classValue12 = (FacilityPaymentSubscriber) this.target;
                Throwable e = (Throwable) this.argument;
                e.printStackTrace();
                classValue12.activity.tools.stopLoading();
                Tools.toast(classValue12.activity, classValue12.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            case 4:
                EventPaymentSubscriber classValue13 = (EventPaymentSubscriber) this.target;
                Throwable e2 = (Throwable) this.argument;
                e2.printStackTrace();
                classValue13.activity.tools.stopLoading();
                Tools.toast(classValue13.activity, classValue13.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            case 5:
                PackagePaymentSubscriber classValue14 = (PackagePaymentSubscriber) this.target;
                Throwable e3 = (Throwable) this.argument;
                e3.printStackTrace();
                classValue14.activity.tools.stopLoading();
                Tools.toast(classValue14.activity, classValue14.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            case 6:
                CreateOrderSubscriber classValue8 = (CreateOrderSubscriber) this.target;
                Throwable e4 = (Throwable) this.argument;
                e4.printStackTrace();
                classValue8.activity.tools.stopLoading();
                Tools.toast(classValue8.activity, classValue8.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            case 7:
                PaymentResponseSubscriber classValue9 = (PaymentResponseSubscriber) this.target;
                Throwable e5 = (Throwable) this.argument;
                e5.printStackTrace();
                classValue9.activity.tools.stopLoading();
                Tools.toast(classValue9.activity, classValue9.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            case 8:
                PaymentResponseSubscriber classValue92 = (PaymentResponseSubscriber) this.target;
                String encrypt = (String) this.argument;
                try {
                    // The argument is an encrypted, compressed string; it is decrypted before Gson
                    // parsing, and the result is stored on the activity so later steps read the
                    // same response.
                    classValue92.activity.commonResponse = new Gson().fromJson(GzipUtils.decrypt(encrypt), CommonResponse.class);
                    classValue92.activity.tools.stopLoading();
                    // A response is a success only when its status equals SUCCESS_CODE ignoring
                    // case; a null status would throw here and end up in the catch below.
                    if (classValue92.activity.commonResponse == null || !classValue92.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        // The payment-failed status shows a receipt dialog; any other non-success
                        // status gets a plain alert, and a null response shows nothing.
                        if (classValue92.activity.commonResponse != null && classValue92.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                            PaymentPayload paymentPayload = classValue92.activity.paymentPayload;
                            // The amount shown depends on whether wallet balance was used, turned
                            // into a string by appending "".
                            String transactionAmountUsingWallet = classValue92.activity.paymentPayload.isUseWalletBalance() ? classValue92.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : classValue92.activity.payCurrentGateway.getTransactionAmount() + "";
                            PaymentInfoFragment newInstance = new PaymentInfoFragment(paymentPayload, transactionAmountUsingWallet, classValue92.activity.paymentPayload.getOrderId(), classValue92.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", classValue92.activity.payCurrentGateway.getPaymentGetwayName(), classValue92.activity.commonResponse);
                            newInstance.show(classValue92.activity.getSupportFragmentManager(), "payInfo");
                            // Callbacks are attached after show(), so dismissing the dialog runs
                            // onCancel on this subscriber.
                            newInstance.setUp(new PayWithRazorPayCallbacks(classValue92));
                        } else if (classValue92.activity.commonResponse != null) {
                            // Not cancelable, so the only way out is OK, which also closes the
                            // payment screen.
                            new AlertDialog.Builder(classValue92.activity).setTitle("Payment Alert").setMessage(classValue92.activity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                dialog.dismiss();
                                classValue92.activity.finish();
                            }).show();
                        }
                    } else {
                        // Clears the shared file-pick state before leaving the payment flow.
                        VariableBag.partsFilePick = null;
                        Tools.toast(classValue92.activity, classValue92.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                        // On success the user goes back to login with the society selection from
                        // preferences, and this activity finishes.
                        Intent intent = new Intent(classValue92.activity, LoginActivity.class);
                        intent.putExtra("societyId", classValue92.activity.preferenceManager.getSocietyId());
                        intent.putExtra("countryId", classValue92.activity.preferenceManager.getCountryID());
                        intent.putExtra("stateId", classValue92.activity.preferenceManager.getStateID());
                        intent.putExtra("cityId", classValue92.activity.preferenceManager.getCityID());
                        intent.putExtra("sName", classValue92.activity.preferenceManager.getSocietyName());
                        intent.putExtra("isSociety", true);
                        intent.putExtra("isFirebase", false);
                        intent.putExtra("societyAddress", classValue92.activity.preferenceManager.getKeyValueString("society_address"));
                        classValue92.activity.startActivity(intent);
                        classValue92.activity.finish();
                    }
                    return;
                } catch (Exception e6) {
                    // Any parsing or UI failure stops loading and shows an error message.
                    e6.printStackTrace();
                    classValue92.activity.tools.stopLoading();
                    Tools.toast(classValue92.activity, classValue92.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    return;
                }
            default:
                PayWithRazorPayActivity.invokeHandlePaymentError((PayWithRazorPayActivity) this.target, (String) this.argument);
                return;
        }
    }
}
