/*
 * Turns the encrypted server reply after a CCAvenue payment into what the user sees. The string is
 * decrypted with GzipUtils and parsed by Gson into a CommonResponse stored on the owning activity,
 * then the loading indicator stops. A success status shows a toast, flags event payments in
 * preferences and opens a PaymentInfoFragment with amount, reference and status. A payment-failure
 * status opens the same fragment marked "Failed", and any other non-null response shows an alert
 * that cannot be cancelled. Each subscriber kind gets its own cancel listener and a
 * CCAvenueDismissListener id from 2 to 5, and any exception is rethrown wrapped in
 * RuntimeException.
 */
package com.valrorio.payment.ccAvenue;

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
 * Runs one of four near-identical response handlers chosen by classId; each casts target to its
 * own CCAvenueWebViewActivity subscriber type, so classId and the subscriber's type must always match or
 * run() throws ClassCastException.
 */
public final class PaymentResponseRunnable implements Runnable {

    /**
     * Maps to the subscriber type expected in target: 0 for ThirdResponseSubscriber, 1 for
     * InitResponseSubscriber, 2 for CardResponseSubscriber, anything else for
     * NetPayResponseSubscriber.
     */
    public final int classId;
    /**
     * Held as a raw rx Subscriber and cast inside run(); the cast is the only way each case
     * reaches the activity's fields.
     */
    public final Subscriber target;
    /**
     * Server reply still in encrypted form; it is decrypted only when run() executes, not in the
     * constructor.
     */
    public final String encryptedResponse;
    /**
     * Shown as the reference on the success fragment; on the failure fragment cases 0 to 2 show
     * the payload's order id instead, while the default case still shows this value.
     */
    public final String reference;
    /**
     * Shown only on the success fragment; every failure fragment uses the literal "Failed".
     */
    public final String status;

    /**
     * Only stores its arguments, so decryption and all UI work happen later on the thread that
     * calls run(), which must be one allowed to show dialogs and fragments for the activity.
     */
    public PaymentResponseRunnable(Subscriber target, String encryptedResponse, String reference, String status, int classId) {
        this.classId = classId;
        this.target = target;
        this.encryptedResponse = encryptedResponse;
        this.reference = reference;
        this.status = status;
    }

    /**
     * Each case makes the same three-way choice on the parsed status: SUCCESS_CODE,
     * PAYMNET_FAIL_CODE, or any other value. A null parse result matches none of them, so only the
     * loader is stopped and nothing is shown. If getStatus() returns null, equalsIgnoreCase throws
     * and the catch rethrows it wrapped.
     */
    @Override
    public void run() {
        // Any classId other than 0, 1 or 2 falls through to the NetPayResponseSubscriber handler, so an unexpected id
        // is treated as that case rather than rejected.
        switch (classId) {
            case 0:
                CCAvenueWebViewActivity.ThirdResponseSubscriber thirdSubscriber = ((CCAvenueWebViewActivity.ThirdResponseSubscriber) this.target);
                try {
                    // The parsed result overwrites the activity's commonResponse field, and the
                    // branches below read it from there.
                    thirdSubscriber.activity.commonResponse =  new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
                    // The loader stops before any branch is chosen, so it clears even when the
                    // response is null and no dialog follows.
                    thirdSubscriber.activity.tools.stopLoading();
                    // Handle success response
                    if (thirdSubscriber.activity.commonResponse != null && thirdSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        Tools.toast(thirdSubscriber.activity, thirdSubscriber.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                        // A null or empty event id leaves the isEventPayment preference untouched;
                        // this code only ever writes true.
                        if (thirdSubscriber.activity.paymentPayload.getEventId() != null && thirdSubscriber.activity.paymentPayload.getEventId().length() > 0) {
                            thirdSubscriber.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                        }

                        // The amount depends on the payload's wallet flag: the wallet-adjusted
                        // amount when wallet balance is used, otherwise the plain transaction
                        // amount. Appending an empty string turns the number into the text the
                        // fragment expects.
                        PaymentInfoFragment countFragment = new PaymentInfoFragment(thirdSubscriber.activity.paymentPayload, (thirdSubscriber.activity.paymentPayload.isUseWalletBalance() ? thirdSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() : thirdSubscriber.activity.payCurrentGateway.getTransactionAmount()) + "", reference, thirdSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), status, thirdSubscriber.activity.payCurrentGateway.getPaymentGetwayName(),thirdSubscriber.activity.commonResponse);
                        countFragment.show(thirdSubscriber.activity.getSupportFragmentManager(), "payInfo");
                        // The listener is attached after show(); classId 0 marks the success path
                        // for PaymentCancelListener.
                        countFragment.setUp(new PaymentCancelListener(thirdSubscriber,0));

                    } else {
                        // Reached only when the status is not SUCCESS_CODE; this fragment shows
                        // the payload's order id in place of the passed reference.
                        if (thirdSubscriber.activity.commonResponse != null && thirdSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                            PaymentInfoFragment countFragment = new PaymentInfoFragment(thirdSubscriber.activity.paymentPayload, (thirdSubscriber.activity.paymentPayload.isUseWalletBalance() ? thirdSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() : thirdSubscriber.activity.payCurrentGateway.getTransactionAmount()) + "", thirdSubscriber.activity.paymentPayload.getOrderId(), thirdSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", thirdSubscriber.activity.payCurrentGateway.getPaymentGetwayName(),thirdSubscriber.activity.commonResponse);
                            countFragment.show(thirdSubscriber.activity.getSupportFragmentManager(), "payInfo");
                            // classId 1 marks the failure path, although PaymentCancelListener
                            // runs the same steps for both ids.
                            countFragment.setUp(new PaymentCancelListener(thirdSubscriber,1));
                        } else {
                            // Any other status with a non-null response gets a plain alert.
                            // setCancelable(false) means it can only close through the ok button,
                            // which runs CCAvenueDismissListener with id 2.
                            if (thirdSubscriber.activity.commonResponse != null) {
                                new AlertDialog.Builder(thirdSubscriber.activity)
                                        .setTitle("Payment Alert")
                                        .setMessage(thirdSubscriber.activity.commonResponse.getMessage())
                                        .setCancelable(false)
                                        .setPositiveButton("ok", new CCAvenueDismissListener(thirdSubscriber, 2))
                                        .show();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Decryption, parsing and UI errors leave run() as unchecked exceptions
                    // instead of being swallowed.
                    throw new RuntimeException(e);
                }
                break;
            case 1:
                // The cast sits outside the try block, so a mismatched target throws
                // ClassCastException directly rather than wrapped.
                CCAvenueWebViewActivity.InitResponseSubscriber initSubscriber = ((CCAvenueWebViewActivity.InitResponseSubscriber) this.target);
                try {
                    // Same flow as case 0, but for the InitResponseSubscriber; the cancel action comes
                    // from InitCancelListener instead of PaymentCancelListener.
                    initSubscriber.activity.commonResponse =   new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
                    initSubscriber.activity.tools.stopLoading();
                    // Handle success response
                    if (initSubscriber.activity.commonResponse != null && initSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        Tools.toast(initSubscriber.activity, initSubscriber.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                        if (initSubscriber.activity.paymentPayload.getEventId() != null && initSubscriber.activity.paymentPayload.getEventId().length() > 0) {
                            initSubscriber.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                        }
                        PaymentInfoFragment countFragment = new PaymentInfoFragment(initSubscriber.activity.paymentPayload, (initSubscriber.activity.paymentPayload.isUseWalletBalance() ? initSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() : initSubscriber.activity.payCurrentGateway.getTransactionAmount()) + "", reference, initSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), status, initSubscriber.activity.payCurrentGateway.getPaymentGetwayName(),initSubscriber.activity.commonResponse);
                        countFragment.show(initSubscriber.activity.getSupportFragmentManager(), "payInfo");
                        // The init path passes InitCancelListener for both the success and failure
                        // fragments, with no id separating them.
                        countFragment.setUp(new InitCancelListener(initSubscriber));

                    } else {
                        if (initSubscriber.activity.commonResponse != null && initSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                            PaymentInfoFragment countFragment = new PaymentInfoFragment(initSubscriber.activity.paymentPayload, (initSubscriber.activity.paymentPayload.isUseWalletBalance() ? initSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() : initSubscriber.activity.payCurrentGateway.getTransactionAmount()) + "", initSubscriber.activity.paymentPayload.getOrderId(), initSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", initSubscriber.activity.payCurrentGateway.getPaymentGetwayName(),initSubscriber.activity.commonResponse);
                            countFragment.show(initSubscriber.activity.getSupportFragmentManager(), "payInfo");
                            countFragment.setUp(new InitCancelListener(initSubscriber));
                        } else {
                            if (initSubscriber.activity.commonResponse != null) {
                                // Dismiss id 3 identifies the init subscriber's alert to
                                // CCAvenueDismissListener.
                                new AlertDialog.Builder(initSubscriber.activity)
                                        .setTitle("Payment Alert")
                                        .setMessage(initSubscriber.activity.commonResponse.getMessage())
                                        .setCancelable(false)
                                        .setPositiveButton("ok", new CCAvenueDismissListener(initSubscriber, 3))
                                        .show();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Same unchecked rethrow as case 0.
                    throw new RuntimeException(e);
                }
                break;
            case 2:
                // The card path mirrors case 1 but casts to CardResponseSubscriber.
                CCAvenueWebViewActivity.CardResponseSubscriber cardSubscriber = ((CCAvenueWebViewActivity.CardResponseSubscriber) this.target);
                try {
                    // Same flow as case 0, for the CardResponseSubscriber.
                    cardSubscriber.activity.commonResponse =   new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
                    cardSubscriber.activity.tools.stopLoading();
                    // Handle success response
                    if (cardSubscriber.activity.commonResponse != null && cardSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        Tools.toast(cardSubscriber.activity, cardSubscriber.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                        if (cardSubscriber.activity.paymentPayload.getEventId() != null && cardSubscriber.activity.paymentPayload.getEventId().length() > 0) {
                            cardSubscriber.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                        }
                        PaymentInfoFragment countFragment = new PaymentInfoFragment(cardSubscriber.activity.paymentPayload, (cardSubscriber.activity.paymentPayload.isUseWalletBalance() ? cardSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() : cardSubscriber.activity.payCurrentGateway.getTransactionAmount()) + "", reference, cardSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), status, cardSubscriber.activity.payCurrentGateway.getPaymentGetwayName(),cardSubscriber.activity.commonResponse);
                        countFragment.show(cardSubscriber.activity.getSupportFragmentManager(), "payInfo");
                        // CardCancelListener handles cancellation of both the success and failure
                        // fragments for card payments.
                        countFragment.setUp(new CardCancelListener(cardSubscriber));

                    } else {
                        if (cardSubscriber.activity.commonResponse != null && cardSubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                            PaymentInfoFragment countFragment = new PaymentInfoFragment(cardSubscriber.activity.paymentPayload, (cardSubscriber.activity.paymentPayload.isUseWalletBalance() ? cardSubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() : cardSubscriber.activity.payCurrentGateway.getTransactionAmount()) + "", cardSubscriber.activity.paymentPayload.getOrderId(), cardSubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", cardSubscriber.activity.payCurrentGateway.getPaymentGetwayName(),cardSubscriber.activity.commonResponse);
                            countFragment.show(cardSubscriber.activity.getSupportFragmentManager(), "payInfo");
                            countFragment.setUp(new CardCancelListener(cardSubscriber));
                        } else {
                            if (cardSubscriber.activity.commonResponse != null) {
                                // Dismiss id 4 identifies the card subscriber's alert.
                                new AlertDialog.Builder(cardSubscriber.activity)
                                        .setTitle("Payment Alert")
                                        .setMessage(cardSubscriber.activity.commonResponse.getMessage())
                                        .setCancelable(false)
                                        .setPositiveButton("ok", new CCAvenueDismissListener(cardSubscriber, 4))
                                        .show();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Same unchecked rethrow as the other cases.
                    throw new RuntimeException(e);
                }
                break;
            default:
                // Reached for classId 3 or any other unlisted value; if target is not a
                // NetPayResponseSubscriber, this cast throws before the try block.
                CCAvenueWebViewActivity.NetPayResponseSubscriber netPaySubscriber = ((CCAvenueWebViewActivity.NetPayResponseSubscriber) this.target);
                try {
                    netPaySubscriber.activity.commonResponse =  new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
                    netPaySubscriber.activity.tools.stopLoading();
                    // Handle success response
                    if (netPaySubscriber.activity.commonResponse != null && netPaySubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        Tools.toast(netPaySubscriber.activity, netPaySubscriber.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                        if (netPaySubscriber.activity.paymentPayload.getEventId() != null && netPaySubscriber.activity.paymentPayload.getEventId().length() > 0) {
                            netPaySubscriber.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                        }

                        PaymentInfoFragment countFragment = new PaymentInfoFragment(netPaySubscriber.activity.paymentPayload, (netPaySubscriber.activity.paymentPayload.isUseWalletBalance() ? netPaySubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() : netPaySubscriber.activity.payCurrentGateway.getTransactionAmount()) + "", reference, netPaySubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), status, netPaySubscriber.activity.payCurrentGateway.getPaymentGetwayName(),netPaySubscriber.activity.commonResponse);
                        countFragment.show(netPaySubscriber.activity.getSupportFragmentManager(), "payInfo");
                        // NetPayCancelListener handles cancellation of both fragments in this
                        // case.
                        countFragment.setUp(new NetPayCancelListener(netPaySubscriber));

                    } else {
                        if (netPaySubscriber.activity.commonResponse != null && netPaySubscriber.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                            // Unlike cases 0 to 2, this failure fragment passes the reference
                            // field rather than the payload's order id.
                            PaymentInfoFragment countFragment = new PaymentInfoFragment(netPaySubscriber.activity.paymentPayload, (netPaySubscriber.activity.paymentPayload.isUseWalletBalance() ? netPaySubscriber.activity.payCurrentGateway.getTransactionAmountUsingWallet() : netPaySubscriber.activity.payCurrentGateway.getTransactionAmount()) + "", reference, netPaySubscriber.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", netPaySubscriber.activity.payCurrentGateway.getPaymentGetwayName(),netPaySubscriber.activity.commonResponse);
                            countFragment.show(netPaySubscriber.activity.getSupportFragmentManager(), "payInfo");
                            countFragment.setUp(new NetPayCancelListener(netPaySubscriber));
                        } else {
                            if (netPaySubscriber.activity.commonResponse != null) {
                                // Dismiss id 5 identifies the net-pay subscriber's alert.
                                new AlertDialog.Builder(netPaySubscriber.activity)
                                        .setTitle("Payment Alert")
                                        .setMessage(netPaySubscriber.activity.commonResponse.getMessage())
                                        .setCancelable(false)
                                        .setPositiveButton("ok", new CCAvenueDismissListener(netPaySubscriber, 5))
                                        .show();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Same unchecked rethrow as the other cases.
                    throw new RuntimeException(e);
                }
                break;
        }
    }
}
