/*
 * Runs once, using the request and the encrypted reply captured by the constructor. The payload
 * goes through GzipUtils.decrypt and Gson into CommonResponse, and the loader stops. On a success
 * status, the OTP and type-choice panes are swapped for scroll_main_member, and the login-step
 * mobile, country code and email are copied into the registration fields and locked according to
 * MainblockResponce.getOtp_at_registration_time(). A non-success status only toasts the server
 * message. Any exception, including a null status or null MainblockResponce, stops the loader and
 * toasts the exception text.
 */
package com.valrorio.registration;

import android.view.View;
import android.widget.Toast;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

/**
 * Handles the OTP verification reply; on success it opens the member form and locks whichever
 * contact fields were verified.
 */
class PreRegistrationOtpCheckReplyRunnable implements Runnable {
    /**
     * The request gives access to the activity whose views are changed; encData is the raw reply,
     * decrypted only inside run().
     */
    public final PrimaryUserRegistrationActivity.OtpCheckRequest request;
    public final String encData;

    public PreRegistrationOtpCheckReplyRunnable(PrimaryUserRegistrationActivity.OtpCheckRequest request, String encData) {
        this.request = request;
        this.encData = encData;
    }

    @Override
    public final void run() {
        try {
            // Any decrypt or parse failure is caught below, where loading stops and a message is shown.
            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(this.encData), CommonResponse.class);
            // Called before the status check so the loader ends on both success and non-success
            // replies; the catch repeats it because a decrypt or parse failure skips this line.
            this.request.activity.tools.stopLoading();
            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                this.request.activity.scroll_main_member.setVisibility(View.VISIBLE);
                this.request.activity.lyt_otp.setVisibility(View.GONE);
                this.request.activity.lyt_choose_type.setVisibility(View.GONE);
                // MainblockResponce must be non-null here, unlike the null check in PreRegistrationOtpReplyRunnable. Values
                // "1", "2" and any other value lock mobile, email and both, matching the panes
                // that were shown.
                if (this.request.activity.MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("1")) {
                    // Strips the plus sign and separators from the selected code, so "+91" becomes
                    // 91. Any other character left in would make parseInt throw.
                    this.request.activity.registrationActivityCcp.setCountryForPhoneCode(Integer.parseInt(this.request.activity.loginActivityCcp.getSelectedCountryCodeWithPlus().replaceAll("[-+.^:,]", "")));
                    // Copies the number typed at the login step, the same field
                    // PreRegistrationOtpReplyRunnable shows on the OTP screen, so the form and the
                    // OTP screen agree.
                    this.request.activity.registrationActivityEt_mobile.setText(this.request.activity.loginActivityEtLoginMobileEmail.getText().toString());
                    this.request.activity.registrationActivityCcp.setClickable(false);
                    // Disabling the field and picker stops the verified number from being edited
                    // after OTP.
                    this.request.activity.registrationActivityEt_mobile.setEnabled(false);
                    this.request.activity.registrationActivityCcp.setEnabled(false);
                } else if (this.request.activity.MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("2")) {
                    // The email is trimmed before copying, so surrounding spaces typed at login do
                    // not reach the form.
                    this.request.activity.registrationActivityEt_email.setText(this.request.activity.loginActivityEtLoginEmail.getText().toString().trim());
                    this.request.activity.registrationActivityEt_email.setClickable(false);
                    this.request.activity.registrationActivityEt_email.setEnabled(false);
                    // Hiding the picker keeps the verified email from being replaced.
                    this.request.activity.iv_pick.setVisibility(View.GONE);
                } else {
                    // The steps below are the mobile branch followed by the email branch, so a
                    // change to either branch above needs copying here to keep the combined case
                    // in step.
                    this.request.activity.registrationActivityCcp.setCountryForPhoneCode(Integer.parseInt(this.request.activity.loginActivityCcp.getSelectedCountryCodeWithPlus().replaceAll("[-+.^:,]", "")));
                    this.request.activity.registrationActivityEt_mobile.setText(this.request.activity.loginActivityEtLoginMobileEmail.getText().toString());
                    this.request.activity.registrationActivityCcp.setClickable(false);
                    this.request.activity.registrationActivityEt_mobile.setEnabled(false);
                    this.request.activity.registrationActivityCcp.setEnabled(false);
                    this.request.activity.registrationActivityEt_email.setText(this.request.activity.loginActivityEtLoginEmail.getText().toString().trim());
                    this.request.activity.registrationActivityEt_email.setClickable(false);
                    this.request.activity.registrationActivityEt_email.setEnabled(false);
                    this.request.activity.iv_pick.setVisibility(View.GONE);
                }
            } else {
                // Visibility is left unchanged here; only the server's message is shown.
                Toast.makeText(this.request.activity, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Reached on decrypt or parse failures, a null status, a null MainblockResponce, or a
            // country code that parseInt rejects.
            this.request.activity.tools.stopLoading();
            Toast.makeText(this.request.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
