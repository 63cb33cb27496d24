/*
 * Processes the encrypted server reply for a TransactionSubscriber of CCAvenueWebViewActivity.
 * run() decrypts and parses the reply into the activity's commonResponse and stops the loading
 * indicator. Depending on the status, it then shows a success or failure PaymentInfoFragment or a
 * plain alert. Follow-up clicks go to CCAvenueCancelListener and CCAvenueDismissListener with
 * codes that match this subscriber type.
 */
package com.valrorio.payment.ccAvenue;

import android.app.AlertDialog;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

public final class CCAvenueResponseTask implements Runnable {

    public final CCAvenueWebViewActivity.TransactionSubscriber owner;

    public final String encrypted;
    /**
     * Shown as the reference on the success sheet; the failure sheet uses the payload's order id
     * instead.
     */
    public final String transactionId;

    public CCAvenueResponseTask(CCAvenueWebViewActivity.TransactionSubscriber owner, String encrypted, String transactionId) {
        this.owner = owner;
        this.encrypted = encrypted;
        this.transactionId = transactionId;
    }

    @Override
    public void run() {
        try {
            owner.activity.commonResponse = new Gson().fromJson(GzipUtils.decrypt(encrypted), CommonResponse.class);
            owner.activity.tools.stopLoading();
            if (owner.activity.commonResponse != null && owner.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                Tools.toast(owner.activity, owner.activity.commonResponse.getMessage(), VariableBag.SUCCESS);
                // A non-null, non-empty event id sets isEventPayment to true in preferences before
                // the sheet appears; otherwise the flag is left as it was.
                if (owner.activity.paymentPayload.getEventId() != null && owner.activity.paymentPayload.getEventId().length() > 0) {
                    owner.activity.preferenceManager.setKeyValueBoolean("isEventPayment", true);
                }
                // The amount is the wallet-adjusted figure when the payload uses wallet balance,
                // otherwise the plain transaction amount, converted to text by concatenation.
                PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(
                        owner.activity.paymentPayload, (owner.activity.paymentPayload.isUseWalletBalance() ? owner.activity.payCurrentGateway.getTransactionAmountUsingWallet() : owner.activity.payCurrentGateway.getTransactionAmount()) + "",
                        transactionId, owner.activity.payCurrentGateway.getPaymentGetwayLogo(), "success", owner.activity.payCurrentGateway.getPaymentGetwayName(), owner.activity.commonResponse);
                paymentInfoFragment.show(owner.activity.getSupportFragmentManager(), "payInfo");
                // Codes 0 and 1 both land on TransactionSubscriber branches in
                // CCAvenueCancelListener.
                paymentInfoFragment.setUp(new CCAvenueCancelListener(owner, 0));
            } else if (owner.activity.commonResponse != null && owner.activity.commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
                PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(
                        owner.activity.paymentPayload, (owner.activity.paymentPayload.isUseWalletBalance() ? owner.activity.payCurrentGateway.getTransactionAmountUsingWallet() : owner.activity.payCurrentGateway.getTransactionAmount()) + "",
                        owner.activity.paymentPayload.getOrderId(), owner.activity.payCurrentGateway.getPaymentGetwayLogo(), "Failed", owner.activity.payCurrentGateway.getPaymentGetwayName(), owner.activity.commonResponse);
                paymentInfoFragment.show(owner.activity.getSupportFragmentManager(), "payInfo");
                paymentInfoFragment.setUp(new CCAvenueCancelListener(owner, 1));
            } else if (owner.activity.commonResponse != null) {
                // Any other non-null status gets a non-cancelable alert whose ok button closes the
                // activity. A null response shows nothing.
                new AlertDialog.Builder(owner.activity).setTitle("Payment Alert").setMessage(owner.activity.commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new CCAvenueDismissListener(owner, 0)).show();
            }
        } catch (Exception e) {
            // Failures from decrypting, parsing or showing UI leave run() wrapped in a
            // RuntimeException, and stopLoading is skipped if parsing fails.
            throw new RuntimeException(e);
        }
    }
}
