// Stand-in for razorpay-java's RazorpayClient (served 1.4.10 calls api.razorpay.com, a host fixed
// in the library): its orders and payments are answered here, with no network.
package com.razorpay;

import java.security.SecureRandom;

public class RazorpayClient {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public OrderClient orders = new OrderClient();
    public PaymentClient payments = new PaymentClient();

    public RazorpayClient(String key, String secret) throws RazorpayException {
        if (key == null || key.isEmpty() || secret == null || secret.isEmpty()) {
            throw new RazorpayException("Authentication failed");
        }
    }

    /** An id like Razorpay's: the prefix and fourteen letters or digits. */
    static String newId(String prefix) {
        StringBuilder id = new StringBuilder(prefix);
        for (int i = 0; i < 14; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return id.toString();
    }
}
