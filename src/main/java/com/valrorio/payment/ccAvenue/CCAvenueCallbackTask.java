/*
 * Reacts to the result of a request made for a CCAvenueWebViewActivity subscriber, which is either
 * a failure or an encrypted server reply. The constructor stores a subscriber, a payload and an
 * integer code. run() uses the code to cast both to the matching types, so callers must pair them
 * consistently. Every error branch logs the Throwable, stops the activity's loading indicator and
 * shows the no_internet_connection toast. Only code 2 handles a reply: it decodes it into the
 * activity's commonResponse, then opens the login screen, a failed-payment sheet or an alert, and
 * hands follow-up clicks to CCAvenueCancelListener and CCAvenueDismissListener.
 */
package com.valrorio.payment.ccAvenue;

import android.app.AlertDialog;
import android.content.Intent;

import com.valrorio.login.LoginActivity;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.Serializable;

import rx.Subscriber;

public final class CCAvenueCallbackTask implements Runnable {
    /**
     * Read only in run(). Values 0 to 5 have their own cases, and any other value falls to the
     * last branch.
     */
    public final int classId;
    public final Subscriber target;
    /**
     * Holds a Throwable for the error branches and the encrypted reply String for code 2; both
     * implement Serializable, so one field can carry either.
     */
    public final Serializable data;
    public CCAvenueCallbackTask(Subscriber subscriber, Serializable serializable, int i) {
        this.classId = i;
        this.target = subscriber;
        this.data = serializable;
    }

    @Override
    public final void run() {
        // classId selects which subscriber callback this task runs
        switch (this.classId) {
            case 0:
                CCAvenueWebViewActivity.TransactionSubscriber transactionSubscriber = (CCAvenueWebViewActivity.TransactionSubscriber) this.target;
                Throwable transactionError = (Throwable) this.data;
                transactionError.printStackTrace();
                transactionSubscriber.activity.tools.stopLoading();
                CCAvenueWebViewActivity transactionActivity = transactionSubscriber.activity;
                Tools.toast(transactionActivity, transactionActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                break;
            case 1:
                CCAvenueWebViewActivity.LoginTransactionSubscriber loginSubscriber = (CCAvenueWebViewActivity.LoginTransactionSubscriber) this.target;
                Throwable loginError = (Throwable) this.data;
                loginSubscriber.activity.tools.stopLoading();
                loginError.printStackTrace();
                loginSubscriber.activity.tools.stopLoading();
                CCAvenueWebViewActivity loginErrorActivity = loginSubscriber.activity;
                Tools.toast(loginErrorActivity, loginErrorActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                break;
            case 2:
                CCAvenueWebViewActivity.LoginTransactionSubscriber responseSubscriber = (CCAvenueWebViewActivity.LoginTransactionSubscriber) this.target;
                // The reply goes through GzipUtils.decrypt and the resulting JSON is parsed by
                // Gson, then stored on the activity where each branch below reads it.
                String encrypted = (String) this.data;
                try {
                    responseSubscriber.activity.commonResponse = new Gson().fromJson(GzipUtils.decrypt(encrypted), CommonResponse.class);
                    // Loading stops only after parsing succeeds. If decrypt or fromJson throws,
                    // control jumps to the catch and the indicator is left running.
                    responseSubscriber.activity.tools.stopLoading();
                    // Status is compared to SUCCESS_CODE ignoring case. A null response skips
                    // every branch, so nothing is shown.
                    if (responseSubscriber.activity.commonResponse != null && responseSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        CCAvenueWebViewActivity toastActivity = responseSubscriber.activity;
                        Tools.toast(toastActivity, toastActivity.commonResponse.getMessage(), VariableBag.SUCCESS);
                        CCAvenueWebViewActivity intentActivity = responseSubscriber.activity;
                        // On success, LoginActivity is started with the society and location ids,
                        // the society name and the address from preferences, plus isSociety true
                        // and isFirebase false. This activity then finishes so it closes behind
                        // the login screen.
                        Intent intent = new Intent(intentActivity, LoginActivity.class);
                        intent.putExtra("societyId", responseSubscriber.activity.preferenceManager.getSocietyId());
                        intent.putExtra("countryId", responseSubscriber.activity.preferenceManager.getCountryID());
                        intent.putExtra("stateId", responseSubscriber.activity.preferenceManager.getStateID());
                        intent.putExtra("cityId", responseSubscriber.activity.preferenceManager.getCityID());
                        intent.putExtra("sName", responseSubscriber.activity.preferenceManager.getSocietyName());
                        intent.putExtra("isSociety", true);
                        intent.putExtra("isFirebase", false);
                        intent.putExtra("societyAddress", responseSubscriber.activity.preferenceManager.getKeyValueString("society_address"));
                        responseSubscriber.activity.startActivity(intent);
                        responseSubscriber.activity.finish();
                    } else if (responseSubscriber.activity.commonResponse != null && responseSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                        // The failure sheet is labelled Failed and carries the order id. The
                        // amount is the wallet-adjusted transaction amount when the payload uses
                        // wallet balance, otherwise the plain amount, turned into text by string
                        // concatenation.
                        PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(responseSubscriber.activity.paymentPayload, (responseSubscriber.activity.paymentPayload.isUseWalletBalance() ? responseSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() : responseSubscriber.activity.payCurrentGateway.getTransactionAmount()) + "", responseSubscriber.activity.paymentPayload.getOrderId(), responseSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", responseSubscriber.activity.payCurrentGateway.getPaymentGetwayName(), responseSubscriber.activity.commonResponse);
                        paymentInfoFragment.show(responseSubscriber.activity.getSupportFragmentManager(), "payInfo");
                        // Code 2 falls to CCAvenueCancelListener's last branch, which expects this
                        // LoginTransactionSubscriber, sets RESULT_OK and finishes the activity.
                        paymentInfoFragment.setUp(new CCAvenueCancelListener(responseSubscriber, 2));
                    } else if (responseSubscriber.activity.commonResponse != null) {
                        CCAvenueWebViewActivity alertActivity = responseSubscriber.activity;
                        // Any other non-null status shows a non-cancelable alert with the server
                        // message. Its ok button uses CCAvenueDismissListener code 1, which
                        // dismisses the alert and finishes the activity.
                        new AlertDialog.Builder(alertActivity).setTitle("Payment Alert").setMessage(responseSubscriber.activity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new CCAvenueDismissListener(responseSubscriber, 1)).show();
                    }
                } catch (Exception e) {
                    // Any exception from decrypting, parsing or building the UI leaves run()
                    // wrapped in a RuntimeException instead of reaching the user.
                    throw new RuntimeException(e);
                }
                break;
            // Codes 3, 4 and 5 repeat the error handling for the third, fourth and fifth
            // subscriber types; only the cast differs.
            case 3:
                CCAvenueWebViewActivity.ThirdTransactionSubscriber thirdSubscriber = (CCAvenueWebViewActivity.ThirdTransactionSubscriber) this.target;
                Throwable thirdError = (Throwable) this.data;
                thirdError.printStackTrace();
                thirdSubscriber.activity.tools.stopLoading();
                CCAvenueWebViewActivity thirdActivity = thirdSubscriber.activity;
                Tools.toast(thirdActivity, thirdActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                break;
            case 4:
                CCAvenueWebViewActivity.FourthTransactionSubscriber fourthSubscriber = (CCAvenueWebViewActivity.FourthTransactionSubscriber) this.target;
                Throwable fourthError = (Throwable) this.data;
                fourthError.printStackTrace();
                fourthSubscriber.activity.tools.stopLoading();
                CCAvenueWebViewActivity fourthActivity = fourthSubscriber.activity;
                Tools.toast(fourthActivity, fourthActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                break;
            case 5:
                CCAvenueWebViewActivity.FifthTransactionSubscriber fifthSubscriber = (CCAvenueWebViewActivity.FifthTransactionSubscriber) this.target;
                Throwable fifthError = (Throwable) this.data;
                fifthError.printStackTrace();
                fifthSubscriber.activity.tools.stopLoading();
                CCAvenueWebViewActivity fifthActivity = fifthSubscriber.activity;
                Tools.toast(fifthActivity, fifthActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                break;
                // Every code outside 0 to 5, negatives included, lands here and must come with a
                // SixthTransactionSubscriber, or the cast throws ClassCastException.
                default:
                    CCAvenueWebViewActivity.SixthTransactionSubscriber sixthSubscriber = (CCAvenueWebViewActivity.SixthTransactionSubscriber) this.target;
                    Throwable sixthError = (Throwable) this.data;
                    sixthError.printStackTrace();
                    sixthSubscriber.activity.tools.stopLoading();
                    CCAvenueWebViewActivity sixthActivity = sixthSubscriber.activity;
                    Tools.toast(sixthActivity, sixthActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    break;
        }
    }
}
