/*
 * Runs a deferred callback on a GuestUserRegistrationActivity.GuestOtpVerifySubscriber: kind 3
 * passes the payload to handleError as a Throwable, and every other kind passes it to handleNext
 * as a String.
 */
package com.valrorio.guestUser;

import java.io.Serializable;

import rx.Subscriber;

public class GuestUserCallbackRunnable implements Runnable {
    private final int kind;
    public final Subscriber subscriber;
    public final java.io.Serializable payload;

    public GuestUserCallbackRunnable(Subscriber subscriber, Serializable payload, int kind) {
        this.kind = kind;
        this.subscriber= subscriber;
        this.payload= payload;

    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            // Kinds 0, 1, 2 and any unlisted value share this branch, so the payload must then be
            // a String or null, and subscriber must be a GuestOtpVerifySubscriber, or the cast
            // throws ClassCastException.
            default:
                ((GuestUserRegistrationActivity.GuestOtpVerifySubscriber) subscriber).handleNext((String) payload);
                break;
            case 3:
                ((GuestUserRegistrationActivity.GuestOtpVerifySubscriber) subscriber).handleError((Throwable) payload);
                break;
        }

    }
}
