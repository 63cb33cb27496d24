// Stand-in for razorpay-java's RazorpayException (the error its API calls throw).
package com.razorpay;

public class RazorpayException extends Exception {
    public RazorpayException(String message) {
        super(message);
    }
}
