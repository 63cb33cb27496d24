/*
 * Runs one of several follow-up actions for a PayWithPaytmActivity request, chosen by $r8$classId
 * and given one subscriber and one payload. Ids 0, 1 and 3 to 6, and any other id through the
 * default branch, handle a failed request: each stops the activity's loader, prints the stack
 * trace and shows a toast, and id 0 also closes the screen. Id 2 decrypts and parses a server
 * reply into the activity's commonResponse, then routes by status to a login screen, a
 * failed-payment sheet or an alert. Each branch casts the subscriber to one exact class and the
 * payload to Throwable or String, so the creator must pair each id with the matching subscriber
 * and payload or the cast throws ClassCastException.
 */
package com.valrorio.payment.paytm;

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

import rx.Subscriber;

public final /* synthetic */ class PayWithPaytmActivity$1$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Picks the switch branch in run(); ids 0 to 6 each have their own case and every other value
     * falls to the PayWithPaytmActivity$8 branch.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Held as the base Subscriber type and cast in each branch to the subscriber class that the id
     * expects.
     */
    public final /* synthetic */ Subscriber f$0;
    /**
     * A Throwable for every id except 2, where it is the encrypted response String.
     */
    public final /* synthetic */ Serializable f$1;

    public /* synthetic */ PayWithPaytmActivity$1$$ExternalSyntheticLambda0(Subscriber subscriber, Serializable serializable, int i) {
        this.$r8$classId = i;
        this.f$0 = subscriber;
        this.f$1 = serializable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                PayWithPaytmActivity$1 subscriber = (PayWithPaytmActivity$1) this.f$0;
                Throwable error = (Throwable) this.f$1;
                // Case 0 stops the loader first so the spinner is gone before the toast. It shows
                // the error's own localized message and then finishes the activity.
                subscriber.activity.tools.stopLoading();
                error.printStackTrace();
                Tools.toast(subscriber.activity, error.getLocalizedMessage(), 1);
                subscriber.activity.finish();
                return;
            }
            case 1: {
                PayWithPaytmActivity$3 subscriber = (PayWithPaytmActivity$3) this.f$0;
                Throwable error = (Throwable) this.f$1;
                // getClass() has no effect beyond throwing NullPointerException early if the
                // subscriber is null.
                subscriber.getClass();
                error.printStackTrace();
                subscriber.activity.tools.stopLoading();
                PayWithPaytmActivity activity = subscriber.activity;
                // The toast text is looked up under the "no_internet_connection" key whatever the
                // actual error was.
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
            case 2: {
                PayWithPaytmActivity$4 subscriber = (PayWithPaytmActivity$4) this.f$0;
                String encryptedResponse = (String) this.f$1;
                subscriber.getClass();
                try {
                    PayWithPaytmActivity activity = subscriber.activity;
                    // The reply is decrypted and parsed into the activity's commonResponse field,
                    // so the fragment and dialog built below read the same object.
                    activity.commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
                    subscriber.activity.tools.stopLoading();
                    // Status checks run in order: SUCCESS_CODE opens login, PAYMNET_FAIL_CODE
                    // opens the failed sheet, and any other non-null reply gets an alert. A null
                    // reply only stops the loader.
                    if (subscriber.activity.commonResponse == null || !subscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        if (subscriber.activity.commonResponse == null || !subscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                            if (subscriber.activity.commonResponse != null) {
                                // The dialog cannot be cancelled, so the only way out is "ok",
                                // which runs PayWithPaytmActivity$3$$ExternalSyntheticLambda2 with
                                // id 6.
                                new AlertDialog.Builder(subscriber.activity).setTitle("Payment Alert").setMessage(subscriber.activity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new PayWithPaytmActivity$3$$ExternalSyntheticLambda2(subscriber, 6)).show();
                            }
                        } else {
                            PaymentPayload paymentPayload = subscriber.activity.paymentPayload;
                            StringBuilder sb = new StringBuilder();
                            // The amount shown is the wallet-adjusted amount when the payload uses
                            // wallet balance, otherwise the plain transaction amount. Appending ""
                            // turns either into a String, for example a wallet amount of 450
                            // becomes "450".
                            sb.append(subscriber.activity.paymentPayload.isUseWalletBalance() ? subscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() : subscriber.activity.payCurrentGateway.getTransactionAmount());
                            sb.append("");
                            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, sb.toString(), subscriber.activity.paymentPayload.getOrderId(), subscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", subscriber.activity.payCurrentGateway.getPaymentGetwayName(), subscriber.activity.commonResponse);
                            paymentInfoFragment.show(subscriber.activity.getSupportFragmentManager(), "payInfo");
                            // Id 2 falls to the default branch of
                            // PayWithPaytmActivity$3$$ExternalSyntheticLambda1, which is the
                            // branch that casts to PayWithPaytmActivity$4, the class held here.
                            paymentInfoFragment.setUp(new PayWithPaytmActivity$3$$ExternalSyntheticLambda1(subscriber, 2));
                        }
                    } else {
                        Tools.toast(subscriber.activity, subscriber.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                        // On success, LoginActivity starts with the society, country, state, city,
                        // name and address values read from preferences, and this activity
                        // finishes.
                        Intent intent = new Intent(subscriber.activity, LoginActivity.class);
                        intent.putExtra("societyId", subscriber.activity.preferenceManager.getSocietyId());
                        intent.putExtra("countryId", subscriber.activity.preferenceManager.getCountryID());
                        intent.putExtra("stateId", subscriber.activity.preferenceManager.getStateID());
                        intent.putExtra("cityId", subscriber.activity.preferenceManager.getCityID());
                        intent.putExtra("sName", subscriber.activity.preferenceManager.getSocietyName());
                        intent.putExtra("isSociety", true);
                        intent.putExtra("isFirebase", false);
                        intent.putExtra("societyAddress", subscriber.activity.preferenceManager.getKeyValueString("society_address"));
                        subscriber.activity.startActivity(intent);
                        subscriber.activity.finish();
                    }
                    return;
                } catch (Exception e) {
                    // Any failure in decrypting, parsing or the UI calls is wrapped and rethrown
                    // unchecked from run().
                    throw new RuntimeException(e);
                }
            }
            case 3: {
                PayWithPaytmActivity$4 subscriber = (PayWithPaytmActivity$4) this.f$0;
                Throwable error = (Throwable) this.f$1;
                subscriber.getClass();
                error.printStackTrace();
                subscriber.activity.tools.stopLoading();
                PayWithPaytmActivity activity = subscriber.activity;
                // Cases 3 to 6 and default all do the same thing as this one and differ only in
                // the subscriber class they cast to.
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
            case 4: {
                PayWithPaytmActivity$5 subscriber = (PayWithPaytmActivity$5) this.f$0;
                Throwable error = (Throwable) this.f$1;
                subscriber.getClass();
                error.printStackTrace();
                subscriber.activity.tools.stopLoading();
                PayWithPaytmActivity activity = subscriber.activity;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
            case 5: {
                PayWithPaytmActivity$6 subscriber = (PayWithPaytmActivity$6) this.f$0;
                Throwable error = (Throwable) this.f$1;
                subscriber.getClass();
                error.printStackTrace();
                subscriber.activity.tools.stopLoading();
                PayWithPaytmActivity activity = subscriber.activity;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
            case 6: {
                PayWithPaytmActivity$7 subscriber = (PayWithPaytmActivity$7) this.f$0;
                Throwable error = (Throwable) this.f$1;
                subscriber.getClass();
                error.printStackTrace();
                subscriber.activity.tools.stopLoading();
                PayWithPaytmActivity activity = subscriber.activity;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
            default: {
                PayWithPaytmActivity$8 subscriber = (PayWithPaytmActivity$8) this.f$0;
                Throwable error = (Throwable) this.f$1;
                subscriber.getClass();
                error.printStackTrace();
                subscriber.activity.tools.stopLoading();
                PayWithPaytmActivity activity = subscriber.activity;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
        }
    }
}
