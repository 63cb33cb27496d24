/*
 * Runnable holding one of two deferred result handlers for the payment activity, chosen by
 * $r8$classId, which each constructor sets. Branch 0 handles a UPI intent response: on result code
 * "0000" with a non-empty deep link, it starts the payment through callInitiate with the chosen
 * UPI app's package name. Branch 1 decrypts a CommonResponse and, on success, saves the billing
 * email, GST number and company name to preferences. The generic Object fields are cast back
 * according to the id, so the constructor used decides what each field holds.
 */
package com.valrorio.payment;

import android.app.Dialog;
import android.widget.EditText;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.UPIIntent_Res;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;

import rx.Subscriber;

public final /* synthetic */ class PaymentFetchDataActivity$8$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * 0 selects the UPI intent branch and 1 the billing details branch; any other value also runs
     * the default branch.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Subscriber f$0;
    /**
     * Typed String because both constructors store a string here: the first argument in branch 0
     * and the encrypted response in branch 1.
     */
    public final /* synthetic */ String f$2;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ Object f$4;
    public final /* synthetic */ Object f$5;

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                PaymentFetchDataActivity.AnonymousClass8 subscriber = (PaymentFetchDataActivity.AnonymousClass8) this.f$0;
                UPIIntent_Res upiIntentRes = (UPIIntent_Res) this.f$1;
                String firstArgument = this.f$2;
                String secondArgument = (String) this.f$3;
                String thirdArgument = (String) this.f$4;
                UpiOptionsModel upiOptionsModel = (UpiOptionsModel) this.f$5;
                // Loading is stopped before the result code is checked, so the spinner clears
                // whatever the outcome.
                subscriber.activity.tools.stopLoading();
                // Only result code "0000" goes on; any other code shows the server's result
                // message as a toast.
                if (upiIntentRes.getResultCode().equalsIgnoreCase("0000")) {
                    // On a success code with a null or empty deep link nothing further happens,
                    // and no message is shown.
                    if (upiIntentRes.getDeepLink() != null && upiIntentRes.getDeepLink().length() > 0) {
                        // Passes the response's transaction token, the "UPI-" label, the current
                        // gateway master id, the deep link and the package name of the UPI app the
                        // user picked, with flag true and 0.
                        subscriber.activity.callInitiate(firstArgument, secondArgument, thirdArgument, upiIntentRes.getTxnToken(), "UPI-",
                                subscriber.activity.payCurrentGateway.getPaymentGetwayMasterId(), "0",
                                upiIntentRes.getDeepLink(), upiOptionsModel.resolveInfo.activityInfo.packageName, true, 0);
                    }
                } else {
                    Tools.toast(subscriber.activity, upiIntentRes.getResultMsg(), 1);
                }
                return;
            }
            default: {
                PaymentFetchDataActivity.AnonymousClass26 subscriber = (PaymentFetchDataActivity.AnonymousClass26) this.f$0;
                String encryptedResponse = this.f$2;
                Dialog dialog = (Dialog) this.f$1;
                EditText emailEditText = (EditText) this.f$3;
                EditText companyNameEditText = (EditText) this.f$4;
                EditText gstNumberEditText = (EditText) this.f$5;
                try {
                    // The response is decrypted before parsing; any failure, including a status
                    // the parse did not fill, is rethrown as a RuntimeException on the thread
                    // running this Runnable.
                    CommonResponse commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
                    if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        // Loading is stopped here on success; on a failure status it is stopped
                        // before the toast.
                        subscriber.activity.tools.stopLoading();
                        dialog.dismiss();
                        Tools.hideSoftKeyboard(subscriber.activity);
                        // The email is saved on every success, even when the field is empty.
                        subscriber.activity.preferenceManager.setKeyValueString("email", emailEditText.getText().toString());
                        // GST number and company name are stored only when both are non-empty;
                        // otherwise neither is written and the earlier values stay.
                        if (!companyNameEditText.getText().toString().isEmpty() && !gstNumberEditText.getText().toString().isEmpty()) {
                            subscriber.activity.preferenceManager.setGstNumber(gstNumberEditText.getText().toString());
                            subscriber.activity.preferenceManager.setCompanyName(companyNameEditText.getText().toString());
                        }
                    } else {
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
     * Builds branch 1; note that f$1 holds the dialog and f$2 the encrypted response.
     */
    public /* synthetic */ PaymentFetchDataActivity$8$$ExternalSyntheticLambda0(PaymentFetchDataActivity.AnonymousClass26 subscriber,
                                                                               String encryptedResponse, Dialog dialog, EditText emailEditText,
                                                                               EditText companyNameEditText, EditText gstNumberEditText) {
        this.$r8$classId = 1;
        this.f$0 = subscriber;
        this.f$2 = encryptedResponse;
        this.f$1 = dialog;
        this.f$3 = emailEditText;
        this.f$4 = companyNameEditText;
        this.f$5 = gstNumberEditText;
    }

    /**
     * Builds branch 0, storing the UPI response in f$1 and the UPI option in f$5.
     */
    public /* synthetic */ PaymentFetchDataActivity$8$$ExternalSyntheticLambda0(PaymentFetchDataActivity.AnonymousClass8 subscriber, UPIIntent_Res upiIntentRes,
                                                                               String firstArgument, String secondArgument, String thirdArgument,
                                                                               UpiOptionsModel upiOptionsModel) {
        this.$r8$classId = 0;
        this.f$0 = subscriber;
        this.f$1 = upiIntentRes;
        this.f$2 = firstArgument;
        this.f$3 = secondArgument;
        this.f$4 = thirdArgument;
        this.f$5 = upiOptionsModel;
    }
}
