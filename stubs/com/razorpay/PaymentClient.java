// Stand-in for razorpay-java's PaymentClient: no request to api.razorpay.com; capturing answers
// the payment as captured with the posted amount and currency.
package com.razorpay;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentClient {
    PaymentClient() {
    }

    public Payment capture(String id, JSONObject request) throws RazorpayException {
        try {
            // In this stub any id and amount come back captured. The API captures only an
            // authorized payment, with the amount it was authorized for.
            JSONObject payment = new JSONObject();
            payment.put("id", id);
            payment.put("entity", "payment");
            payment.put("amount", request.opt("amount"));
            payment.put("currency", request.optString("currency", "INR"));
            payment.put("status", "captured");
            payment.put("captured", true);
            return new Payment(payment);
        } catch (JSONException e) {
            throw new RazorpayException(e.getMessage());
        }
    }
}
