// Stand-in for the Razorpay Android checkout's PaymentData (what a result carries).
package com.razorpay;

import org.json.JSONObject;

public class PaymentData {
    private final String paymentId;
    private final String orderId;

    PaymentData(String paymentId, String orderId) {
        this.paymentId = paymentId;
        this.orderId = orderId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getOrderId() {
        return orderId;
    }

    public JSONObject getData() {
        // No razorpay_signature is put here, unlike the real checkout's data for a payment made
        // against an order.
        JSONObject data = new JSONObject();
        try {
            data.put("razorpay_payment_id", paymentId);
            data.put("razorpay_order_id", orderId);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return data;
    }
}
