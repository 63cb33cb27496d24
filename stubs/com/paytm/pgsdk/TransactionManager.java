// Stand-in for the Paytm All-in-One SDK: no payment page opens; the order is answered unpaid
// (TXN_FAILURE) unless a test has called setPaid(true).
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class TransactionManager {
    private static boolean paid;

    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    /** Test hook: whether the orders started from now on are paid. */
    public static synchronized void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /** There is no Paytm app to invoke; the answer comes through the callback either way. */
    public void setAppInvokeEnabled(boolean enabled) {
    }

    /** No payment page is shown. */
    public void setShowPaymentUrl(String url) {
    }

    public void setEnableAssist(boolean enabled) {
    }

    public void startTransaction(Activity activity, int requestCode) {
        // No Paytm app or page opens, so nothing arrives in onActivityResult for requestCode, as
        // it would in the SDK's app-invoke flow.
        Bundle response = new Bundle();
        response.putString("ORDERID", order.orderId);
        response.putString("MID", order.mid);
        response.putString("TXNAMOUNT", order.amount);
        synchronized (TransactionManager.class) {
            if (paid) {
                response.putString("STATUS", "TXN_SUCCESS");
                response.putString("TXNID", UUID.randomUUID().toString().replace("-", ""));
            } else {
                response.putString("STATUS", "TXN_FAILURE");
                response.putString("RESPMSG", "Payment not completed");
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(response));
    }
}
