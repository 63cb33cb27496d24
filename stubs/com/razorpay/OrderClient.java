// Stand-in for razorpay-java's OrderClient: no request to api.razorpay.com; the order is made
// here, with its own id and the posted amount, currency and receipt, as the API answers it.
package com.razorpay;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderClient {
    OrderClient() {
    }

    public Order create(JSONObject request) throws RazorpayException {
        try {
            // Only a missing, zero or negative amount is refused here. The API's own minimum is
            // INR 1.00 (100 paise), as this message says, so an amount of 50 passes in this stub
            // but not there.
            if (request.optLong("amount", 0) <= 0) {
                throw new RazorpayException("BAD_REQUEST_ERROR:The amount must be at least INR 1.00");
            }
            JSONObject order = new JSONObject();
            order.put("id", RazorpayClient.newId("order_"));
            order.put("entity", "order");
            order.put("amount", request.getLong("amount"));
            order.put("amount_paid", 0);
            order.put("amount_due", request.getLong("amount"));
            order.put("currency", request.optString("currency", "INR"));
            order.put("receipt", request.opt("receipt"));
            order.put("status", "created");
            order.put("attempts", 0);
            order.put("created_at", System.currentTimeMillis() / 1000);
            return new Order(order);
        } catch (JSONException e) {
            throw new RazorpayException(e.getMessage());
        }
    }
}
