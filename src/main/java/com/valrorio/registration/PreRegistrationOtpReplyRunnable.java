package com.valrorio.registration;

import android.widget.Toast;

import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

/**
 * Handles the decrypted reply to the OTP send request, switching the screen to OTP entry only when
 * the status matches SUCCESS_CODE.
 */
class PreRegistrationOtpReplyRunnable implements Runnable {
    public final PrimaryUserRegistrationActivity.OtpSendRequest this$1;
    public final String val$encData;

    public PreRegistrationOtpReplyRunnable(PrimaryUserRegistrationActivity.OtpSendRequest outer, String str) {
        this.this$1 = outer;
        this.val$encData = str;
    }

    @Override
    public final void run() {
        try {
            // Decrypt or parse failures, and a missing status, are caught below and the loader is
            // stopped.
            CommonResponse commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(this.val$encData), CommonResponse.class);
            ((BaseActivityClass) this.this$1.this$0).tools.stopLoading();
            Toast.makeText(this.this$1.this$0, commonResponse.getMessage(), 0).show();
            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                this.this$1.this$0.lin_login.setVisibility(8);
                this.this$1.this$0.linSetUp.setVisibility(8);
                this.this$1.this$0.lin_otp.setVisibility(0);
                // With no block response or a setting of "0", both OTP panes keep their previous
                // visibility. "1" shows mobile only, "2" shows email only, and any other value
                // shows both.
                if (!(this.this$1.this$0.MainblockResponce == null || this.this$1.this$0.MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("0"))) {
                    if (this.this$1.this$0.MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("1")) {
                        this.this$1.this$0.lytOTPMobileView.setVisibility(0);
                        this.this$1.this$0.lytOTPEmailView.setVisibility(8);
                    } else if (this.this$1.this$0.MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("2")) {
                        this.this$1.this$0.lytOTPMobileView.setVisibility(8);
                        this.this$1.this$0.lytOTPEmailView.setVisibility(0);
                    } else {
                        this.this$1.this$0.lytOTPMobileView.setVisibility(0);
                        this.this$1.this$0.lytOTPEmailView.setVisibility(0);
                    }
                }
                // The server flag decides whether the code is checked through Firebase or read
                // with the SMS listener.
                if (commonResponse.isIs_firebase()) {
                    this.this$1.this$0.setUpFireBaseSMS(false);
                } else {
                    this.this$1.this$0.startSMSListener();
                }
                this.this$1.this$0.OTPDialogFragOtpView.setFocusable(true);
                this.this$1.this$0.OTPDialogFragOtpView.requestFocus();
                // The shown number combines the selected country code with the trimmed input, for
                // example "+91 9876543210".
                this.this$1.this$0.OTPDialogFragEtMobileRegister.setText(this.this$1.this$0.loginActivityCcp.getSelectedCountryCodeWithPlus() + " " + this.this$1.this$0.loginActivityEtLoginMobileEmail.getText().toString().trim());
                this.this$1.this$0.OTPDialogFragEtEmailRegister.setText(this.this$1.this$0.loginActivityEtLoginEmail.getText().toString().trim());
                this.this$1.this$0.setUpOtpListener();
                return;
            }
            // On a non-success reply, the login step is shown again and the OTP step stays hidden.
            this.this$1.this$0.lin_login.setVisibility(0);
            this.this$1.this$0.linSetUp.setVisibility(8);
            this.this$1.this$0.lin_otp.setVisibility(8);
        } catch (Exception e) {
            ((BaseActivityClass) this.this$1.this$0).tools.stopLoading();
            e.printStackTrace();
        }
    }
}
