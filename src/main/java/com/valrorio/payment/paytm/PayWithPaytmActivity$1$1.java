/*
 * Holds the PayWithPaytmActivity$1 subscriber and a FULL_Res. On run, a result code equal to
 * "0000" (case ignored) stores the transaction token and amounts on the activity and calls
 * callInitiate(); any other code shows the result message in a long toast.
 */
package com.valrorio.payment.paytm;

import android.widget.Toast;

import com.valrorio.networkResponce.FULL_Res;
import com.valrorio.utils.Tools;

class PayWithPaytmActivity$1$1 implements Runnable {
    public final PayWithPaytmActivity$1 parent;
    public final FULL_Res response;

    public PayWithPaytmActivity$1$1(PayWithPaytmActivity$1 parent, FULL_Res response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public final void run() {

        if (response.getBody().getResultInfo().getResultCode().equalsIgnoreCase("0000")) {
            parent.activity.txtToken = response.getBody().getTxnToken();
            // The chosen amount is parsed to double and converted back to text, so "450" is stored
            // as "450.0". A value that is not numeric throws NumberFormatException.
            parent.activity.paymentPayload.setPaymentTransactionsAmount(String.valueOf(parent.activity.paymentPayload.isUseWalletBalance() ? (double) Double.parseDouble(parent.activity.payCurrentGateway.getTransactionAmountUsingWallet()) : (double) (Double.parseDouble(parent.activity.payCurrentGateway.getTransactionAmount()))));
            parent.activity.paymentPayload.setTransaction_charges(parent.activity.payCurrentGateway.getTransactionCharges());
            // callInitiate() runs only after txtToken, the transaction amount and the charges have
            // been set above.
            parent.activity.callInitiate();
        } else {
            Tools.toast(parent.activity, response.getBody().getResultInfo().getResultMsg(), Toast.LENGTH_LONG);
        }
    }
}
