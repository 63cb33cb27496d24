// Stand-in for razorpay-java's Order (an order as the Orders API returns it).
package com.razorpay;

import org.json.JSONObject;

public class Order extends Entity {
    Order(JSONObject json) {
        super(json);
    }
}
