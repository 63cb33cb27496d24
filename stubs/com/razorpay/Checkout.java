// Stand-in for the Razorpay Android checkout (com.razorpay:checkout, a web checkout that cannot
// run here): no payment page opens; the order is answered through the activity's
// PaymentResultWithDataListener, cancelled (PAYMENT_CANCELED) unless a test has called setPaid(true).
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    private static boolean paid;

    /** Test hook: whether the checkouts opened from now on are paid. */
    public static synchronized void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /** Nothing to load ahead. */
    public static void preload(Context context) {
    }

    /**
     * The key is ignored in this stub; the real checkout uses the key set here to open the
     * payment.
     */
    public void setKeyID(String keyId) {
    }

    /**
     * The drawable is ignored in this stub; the real checkout shows it as the logo on its payment
     * page.
     */
    public void setImage(int drawable) {
    }

    public void open(Activity activity, JSONObject options) {
        String orderId = options.optString("order_id", null);
        boolean isPaid;
        synchronized (Checkout.class) {
            isPaid = paid;
        }
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        Handler main = new Handler(Looper.getMainLooper());
        if (isPaid) {
            String paymentId = RazorpayClient.newId("pay_");
            main.post(() -> listener.onPaymentSuccess(paymentId, new PaymentData(paymentId, orderId)));
        } else {
            String response;
            try {
                JSONObject error = new JSONObject();
                error.put("code", "BAD_REQUEST_ERROR");
                error.put("description", "Payment processing cancelled by user");
                error.put("source", "customer");
                error.put("step", "payment_authentication");
                error.put("reason", "payment_cancelled");
                response = new JSONObject().put("error", error).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            main.post(() -> listener.onPaymentError(PAYMENT_CANCELED, response, new PaymentData(null, orderId)));
        }
    }
}
