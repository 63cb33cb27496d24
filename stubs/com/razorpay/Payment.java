// Stand-in for razorpay-java's Payment (a payment as the Payments API returns it).
package com.razorpay;

import org.json.JSONObject;

public class Payment extends Entity {
    Payment(JSONObject json) {
        super(json);
    }
}
