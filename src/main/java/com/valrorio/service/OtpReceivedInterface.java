/*
 * Callbacks for a received one-time code or a wait timeout.
 */
package com.valrorio.service;

public interface OtpReceivedInterface {
    void onOtpReceived(String otp);
    void onOtpTimeout();
}
