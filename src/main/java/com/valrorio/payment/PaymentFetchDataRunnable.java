/*
 * Handles one decoded server response on the payment screen and updates that screen's activity.
 * The constructor stores a subscriber, the raw response and two extra values. run() uses classId
 * to decide how to cast them and which handler to execute. Case 0 checks a UPI ID and case 1 saves
 * an email address. Cases 2 to 5 and the default all parse a payment result and show either a
 * PaymentInfoFragment or an alert. Every handler reads and writes fields of the activity reached
 * through the subscriber, including views and dialogs, so run() belongs on Android's main thread.
 */
package com.valrorio.payment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.valrorio.R;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.UPI_Res;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;

/**
 * owner, value1 and value2 are stored untyped because their real types depend on classId, and each
 * branch casts them. If classId does not match the objects passed in, run() throws
 * ClassCastException.
 */
public final class PaymentFetchDataRunnable implements Runnable {
    // Selects which response handler run() executes
    public final int classId;
    /**
     * Subscriber whose enclosing activity (its activity or paymentActivity field) holds the state
     * the chosen handler reads and changes.
     */
    public final Subscriber owner;
    /**
     * Raw response body; each handler passes it through GzipUtils.decrypt and then parses the
     * result with Gson.
     */
    public final String payload;
    /**
     * Case 0 expects the UPI ID String, case 1 the Dialog to close, and the payment cases the
     * transaction id String.
     */
    public final Object value1;
    /**
     * Case 0 expects the amount String, case 1 the EditText holding the email, and the payment
     * cases the payment status String.
     */
    public final Object value2;

    /**
     * Only stores the arguments and does no work until run(). classId comes last here but is the
     * first field assigned.
     */
    public PaymentFetchDataRunnable(Subscriber owner, String payload, Object value1, Object value2, int classId) {
        this.classId = classId;
        this.owner = owner;
        this.payload = payload;
        this.value1 = value1;
        this.value2 = value2;
    }

    /**
     * Parses the response into activity.commonResponse and stops the loading indicator. It then
     * branches on the status. SUCCESS_CODE shows a fragment carrying value1 and value2.
     * PAYMNET_FAIL_CODE shows a fragment with the order id and "Failed". Any other status shows a
     * non-cancelable alert whose ok listener has id 17. A null parse result shows nothing after
     * the loader stops.
     */
    private final void handleResponse32() {
        PaymentFetchDataActivity.AnonymousClass32 subscriber = (PaymentFetchDataActivity.AnonymousClass32) this.owner;
        String response = this.payload;
        String transactionId = (String) this.value1;
        String paymentStatus = (String) this.value2;
        try {
            // The result goes into the activity field so that the fragment and listeners built
            // below share the same object. If decrypting or parsing throws, stopLoading is skipped
            // and the exception reaches the catch block.
            subscriber.activity.commonResponse = (new Gson()).fromJson(GzipUtils.decrypt(response), CommonResponse.class);
            subscriber.activity.tools.stopLoading();
            CommonResponse commonResponse = subscriber.activity.commonResponse;
            // The status is compared ignoring case. A non-null response whose status matches
            // neither code falls through to the alert branch.
            if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                PaymentFetchDataActivity activity = subscriber.activity;
                Tools.toast(activity, activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                // The flag is set only for a non-null, non-empty event id. With no event id the
                // stored preference is left as it was, not set to false.
                if (subscriber.activity.paymentPayload.getEventId() != null && subscriber.activity.paymentPayload.getEventId().length() > 0) {
                    subscriber.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                }
                PaymentPayload payload = subscriber.activity.paymentPayload;
                // The amount comes from the wallet variant when the payload uses wallet balance,
                // and from the plain transaction amount otherwise. Concatenating with "" turns
                // either value into its string form for the fragment.
                String payAmount = payload.isUseWalletBalance() ? subscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : subscriber.activity.payCurrentGateway.getTransactionAmount() + "";
                // Only the success fragment uses value1 and value2. It also receives the gateway
                // logo, the gateway name and the shared commonResponse.
                PaymentInfoFragment newFragment = new PaymentInfoFragment(payload, payAmount, transactionId, subscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), paymentStatus, subscriber.activity.payCurrentGateway.getPaymentGetwayName(), subscriber.activity.commonResponse);
                newFragment.show(subscriber.activity.getSupportFragmentManager(), "payInfo");
                // The listener is attached after show(). The listener's second argument picks its
                // behaviour: 0 for the success fragment, 1 for the failure fragment.
                newFragment.setUp(new PaymentInfoCancelListener(subscriber, 0));
            } else if (subscriber.activity.commonResponse != null && subscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                // The failure branch ignores value1 and value2. The fragment gets the payload's
                // order id in place of a transaction id and the fixed status "Failed".
                PaymentPayload payload2 = subscriber.activity.paymentPayload;
                String payAmount2 = payload2.isUseWalletBalance() ? subscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : subscriber.activity.payCurrentGateway.getTransactionAmount() + "";
                PaymentInfoFragment newFragment2 = new PaymentInfoFragment(payload2, payAmount2, subscriber.activity.paymentPayload.getOrderId(), subscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", subscriber.activity.payCurrentGateway.getPaymentGetwayName(), subscriber.activity.commonResponse);
                newFragment2.show(subscriber.activity.getSupportFragmentManager(), "payInfo");
                newFragment2.setUp(new PaymentInfoCancelListener(subscriber, 1));
            } else if (subscriber.activity.commonResponse != null) {
                (new AlertDialog.Builder(subscriber.activity)).setTitle("Payment Alert").setMessage(subscriber.activity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new PaymentAlertFinishListener(subscriber, 17)).show();
            }
        } catch (Exception e) {
            // Any decrypt, parse or UI exception is rethrown unchecked, so it propagates out of
            // run() to whatever executes this Runnable.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same flow as handleResponse32, for the AnonymousClass33 subscriber. Its alert button uses listener id
     * 18.
     */
    private final void handleResponse33() {
        // Casts owner to AnonymousClass33; handing it a subscriber of another type throws
        // ClassCastException before the try block is entered.
        PaymentFetchDataActivity.AnonymousClass33 subscriber = (PaymentFetchDataActivity.AnonymousClass33) this.owner;
        String response = this.payload;
        String transactionId = (String) this.value1;
        String paymentStatus = (String) this.value2;
        try {
            subscriber.activity.commonResponse = (new Gson()).fromJson(GzipUtils.decrypt(response), CommonResponse.class);
            subscriber.activity.tools.stopLoading();
            CommonResponse commonResponse = subscriber.activity.commonResponse;
            if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                PaymentFetchDataActivity activity = subscriber.activity;
                Tools.toast(activity, activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                if (subscriber.activity.paymentPayload.getEventId() != null && subscriber.activity.paymentPayload.getEventId().length() > 0) {
                    subscriber.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                }
                PaymentPayload payload = subscriber.activity.paymentPayload;
                String payAmount = payload.isUseWalletBalance() ? subscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : subscriber.activity.payCurrentGateway.getTransactionAmount() + "";
                PaymentInfoFragment newFragment = new PaymentInfoFragment(payload, payAmount, transactionId, subscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), paymentStatus, subscriber.activity.payCurrentGateway.getPaymentGetwayName(), subscriber.activity.commonResponse);
                newFragment.show(subscriber.activity.getSupportFragmentManager(), "payInfo");
                // The listener id is 0 here, as in the success branch of every payment handler.
                newFragment.setUp(new PaymentInfoCancelListener(subscriber, 0));
            } else if (subscriber.activity.commonResponse != null && subscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                PaymentPayload payload2 = subscriber.activity.paymentPayload;
                String payAmount2 = payload2.isUseWalletBalance() ? subscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : subscriber.activity.payCurrentGateway.getTransactionAmount() + "";
                PaymentInfoFragment newFragment2 = new PaymentInfoFragment(payload2, payAmount2, subscriber.activity.paymentPayload.getOrderId(), subscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", subscriber.activity.payCurrentGateway.getPaymentGetwayName(), subscriber.activity.commonResponse);
                newFragment2.show(subscriber.activity.getSupportFragmentManager(), "payInfo");
                newFragment2.setUp(new PaymentInfoCancelListener(subscriber, 1));
            } else if (subscriber.activity.commonResponse != null) {
                (new AlertDialog.Builder(subscriber.activity)).setTitle("Payment Alert").setMessage(subscriber.activity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new PaymentAlertFinishListener(subscriber, 18)).show();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same flow as handleResponse32, for the AnonymousClass34 subscriber. Its alert button uses listener id
     * 19, and its failure fragment takes the order id from the activity's ord_id field, not from
     * paymentPayload.
     */
    private final void handleResponse34() {
        // Casts owner to AnonymousClass34; this runs for every classId outside 0 to 5.
        PaymentFetchDataActivity.AnonymousClass34 subscriber = (PaymentFetchDataActivity.AnonymousClass34) this.owner;
        String response = this.payload;
        String transactionId = (String) this.value1;
        String paymentStatus = (String) this.value2;
        try {
            subscriber.activity.commonResponse = (new Gson()).fromJson(GzipUtils.decrypt(response), CommonResponse.class);
            subscriber.activity.tools.stopLoading();
            CommonResponse commonResponse = subscriber.activity.commonResponse;
            if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                PaymentFetchDataActivity activity = subscriber.activity;
                Tools.toast(activity, activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                if (subscriber.activity.paymentPayload.getEventId() != null && subscriber.activity.paymentPayload.getEventId().length() > 0) {
                    subscriber.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                }
                PaymentPayload payload = subscriber.activity.paymentPayload;
                String payAmount = payload.isUseWalletBalance() ? subscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : subscriber.activity.payCurrentGateway.getTransactionAmount() + "";
                PaymentInfoFragment newFragment = new PaymentInfoFragment(payload, payAmount, transactionId, subscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), paymentStatus, subscriber.activity.payCurrentGateway.getPaymentGetwayName(), subscriber.activity.commonResponse);
                newFragment.show(subscriber.activity.getSupportFragmentManager(), "payInfo");
                // This handler is the only one that installs OrderPaymentInfoCancelListener, and
                // it does so in both the success and failure branches.
                newFragment.setUp(new OrderPaymentInfoCancelListener(subscriber, 0));
            } else if (subscriber.activity.commonResponse != null && subscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                PaymentPayload payload2 = subscriber.activity.paymentPayload;
                String payAmount2 = payload2.isUseWalletBalance() ? subscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : subscriber.activity.payCurrentGateway.getTransactionAmount() + "";
                PaymentFetchDataActivity paymentFetchDataActivity = subscriber.activity;
                PaymentInfoFragment newFragment2 = new PaymentInfoFragment(payload2, payAmount2, paymentFetchDataActivity.ord_id, paymentFetchDataActivity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", subscriber.activity.payCurrentGateway.getPaymentGetwayName(), subscriber.activity.commonResponse);
                newFragment2.show(subscriber.activity.getSupportFragmentManager(), "payInfo");
                newFragment2.setUp(new OrderPaymentInfoCancelListener(subscriber, 1));
            } else if (subscriber.activity.commonResponse != null) {
                (new AlertDialog.Builder(subscriber.activity)).setTitle("Payment Alert").setMessage(subscriber.activity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new PaymentAlertFinishListener(subscriber, 19)).show();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each case ends with break, so a call to run() executes exactly one handler. Cases 4 and 5
     * and the default delegate to the private methods, while cases 0 to 3 are written inline.
     */
    @Override
    public final void run() {
        // Any classId other than 0 to 5 falls to the default branch and is treated as the AnonymousClass34
        // handler, including negative values.
        switch (this.classId) {
            case 0:
                // UPI check: value1 is the ID the user typed and value2 the amount to store when
                // the ID is accepted.
                PaymentFetchDataActivity.UpiVerifySubscriber subscriber = (PaymentFetchDataActivity.UpiVerifySubscriber) this.owner;
                String upiResponse = this.payload;
                String upiId = (String) this.value1;
                String amount = (String) this.value2;
                try {
                    // stopLoading is called right after parsing, before any status check, so the
                    // loader is dismissed for every response that parses.
                    UPI_Res res = (new Gson()).fromJson(GzipUtils.decrypt(upiResponse), UPI_Res.class);
                    subscriber.activity.tools.stopLoading();
                    // The ID counts as verified only when status equals "200", the result code
                    // equals "0000" and valid equals "1", all compared ignoring case. Any other
                    // status only shows a toast.
                    if (res.getStatus().equalsIgnoreCase("200")) {
                        if (res.getResultCode().equalsIgnoreCase("0000")) {
                            if (res.getValid().equalsIgnoreCase("1")) {
                                // The verified ID and the amount from value2 are written into the
                                // shared paymentPayload, and transaction charges are fixed at "0".
                                subscriber.activity.paymentPayload.setUpi_id(upiId);
                                subscriber.activity.paymentPayload.setTransaction_charges("0");
                                subscriber.activity.paymentPayload.setPaymentTransactionsAmount(amount);
                                subscriber.activity.etUPIId.setError(null);
                                // These flags record the verified state on the activity. Setting
                                // payWith to 7 selects the UPI ID route among the activity's
                                // payment choices.
                                subscriber.activity.isUPIVerify = true;
                                subscriber.activity.payWith = 7;
                                // The verified tick replaces the Verify button, and the pay button is shown.
                                subscriber.activity.ivVerified.setVisibility(View.VISIBLE);
                                subscriber.activity.tvVerifyUpi.setVisibility(View.GONE);
                                // The pay button gets the primary capsule background and the label
                                // "Pay With UPI ID" before it becomes usable.
                                subscriber.activity.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(subscriber.activity, R.drawable.capsule_shape_colorprimery));
                                subscriber.activity.paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
                                subscriber.activity.paymentFetchDataActivityFBPay.setText("Pay With UPI ID");
                                // The token from the response is kept on the activity alongside
                                // the verified ID.
                                subscriber.activity.txtToken = res.getTxtToken();
                            } else {
                                // valid was not "1": the server message is shown on the input
                                // field and the Verify control is restored. isUPIVerify is
                                // cleared, so an ID verified earlier no longer counts.
                                subscriber.activity.etUPIId.setError(res.getMessage());
                                subscriber.activity.isUPIVerify = false;
                                subscriber.activity.ivVerified.setVisibility(View.GONE);
                                subscriber.activity.tvVerifyUpi.setVisibility(View.VISIBLE);
                                subscriber.activity.tvVerifyUpi.setBackground(ContextCompat.getDrawable(subscriber.activity, R.drawable.square_coner_primary));
                                subscriber.activity.tvVerifyUpi.setText("Verify");
                            }
                        } else {
                            // A result code other than "0000" gets the same reset as an invalid
                            // ID, using the server message as the field error.
                            subscriber.activity.etUPIId.setError(res.getMessage());
                            subscriber.activity.isUPIVerify = false;
                            subscriber.activity.ivVerified.setVisibility(View.GONE);
                            subscriber.activity.tvVerifyUpi.setVisibility(View.VISIBLE);
                            subscriber.activity.tvVerifyUpi.setBackground(ContextCompat.getDrawable(subscriber.activity, R.drawable.square_coner_primary));
                            subscriber.activity.tvVerifyUpi.setText("Verify");
                        }
                    } else {
                        // Here isUPIVerify and the views are left unchanged, so an earlier
                        // verification stays in effect. Only a toast of type 1 is shown.
                        Tools.toast(subscriber.activity, res.getMessage(), 1);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                break;
            case 1:
                // Email save: value1 is the open Dialog and value2 the EditText whose text is
                // stored on success.
                EmailSaveSubscriber subscriber2 = (EmailSaveSubscriber) this.owner;
                String emailResponse = this.payload;
                Dialog dialog = (Dialog) this.value1;
                EditText emailField = (EditText) this.value2;
                try {
                    // Unlike the other cases, this one never calls stopLoading.
                    CommonResponse res2 = (new Gson()).fromJson(GzipUtils.decrypt(emailResponse), CommonResponse.class);
                    if (res2.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        // On success the dialog is dismissed, the keyboard hidden and the field's
                        // text saved under "email". The text is read when the response arrives, so
                        // any edit made while waiting is what gets saved.
                        dialog.dismiss();
                        Tools.hideSoftKeyboard(subscriber2.paymentActivity);
                        subscriber2.paymentActivity.preferenceManager.setKeyValueString("email", emailField.getText().toString());
                    } else {
                        // On failure the dialog stays open with the user's text, so the request
                        // can be sent again; only an error toast appears.
                        Tools.toast(subscriber2.paymentActivity, res2.getMessage(), VariableBag.ERROR);
                    }
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
                break;
            case 2:
                // Casts owner to AnonymousClass30, with value1 and value2 as in the other payment
                // handlers.
                PaymentFetchDataActivity.AnonymousClass30 subscriber3 = (PaymentFetchDataActivity.AnonymousClass30) this.owner;
                String response3 = this.payload;
                String transactionId3 = (String) this.value1;
                String paymentStatus3 = (String) this.value2;
                try {
                    // Cases 2 and 3 repeat the payment-result flow of handleResponse32 for the AnonymousClass30
                    // and AnonymousClass31 subscribers. Their alert listener ids are 15 and 16.
                    subscriber3.activity.commonResponse = (new Gson()).fromJson(GzipUtils.decrypt(response3), CommonResponse.class);
                    subscriber3.activity.tools.stopLoading();
                    CommonResponse commonResponse = subscriber3.activity.commonResponse;
                    if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        PaymentFetchDataActivity activity = subscriber3.activity;
                        Tools.toast(activity, activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                        if (subscriber3.activity.paymentPayload.getEventId() != null && subscriber3.activity.paymentPayload.getEventId().length() > 0) {
                            subscriber3.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                        }
                        PaymentPayload payload = subscriber3.activity.paymentPayload;
                        String payAmount = payload.isUseWalletBalance() ? subscriber3.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : subscriber3.activity.payCurrentGateway.getTransactionAmount() + "";
                        PaymentInfoFragment newFragment = new PaymentInfoFragment(payload, payAmount, transactionId3, subscriber3.activity.payCurrentGateway.getPaymentGetwayLogo(), paymentStatus3, subscriber3.activity.payCurrentGateway.getPaymentGetwayName(), subscriber3.activity.commonResponse);
                        newFragment.show(subscriber3.activity.getSupportFragmentManager(), "payInfo");
                        // The fragment is shown first and the listener attached afterwards, the
                        // same order used in every payment branch.
                        newFragment.setUp(new PaymentInfoCancelListener(subscriber3, 0));
                    } else if (subscriber3.activity.commonResponse != null && subscriber3.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                        PaymentPayload payload2 = subscriber3.activity.paymentPayload;
                        String payAmount2 = payload2.isUseWalletBalance() ? subscriber3.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : subscriber3.activity.payCurrentGateway.getTransactionAmount() + "";
                        PaymentInfoFragment newFragment2 = new PaymentInfoFragment(payload2, payAmount2, subscriber3.activity.paymentPayload.getOrderId(), subscriber3.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", subscriber3.activity.payCurrentGateway.getPaymentGetwayName(), subscriber3.activity.commonResponse);
                        newFragment2.show(subscriber3.activity.getSupportFragmentManager(), "payInfo");
                        newFragment2.setUp(new PaymentInfoCancelListener(subscriber3, 1));
                    } else if (subscriber3.activity.commonResponse != null) {
                        (new AlertDialog.Builder(subscriber3.activity)).setTitle("Payment Alert").setMessage(subscriber3.activity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new PaymentAlertFinishListener(subscriber3, 15)).show();
                    }
                } catch (Exception e3) {
                    throw new RuntimeException(e3);
                }
                break;
            case 3:
                // Casts owner to AnonymousClass31; a subscriber of any other type fails here with
                // ClassCastException.
                PaymentFetchDataActivity.AnonymousClass31 subscriber4 = (PaymentFetchDataActivity.AnonymousClass31) this.owner;
                String response4 = this.payload;
                String transactionId4 = (String) this.value1;
                String paymentStatus4 = (String) this.value2;
                try {
                    subscriber4.activity.commonResponse = (new Gson()).fromJson(GzipUtils.decrypt(response4), CommonResponse.class);
                    subscriber4.activity.tools.stopLoading();
                    CommonResponse commonResponse2 = subscriber4.activity.commonResponse;
                    if (commonResponse2 != null && commonResponse2.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        PaymentFetchDataActivity activity = subscriber4.activity;
                        Tools.toast(activity, activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                        if (subscriber4.activity.paymentPayload.getEventId() != null && subscriber4.activity.paymentPayload.getEventId().length() > 0) {
                            subscriber4.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                        }
                        PaymentPayload payload3 = subscriber4.activity.paymentPayload;
                        String payAmount3 = payload3.isUseWalletBalance() ? subscriber4.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : subscriber4.activity.payCurrentGateway.getTransactionAmount() + "";
                        PaymentInfoFragment newFragment3 = new PaymentInfoFragment(payload3, payAmount3, transactionId4, subscriber4.activity.payCurrentGateway.getPaymentGetwayLogo(), paymentStatus4, subscriber4.activity.payCurrentGateway.getPaymentGetwayName(), subscriber4.activity.commonResponse);
                        newFragment3.show(subscriber4.activity.getSupportFragmentManager(), "payInfo");
                        // This success listener again takes 0; the failure branch below passes 1.
                        newFragment3.setUp(new PaymentInfoCancelListener(subscriber4, 0));
                    } else if (subscriber4.activity.commonResponse != null && subscriber4.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                        PaymentPayload payload4 = subscriber4.activity.paymentPayload;
                        String payAmount4 = payload4.isUseWalletBalance() ? subscriber4.activity.payCurrentGateway.getTransactionAmountUsingWallet() + "" : subscriber4.activity.payCurrentGateway.getTransactionAmount() + "";
                        PaymentInfoFragment newFragment4 = new PaymentInfoFragment(payload4, payAmount4, subscriber4.activity.paymentPayload.getOrderId(), subscriber4.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", subscriber4.activity.payCurrentGateway.getPaymentGetwayName(), subscriber4.activity.commonResponse);
                        newFragment4.show(subscriber4.activity.getSupportFragmentManager(), "payInfo");
                        newFragment4.setUp(new PaymentInfoCancelListener(subscriber4, 1));
                    } else if (subscriber4.activity.commonResponse != null) {
                        (new AlertDialog.Builder(subscriber4.activity)).setTitle("Payment Alert").setMessage(subscriber4.activity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new PaymentAlertFinishListener(subscriber4, 16)).show();
                    }
                } catch (Exception e4) {
                    throw new RuntimeException(e4);
                }
                break;
            // Payment alert listener ids by classId: 2 uses 15, 3 uses 16, 4 uses 17, 5 uses 18
            // and every other value uses 19.
            case 4:
                handleResponse32();
                break;
            case 5:
                handleResponse33();
                break;
            default:
                // This branch also catches negative values and anything above 5, so each of them
                // must be paired with an AnonymousClass34 owner.
                handleResponse34();
                break;
        }
    }
}
