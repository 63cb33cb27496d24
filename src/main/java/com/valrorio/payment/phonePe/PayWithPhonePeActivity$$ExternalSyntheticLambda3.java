/*
 * Runnable whose two untyped fields are cast according to the id. It carries a JSON result to the
 * activity, turns a Throwable from one of the activity's subscribers into a no-connection toast,
 * or decodes a registration-style response. In that last case it either opens LoginActivity, shows
 * a failed-payment sheet, or shows an alert. The id and the real types of f$0 and f$1 must agree,
 * because each case casts without checking.
 */
package com.valrorio.payment.phonePe;

import android.app.AlertDialog;
import android.content.Intent;

import com.valrorio.login.LoginActivity;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import org.json.JSONObject;

public final /* synthetic */ class PayWithPhonePeActivity$$ExternalSyntheticLambda3 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    /**
     * Argument order is id, then f$0, then f$1. In every case f$0 holds the activity or subscriber
     * and f$1 holds the payload or error.
     */
    public /* synthetic */ PayWithPhonePeActivity$$ExternalSyntheticLambda3(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        Object obj = this.f$1;
        Object obj2 = this.f$0;
        // Cases 1, 2, 4, 5, 6 and default share one error shape. f$0 is the matching subscriber
        // ($1, $2, $3, $4, $5 or $6) and f$1 is a Throwable.
        switch (i) {
            case 0:
                // Here f$0 must be the activity itself and f$1 a JSONObject. Both are handed
                // straight to the activity's handler.
                PayWithPhonePeActivity.$r8$lambda$OsVs5f7Dd5LyI8cw_F3R2Vm_XuI((PayWithPhonePeActivity) obj2, (JSONObject) obj);
                return;
            case 1:
                PayWithPhonePeActivity$1 subscriber1 = (PayWithPhonePeActivity$1) obj2;
                ((Throwable) obj).printStackTrace();
                // Loading is stopped before the toast so the spinner never stays up after a
                // failure. Every Throwable, whatever its cause, leads to the same
                // no_internet_connection message.
                subscriber1.this$0.tools.stopLoading();
                PayWithPhonePeActivity payWithPhonePeActivity = subscriber1.this$0;
                Tools.toast(payWithPhonePeActivity, payWithPhonePeActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            case 2:
                PayWithPhonePeActivity$2 subscriber2 = (PayWithPhonePeActivity$2) obj2;
                ((Throwable) obj).printStackTrace();
                subscriber2.this$0.tools.stopLoading();
                PayWithPhonePeActivity payWithPhonePeActivity2 = subscriber2.this$0;
                Tools.toast(payWithPhonePeActivity2, payWithPhonePeActivity2.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            case 3:
                // For id 3, f$1 is the encoded response body as a String, which GzipUtils.decrypt
                // turns back into JSON before Gson parses it.
                PayWithPhonePeActivity$2 responseSubscriber = (PayWithPhonePeActivity$2) obj2;
                String str = (String) obj;
                try {
                    // The parsed result is stored on the activity field commonResponse, so later
                    // handlers read this same object. A malformed body or a decrypt error lands in
                    // the catch below.
                    responseSubscriber.this$0.commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(str), CommonResponse.class);
                    // Loading is stopped right after parsing, so every branch below runs with the
                    // spinner gone. If the response is null, no other step follows and the
                    // activity stays open.
                    responseSubscriber.this$0.tools.stopLoading();
                    // A null status makes equalsIgnoreCase throw NullPointerException, which the
                    // catch rethrows as RuntimeException.
                    if (responseSubscriber.this$0.commonResponse != null && responseSubscriber.this$0.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        // The static file selection is cleared only on success, so after any
                        // failure it is kept for another attempt.
                        VariableBag.partsFilePick = null;
                        PayWithPhonePeActivity payWithPhonePeActivity3 = responseSubscriber.this$0;
                        Tools.toast(payWithPhonePeActivity3, payWithPhonePeActivity3.commonResponse.getMessage(), VariableBag.SUCCESS);
                        // The login screen gets its society, location and address extras from
                        // preferences, not from the response. The current activity is then
                        // finished so Back does not return to the payment screen.
                        Intent intent = new Intent(responseSubscriber.this$0, LoginActivity.class);
                        intent.putExtra("societyId", responseSubscriber.this$0.preferenceManager.getSocietyId());
                        intent.putExtra("countryId", responseSubscriber.this$0.preferenceManager.getCountryID());
                        intent.putExtra("stateId", responseSubscriber.this$0.preferenceManager.getStateID());
                        intent.putExtra("cityId", responseSubscriber.this$0.preferenceManager.getCityID());
                        intent.putExtra("sName", responseSubscriber.this$0.preferenceManager.getSocietyName());
                        intent.putExtra("isSociety", true);
                        intent.putExtra("isFirebase", false);
                        intent.putExtra("societyAddress", responseSubscriber.this$0.preferenceManager.getKeyValueString("society_address"));
                        responseSubscriber.this$0.startActivity(intent);
                        responseSubscriber.this$0.finish();
                        return;
                    } else if (responseSubscriber.this$0.commonResponse == null || !responseSubscriber.this$0.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                        if (responseSubscriber.this$0.commonResponse != null) {
                            // The alert cannot be cancelled, so the user must press ok. Listener
                            // id 1 casts to PayWithPhonePeActivity$2, matching responseSubscriber,
                            // and dismisses the dialog before finishing the activity.
                            new AlertDialog.Builder(responseSubscriber.this$0).setTitle("Payment Alert").setMessage(responseSubscriber.this$0.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new PayWithPhonePeActivity$1$$ExternalSyntheticLambda2(responseSubscriber, 1)).show();
                            return;
                        }
                        return;
                    } else {
                        // The amount shown follows the wallet flag: with isUseWalletBalance true
                        // it is the wallet-adjusted transaction amount, otherwise the plain one.
                        // The order id comes from the activity field.
                        PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(responseSubscriber.this$0.paymentPayload, responseSubscriber.this$0.paymentPayload.isUseWalletBalance() ? responseSubscriber.this$0.payCurrentGateway.getTransactionAmountUsingWallet() : responseSubscriber.this$0.payCurrentGateway.getTransactionAmount(), responseSubscriber.this$0.orderId, responseSubscriber.this$0.payCurrentGateway.getPaymentGetwayLogo(), "Failed", responseSubscriber.this$0.payCurrentGateway.getPaymentGetwayName(), responseSubscriber.this$0.commonResponse);
                        paymentInfoFragment.show(responseSubscriber.this$0.getSupportFragmentManager(), "payInfo");
                        // Listener id 2 reaches the default case of that listener, which casts to
                        // PayWithPhonePeActivity$2. Any other id here would either throw or cast
                        // to the wrong subscriber.
                        paymentInfoFragment.setUp(new PayWithPhonePeActivity$1$$ExternalSyntheticLambda1(responseSubscriber, 2));
                        return;
                    }
                } catch (Exception e) {
                    // Any failure in decoding, parsing or the branches above is rethrown
                    // unchecked, so it is not handled locally and stops the thread that runs this.
                    throw new RuntimeException(e);
                }
            case 4:
                PayWithPhonePeActivity$3 subscriber3 = (PayWithPhonePeActivity$3) obj2;
                ((Throwable) obj).printStackTrace();
                subscriber3.this$0.tools.stopLoading();
                PayWithPhonePeActivity payWithPhonePeActivity4 = subscriber3.this$0;
                Tools.toast(payWithPhonePeActivity4, payWithPhonePeActivity4.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            case 5:
                PayWithPhonePeActivity$4 subscriber4 = (PayWithPhonePeActivity$4) obj2;
                ((Throwable) obj).printStackTrace();
                subscriber4.this$0.tools.stopLoading();
                PayWithPhonePeActivity payWithPhonePeActivity5 = subscriber4.this$0;
                Tools.toast(payWithPhonePeActivity5, payWithPhonePeActivity5.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            case 6:
                PayWithPhonePeActivity$5 subscriber5 = (PayWithPhonePeActivity$5) obj2;
                ((Throwable) obj).printStackTrace();
                subscriber5.this$0.tools.stopLoading();
                PayWithPhonePeActivity payWithPhonePeActivity6 = subscriber5.this$0;
                Tools.toast(payWithPhonePeActivity6, payWithPhonePeActivity6.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            default:
                PayWithPhonePeActivity$6 subscriber6 = (PayWithPhonePeActivity$6) obj2;
                ((Throwable) obj).printStackTrace();
                subscriber6.this$0.tools.stopLoading();
                PayWithPhonePeActivity payWithPhonePeActivity7 = subscriber6.this$0;
                Tools.toast(payWithPhonePeActivity7, payWithPhonePeActivity7.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
        }
    }
}
