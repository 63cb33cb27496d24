/*
 * Runs one of several response or error handlers for network subscribers that belong to
 * PaymentFetchDataActivity and AlreadyPaymentDoneActivity, picking the handler by $r8$classId. The
 * constructor stores that selector, the subscriber in f$0 and a payload in f$1. In the branches
 * shown, the payload is a response String for cases 0, 1 and 5 and a Throwable for every other
 * branch. Response branches decrypt with GzipUtils.decrypt, parse with Gson, and write the result
 * and derived amounts into fields of the subscriber's activity before updating its views. Error
 * branches stop the loading indicator, where they do, and show a toast.
 */
package com.valrorio.payment;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.AlertDialog;
import android.content.Intent;

import com.valrorio.login.LoginActivity;
import com.valrorio.login.LoginActivity$7$$ExternalSyntheticLambda0;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.PaymentGatewayResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.Serializable;

import rx.Subscriber;

public final /* synthetic */ class PaymentFetchDataActivity$4$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Chooses the branch of run(); each value from 0 to 11 has its own case, and any other value
     * falls to the default branch, which expects a PaymentFetchDataActivity$9 subscriber.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Each branch casts this to one exact subscriber class, so a selector paired with a different
     * subscriber type fails with ClassCastException inside run().
     */
    public final /* synthetic */ Subscriber f$0;
    /**
     * Cast to String or Throwable according to the branch, so it must match the selector just as
     * f$0 does.
     */
    public final /* synthetic */ Serializable f$1;

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                PaymentFetchDataActivity$4 subscriber = (PaymentFetchDataActivity$4) this.f$0;
                String response = (String) this.f$1;
                try {
                    // The parsed result is stored on the activity before any check, so other
                    // activity code sees it even when the status is not 200; decrypt or parse
                    // failures go to the catch below, which only prints them, so the loading
                    // layout, hidden only on the 200 path, stays visible.
                    subscriber.activity.paymentGatewayResponse = (PaymentGatewayResponse) new Gson().fromJson(GzipUtils.decrypt(response), PaymentGatewayResponse.class);
                    PaymentGatewayResponse paymentGatewayResponse = subscriber.activity.paymentGatewayResponse;
                    // A null response, or any status other than "200" compared case-insensitively,
                    // takes the dialog branch; a null status throws NullPointerException, which
                    // the catch below handles.
                    if (paymentGatewayResponse != null && paymentGatewayResponse.getStatus().equalsIgnoreCase("200")) {
                        subscriber.activity.paymentFetchDataActivityLLLoading.setVisibility(GONE);
                        subscriber.activity.paymentFetchDataActivityNVData.setVisibility(VISIBLE);
                        if (subscriber.activity.paymentGatewayResponse.getWalletApplied() != null && subscriber.activity.paymentGatewayResponse.getWalletApplied().booleanValue()) {
                            subscriber.activity.tvWalletBalance.setText("" + Tools.round(Float.parseFloat(subscriber.activity.paymentGatewayResponse.getWalletBalance()), 2));
                        }
                        if (subscriber.activity.paymentGatewayResponse.getPaymentsGateways() != null && subscriber.activity.paymentGatewayResponse.getPaymentsGateways().size() > 0) {
                            // setUpViewPayment runs once per gateway index, so a list of three
                            // gateways calls it with indices 0, 1 and 2 on the same response
                            // object.
                            for (int i = 0; i < subscriber.activity.paymentGatewayResponse.getPaymentsGateways().size(); i++) {
                                subscriber.activity.setUpViewPayment(subscriber.activity.paymentGatewayResponse, i);
                            }
                        }
                        // Without a wallet, payableAmount is the full payload amount parsed as a
                        // float and the wallet row is hidden; a non-numeric amount throws
                        // NumberFormatException, which the catch handles.
                        if (subscriber.activity.paymentGatewayResponse.getWalletApplied() == null || !subscriber.activity.paymentGatewayResponse.getWalletApplied().booleanValue()) {
                            subscriber.activity.payableAmount = Float.parseFloat(subscriber.activity.paymentPayload.getPaymentAmount());
                            subscriber.activity.rel_wallet_view.setVisibility(GONE);
                        } else {
                            // With a wallet, the balance is kept both as a float on the activity
                            // and as its original string on the payload, and the checkbox gets a
                            // listener built from this subscriber.
                            subscriber.activity.walletAmount = Float.parseFloat(subscriber.activity.paymentGatewayResponse.getWalletBalance());
                            subscriber.activity.paymentPayload.setWalletAmount(subscriber.activity.paymentGatewayResponse.getWalletBalance());
                            // This overwrites the text set above with the same rounded balance
                            // prefixed by the stored currency value and a space.
                            subscriber.activity.tvWalletBalance.setText(subscriber.activity.preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + Tools.round(Float.parseFloat(subscriber.activity.paymentGatewayResponse.getWalletBalance()), 2));
                            subscriber.activity.rel_wallet_view.setVisibility(VISIBLE);
                            subscriber.activity.chbUseWallet.setOnCheckedChangeListener(new PaymentFetchDataActivity$4$$ExternalSyntheticLambda2(subscriber));
                        }
                        // The no-payment layout appears only when there are no gateways and no
                        // wallet; an empty gateway list with a wallet applied still hides it.
                        if ((subscriber.activity.paymentGatewayResponse.getPaymentsGateways() == null || subscriber.activity.paymentGatewayResponse.getPaymentsGateways().size() <= 0) && (subscriber.activity.paymentGatewayResponse.getWalletApplied() == null || !subscriber.activity.paymentGatewayResponse.getWalletApplied().booleanValue())) {
                            subscriber.activity.paymentFetchDataActivityLLNoPayment.setVisibility(VISIBLE);
                            return;
                        } else {
                            subscriber.activity.paymentFetchDataActivityLLNoPayment.setVisibility(GONE);
                            return;
                        }
                    } else {
                        // Built as non-cancelable, so the user can leave it only through the
                        // confirm handler, which is
                        // PaymentFetchDataActivity$4$$ExternalSyntheticLambda3 wrapping this
                        // subscriber.
                        FincasysDialog fincasysDialog = new FincasysDialog(subscriber.activity, 3);
                        fincasysDialog.setTitleText(subscriber.activity.preferenceManager.getJSONKeyStringObject("online_payment_off"));
                        fincasysDialog.setConfirmText(subscriber.activity.preferenceManager.getJSONKeyStringObject("ok"));
                        fincasysDialog.setConfirmClickListener(new PaymentFetchDataActivity$4$$ExternalSyntheticLambda3(subscriber));
                        fincasysDialog.setCancelable(false);
                        fincasysDialog.show();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 1: {
                AlreadyPaymentDoneActivity$9 subscriber = (AlreadyPaymentDoneActivity$9) this.f$0;
                String response = (String) this.f$1;
                try {
                    // A failure here is logged and shown as a toast, unlike case 0, which only
                    // logs it.
                    CommonResponse commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                    // Loading stops before the status check, so it ends on both the success and
                    // the failure dialog paths; a null parse result throws at the next line and
                    // reaches the catch.
                    subscriber.activity.tools.stopLoading();
                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                        // On status "200", fileStr is cleared, the server message is toasted and
                        // the activity closes.
                        subscriber.activity.fileStr = null;
                        Tools.toast(subscriber.activity, commonResponse.getMessage(), 2);
                        subscriber.activity.finish();
                        return;
                    }
                    FincasysDialog fincasysDialog = new FincasysDialog(subscriber.activity, 5);
                    fincasysDialog.setTitleText(commonResponse.getMessage());
                    fincasysDialog.setConfirmText(subscriber.activity.preferenceManager.getJSONKeyStringObject("ok"));
                    // Cancel and confirm both use LoginActivity$7$$ExternalSyntheticLambda0, with
                    // selectors 19 and 20 choosing its behaviour.
                    fincasysDialog.setCancelClickListener(new LoginActivity$7$$ExternalSyntheticLambda0(19));
                    fincasysDialog.setCancelable(false);
                    fincasysDialog.setConfirmClickListener(new LoginActivity$7$$ExternalSyntheticLambda0(20));
                    fincasysDialog.show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.activity.tools.stopLoading();
                    Tools.toast(subscriber.activity, e.getLocalizedMessage(), 1);
                    return;
                }
            }
            case 2: {
                PaymentFetchDataActivity$11 subscriber = (PaymentFetchDataActivity$11) this.f$0;
                // Cases 2 and 11 and the default branch share one pattern: stop loading, print the
                // trace, and toast the throwable's own localized message.
                Throwable error = (Throwable) this.f$1;
                subscriber.activity.tools.stopLoading();
                error.printStackTrace();
                Tools.toast(subscriber.activity, error.getLocalizedMessage(), 1);
                return;
            }
            case 3: {
                PaymentFetchDataActivity$28 subscriber = (PaymentFetchDataActivity$28) this.f$0;
                // Cases 3, 4 and 6 to 10 ignore the throwable's message and always toast the
                // localized "no_internet_connection" string at ERROR level.
                Throwable error = (Throwable) this.f$1;
                error.printStackTrace();
                subscriber.activity.tools.stopLoading();
                PaymentFetchDataActivity activity = subscriber.activity;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
            case 4: {
                PaymentFetchDataActivity$29 subscriber = (PaymentFetchDataActivity$29) this.f$0;
                Throwable error = (Throwable) this.f$1;
                error.printStackTrace();
                subscriber.activity.tools.stopLoading();
                PaymentFetchDataActivity activity = subscriber.activity;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
            case 5: {
                PaymentFetchDataActivity$29 subscriber = (PaymentFetchDataActivity$29) this.f$0;
                String response = (String) this.f$1;
                try {
                    // The parsed response is kept on the activity for the later branches, and
                    // loading stops before any status test.
                    subscriber.activity.commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                    subscriber.activity.tools.stopLoading();
                    CommonResponse commonResponse = subscriber.activity.commonResponse;
                    // On VariableBag.SUCCESS_CODE the message is toasted and LoginActivity is
                    // started with society, location and address extras read from preferences,
                    // then this activity finishes.
                    if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        Tools.toast(subscriber.activity, subscriber.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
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
                        return;
                    }
                    CommonResponse failResponse = subscriber.activity.commonResponse;
                    // On VariableBag.PAYMNET_FAIL_CODE a failure summary fragment is shown for the
                    // current gateway.
                    if (failResponse != null && failResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                        PaymentPayload paymentPayload = subscriber.activity.paymentPayload;
                        StringBuilder sb;
                        String transactionAmount;
                        // The amount comes from the wallet-adjusted gateway figure when the
                        // payload says wallet balance was used, otherwise from the plain
                        // transaction amount.
                        if (paymentPayload.isUseWalletBalance()) {
                            sb = new StringBuilder();
                            transactionAmount = subscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet();
                        } else {
                            sb = new StringBuilder();
                            transactionAmount = subscriber.activity.payCurrentGateway.getTransactionAmount();
                        }
                        sb.append(transactionAmount);
                        // Appending an empty string leaves the text unchanged, so amount equals
                        // transactionAmount, or the text "null" when the gateway returns null.
                        sb.append("");
                        String amount = sb.toString();
                        PaymentFetchDataActivity activity = subscriber.activity;
                        PaymentInfoFragment fragment = new PaymentInfoFragment(paymentPayload, amount, activity.ord_id, activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", subscriber.activity.payCurrentGateway.getPaymentGetwayName(), subscriber.activity.commonResponse);
                        fragment.show(subscriber.activity.getSupportFragmentManager(), "payInfo");
                        // setUp is called after show, giving the fragment the same handler that
                        // the status-off dialog in case 0 uses.
                        fragment.setUp(new PaymentFetchDataActivity$4$$ExternalSyntheticLambda3(subscriber));
                    } else if (subscriber.activity.commonResponse != null) {
                        new AlertDialog.Builder(subscriber.activity).setTitle("Payment Alert").setMessage(subscriber.activity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new PaymentFetchDataActivity$18$$ExternalSyntheticLambda0(subscriber, 14)).show();
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Unlike case 0, parse failures here stop loading and toast the exception
                    // text.
                    subscriber.activity.tools.stopLoading();
                    Tools.toast(subscriber.activity, e.getLocalizedMessage(), 1);
                    return;
                }
            }
            case 6: {
                PaymentFetchDataActivity$30 subscriber = (PaymentFetchDataActivity$30) this.f$0;
                Throwable error = (Throwable) this.f$1;
                error.printStackTrace();
                subscriber.activity.tools.stopLoading();
                PaymentFetchDataActivity activity = subscriber.activity;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
            case 7: {
                PaymentFetchDataActivity$31 subscriber = (PaymentFetchDataActivity$31) this.f$0;
                Throwable error = (Throwable) this.f$1;
                error.printStackTrace();
                subscriber.activity.tools.stopLoading();
                PaymentFetchDataActivity activity = subscriber.activity;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
            case 8: {
                PaymentFetchDataActivity$32 subscriber = (PaymentFetchDataActivity$32) this.f$0;
                Throwable error = (Throwable) this.f$1;
                error.printStackTrace();
                subscriber.activity.tools.stopLoading();
                PaymentFetchDataActivity activity = subscriber.activity;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
            case 9: {
                PaymentFetchDataActivity$33 subscriber = (PaymentFetchDataActivity$33) this.f$0;
                Throwable error = (Throwable) this.f$1;
                error.printStackTrace();
                subscriber.activity.tools.stopLoading();
                PaymentFetchDataActivity activity = subscriber.activity;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
            case 10: {
                PaymentFetchDataActivity$34 subscriber = (PaymentFetchDataActivity$34) this.f$0;
                Throwable error = (Throwable) this.f$1;
                error.printStackTrace();
                subscriber.activity.tools.stopLoading();
                PaymentFetchDataActivity activity = subscriber.activity;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
            }
            case 11: {
                PaymentFetchDataActivity$8 subscriber = (PaymentFetchDataActivity$8) this.f$0;
                Throwable error = (Throwable) this.f$1;
                subscriber.activity.tools.stopLoading();
                error.printStackTrace();
                Tools.toast(subscriber.activity, error.getLocalizedMessage(), 1);
                return;
            }
            // Reached for any selector outside 0 to 11.
            default: {
                PaymentFetchDataActivity$9 subscriber = (PaymentFetchDataActivity$9) this.f$0;
                Throwable error = (Throwable) this.f$1;
                subscriber.activity.tools.stopLoading();
                error.printStackTrace();
                Tools.toast(subscriber.activity, error.getLocalizedMessage(), 1);
                return;
            }
        }
    }

    /**
     * Stores the selector and both captured values exactly as given; run() reads them later with
     * no checks beyond the casts.
     */
    public /* synthetic */ PaymentFetchDataActivity$4$$ExternalSyntheticLambda0(Subscriber subscriber, Serializable serializable, int i) {
        this.$r8$classId = i;
        this.f$0 = subscriber;
        this.f$1 = serializable;
    }
}
