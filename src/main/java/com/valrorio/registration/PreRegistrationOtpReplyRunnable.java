/*
 * Runs once, using the request and the encrypted reply captured by the constructor. It stops the
 * loader and toasts the server's message whatever the status. On success it hides the login and
 * setup panes, shows lin_otp, and picks which OTP panes appear from MainblockResponce. It then
 * starts either the Firebase path or the SMS listener, focuses the OTP view, fills in the number
 * and email being verified, and finally calls setUpOtpListener. Any other status returns the
 * screen to the login pane; exceptions only stop the loader and print the stack trace.
 */
package com.valrorio.registration;

import android.view.View;
import android.widget.Toast;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

/**
 * Handles the decrypted reply to the OTP send request, switching the screen to OTP entry only when
 * the status matches SUCCESS_CODE.
 */
class PreRegistrationOtpReplyRunnable implements Runnable {
    /**
     * The request gives access to the activity whose panes are switched; encData is decrypted only
     * when run() executes.
     */
    public final PrimaryUserRegistrationActivity.OtpSendRequest request;
    public final String encData;

    public PreRegistrationOtpReplyRunnable(PrimaryUserRegistrationActivity.OtpSendRequest request, String encData) {
        this.request = request;
        this.encData = encData;
    }

    @Override
    public final void run() {
        try {
            // Decrypt or parse failures, and a missing status, are caught below and the loader is
            // stopped.
            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(this.encData), CommonResponse.class);
            this.request.activity.tools.stopLoading();
            // The message is toasted before the status is read, so non-success replies show it
            // too. If the decrypted text is empty, Gson returns null and this line throws into the
            // catch.
            Toast.makeText(this.request.activity, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                this.request.activity.lin_login.setVisibility(View.GONE);
                this.request.activity.linSetUp.setVisibility(View.GONE);
                this.request.activity.lin_otp.setVisibility(View.VISIBLE);
                // With no block response or a setting of "0", both OTP panes keep their previous
                // visibility. "1" shows mobile only, "2" shows email only, and any other value
                // shows both.
                if (!(this.request.activity.MainblockResponce == null || this.request.activity.MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("0"))) {
                    if (this.request.activity.MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("1")) {
                        this.request.activity.lytOTPMobileView.setVisibility(View.VISIBLE);
                        this.request.activity.lytOTPEmailView.setVisibility(View.GONE);
                    } else if (this.request.activity.MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("2")) {
                        this.request.activity.lytOTPMobileView.setVisibility(View.GONE);
                        this.request.activity.lytOTPEmailView.setVisibility(View.VISIBLE);
                    } else {
                        this.request.activity.lytOTPMobileView.setVisibility(View.VISIBLE);
                        this.request.activity.lytOTPEmailView.setVisibility(View.VISIBLE);
                    }
                }
                // The server flag decides whether the code is checked through Firebase or read
                // with the SMS listener.
                if (commonResponse.isIs_firebase()) {
                    this.request.activity.setUpFireBaseSMS(false);
                } else {
                    this.request.activity.startSMSListener();
                }
                // The view is made focusable first because requestFocus has no effect on a view
                // that cannot take focus.
                this.request.activity.OTPDialogFragOtpView.setFocusable(true);
                this.request.activity.OTPDialogFragOtpView.requestFocus();
                // The shown number combines the selected country code with the trimmed input, for
                // example "+91 9876543210".
                this.request.activity.OTPDialogFragEtMobileRegister.setText(this.request.activity.loginActivityCcp.getSelectedCountryCodeWithPlus() + " " + this.request.activity.loginActivityEtLoginMobileEmail.getText().toString().trim());
                // Both display texts are filled in before setUpOtpListener is called below.
                this.request.activity.OTPDialogFragEtEmailRegister.setText(this.request.activity.loginActivityEtLoginEmail.getText().toString().trim());
                this.request.activity.setUpOtpListener();
                // The return skips the failure block below, which would otherwise show lin_login
                // again and hide lin_otp.
                return;
            }
            // On a non-success reply, the login step is shown again and the OTP step stays hidden.
            this.request.activity.lin_login.setVisibility(View.VISIBLE);
            this.request.activity.linSetUp.setVisibility(View.GONE);
            this.request.activity.lin_otp.setVisibility(View.GONE);
        } catch (Exception e) {
            this.request.activity.tools.stopLoading();
            // Only logs the exception: no toast appears, and the panes keep whatever visibility
            // they had when it was thrown.
            e.printStackTrace();
        }
    }
}
