// Stand-in for Flutterwave Rave's checkout screen: answers at once, cancelled (not paid) unless a test
// has called setPaid(true).
package com.flutterwave.raveandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class RavePayActivity extends Activity {
    public static final int RESULT_SUCCESS = 111;
    public static final int RESULT_ERROR = 222;
    public static final int RESULT_CANCELLED = 333;

    private static boolean paid;

    /** Test hook: whether the checkouts opened from now on are paid. */
    public static synchronized void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    private static synchronized boolean isPaid() {
        return paid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean wasPaid = isPaid();
        JSONObject data = new JSONObject();
        try {
            data.put("txRef", getIntent().getStringExtra("txRef"));
            data.put("amount", getIntent().getDoubleExtra("amount", 0));
            data.put("currency", getIntent().getStringExtra("currency"));
            data.put("status", wasPaid ? "successful" : "cancelled");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // RESULT_ERROR is never given here, while the real checkout returns it for a failed
        // payment.
        setResult(wasPaid ? RESULT_SUCCESS : RESULT_CANCELLED, new Intent().putExtra("response", data.toString()));
        finish();
    }
}
