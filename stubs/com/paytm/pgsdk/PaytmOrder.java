// Stand-in for the Paytm All-in-One SDK's order.
package com.paytm.pgsdk;

public class PaytmOrder {
    final String orderId;
    final String mid;
    final String amount;

    /**
     * The txnToken is dropped in this stub, while the SDK's order keeps it.
     */
    public PaytmOrder(String orderId, String mid, String txnToken, String amount) {
        this.orderId = orderId;
        this.mid = mid;
        this.amount = amount;
    }
}
