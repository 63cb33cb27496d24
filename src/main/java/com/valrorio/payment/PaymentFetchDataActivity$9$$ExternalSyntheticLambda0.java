/*
 * Runnable holding one of two deferred result handlers for the payment activity, chosen by
 * $r8$classId. Branch 0 handles a UPI pay response: on result code "0000" it records the payment
 * through callInitiate, then starts the countdown timer and the status check. Branch 1 decrypts a
 * CommonResponse and, on success, saves the email and, if given, the company name. The Object
 * fields are cast back according to the id, so the constructor used fixes their meaning.
 */
package com.valrorio.payment;

import android.app.Dialog;
import android.widget.EditText;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.UPIPay_Res;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;

public final /* synthetic */ class PaymentFetchDataActivity$9$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * 0 selects the UPI pay branch and 1 the billing details branch; any other value also runs the
     * default branch.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Subscriber f$0;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ Object f$4;

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                PaymentFetchDataActivity.AnonymousClass9 subscriber = (PaymentFetchDataActivity.AnonymousClass9) this.f$0;
                UPIPay_Res upiPayRes = (UPIPay_Res) this.f$1;
                String firstArgument = this.f$2;
                String secondArgument = (String) this.f$3;
                String thirdArgument = (String) this.f$4;
                // Loading stops before any check, so the spinner clears on every result code.
                subscriber.activity.tools.stopLoading();
                // Exceptions here are printed and dropped, so a failure leaves loading stopped and
                // shows no message.
                try {
                    if (upiPayRes.getResultCode().equalsIgnoreCase("0000")) {
                        // Uses the activity's stored txtToken rather than a token from the
                        // response, with the "UPI" label, an empty deep link and package name, and
                        // flag false.
                        subscriber.activity.callInitiate(firstArgument, secondArgument, thirdArgument, subscriber.activity.txtToken, "UPI",
                                subscriber.activity.payCurrentGateway.getPaymentGetwayMasterId(), "0", "", "", false, 0);
                        // The timer and the status poll start only after callInitiate has returned
                        // without throwing.
                        subscriber.activity.startCountDownTimer();
                        subscriber.activity.apiCallCheckStatus("", false);
                    } else {
                        // Any code other than "0000" shows the server's result message.
                        Tools.toast(subscriber.activity, upiPayRes.getResultMsg(), 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                PaymentFetchDataActivity.AnonymousClass27 subscriber = (PaymentFetchDataActivity.AnonymousClass27) this.f$0;
                String encryptedResponse = this.f$2;
                Dialog dialog = (Dialog) this.f$1;
                EditText emailEditText = (EditText) this.f$3;
                EditText companyNameEditText = (EditText) this.f$4;
                try {
                    // Decryption or parse failures are rethrown as a RuntimeException on the
                    // running thread.
                    CommonResponse commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
                    if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        subscriber.activity.tools.stopLoading();
                        dialog.dismiss();
                        Tools.hideSoftKeyboard(subscriber.activity);
                        // The email is stored on every success, even if empty.
                        subscriber.activity.preferenceManager.setKeyValueString("email", emailEditText.getText().toString());
                        // Unlike the GST variant, the company name alone is enough to be saved.
                        if (!companyNameEditText.getText().toString().isEmpty()) {
                            subscriber.activity.preferenceManager.setCompanyName(companyNameEditText.getText().toString());
                        }
                    } else {
                        // On a failure status, loading stops before the error toast so it is not
                        // hidden behind the spinner.
                        subscriber.activity.tools.stopLoading();
                        Tools.toast(subscriber.activity, commonResponse.getMessage(), VariableBag.ERROR);
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Builds branch 1; f$1 holds the dialog and f$2 the encrypted response.
     */
    public /* synthetic */ PaymentFetchDataActivity$9$$ExternalSyntheticLambda0(PaymentFetchDataActivity.AnonymousClass27 subscriber,
                                                                                String encryptedResponse, Dialog dialog, EditText emailEditText,
                                                                                EditText companyNameEditText) {
        this.$r8$classId = 1;
        this.f$0 = subscriber;
        this.f$2 = encryptedResponse;
        this.f$1 = dialog;
        this.f$3 = emailEditText;
        this.f$4 = companyNameEditText;
    }

    /**
     * Builds branch 0, with the UPI pay response in f$1 and the three string arguments in f$2 to
     * f$4.
     */
    public /* synthetic */ PaymentFetchDataActivity$9$$ExternalSyntheticLambda0(PaymentFetchDataActivity.AnonymousClass9 subscriber, UPIPay_Res upiPayRes,
                                                                                String firstArgument, String secondArgument, String thirdArgument) {
        this.$r8$classId = 0;
        this.f$0 = subscriber;
        this.f$1 = upiPayRes;
        this.f$2 = firstArgument;
        this.f$3 = secondArgument;
        this.f$4 = thirdArgument;
    }
}
