// Stand-in for OtpView's OnOtpCompletionListener (not served).
package com.mukeshsolanki;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
