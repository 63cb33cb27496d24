package com.valrorio.registration;

import android.widget.Toast;

import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

/**
 * Handles the OTP verification reply; on success it opens the member form and locks whichever
 * contact fields were verified.
 */
class PreRegistrationOtpCheckReplyRunnable implements Runnable {
    public final PrimaryUserRegistrationActivity.OtpCheckRequest this$1;
    public final String val$encData;

    public PreRegistrationOtpCheckReplyRunnable(PrimaryUserRegistrationActivity.OtpCheckRequest outer, String str) {
        this.this$1 = outer;
        this.val$encData = str;
    }

    @Override
    public final void run() {
        try {
            // Any decrypt or parse failure is caught below, where loading stops and a message is shown.
            CommonResponse commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(this.val$encData), CommonResponse.class);
            ((BaseActivityClass) this.this$1.this$0).tools.stopLoading();
            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                this.this$1.this$0.scroll_main_member.setVisibility(0);
                this.this$1.this$0.lyt_otp.setVisibility(8);
                this.this$1.this$0.lyt_choose_type.setVisibility(8);
                // MainblockResponce must be non-null here, unlike the null check in PreRegistrationOtpReplyRunnable. Values
                // "1", "2" and any other value lock mobile, email and both, matching the panes
                // that were shown.
                if (this.this$1.this$0.MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("1")) {
                    // Strips the plus sign and separators from the selected code, so "+91" becomes
                    // 91. Any other character left in would make parseInt throw.
                    this.this$1.this$0.registrationActivityCcp.setCountryForPhoneCode(Integer.parseInt(this.this$1.this$0.loginActivityCcp.getSelectedCountryCodeWithPlus().replaceAll("[-+.^:,]", "")));
                    this.this$1.this$0.registrationActivityEt_mobile.setText(this.this$1.this$0.loginActivityEtLoginMobileEmail.getText().toString());
                    this.this$1.this$0.registrationActivityCcp.setClickable(false);
                    // Disabling the field and picker stops the verified number from being edited
                    // after OTP.
                    this.this$1.this$0.registrationActivityEt_mobile.setEnabled(false);
                    this.this$1.this$0.registrationActivityCcp.setEnabled(false);
                } else if (this.this$1.this$0.MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("2")) {
                    this.this$1.this$0.registrationActivityEt_email.setText(this.this$1.this$0.loginActivityEtLoginEmail.getText().toString().trim());
                    this.this$1.this$0.registrationActivityEt_email.setClickable(false);
                    this.this$1.this$0.registrationActivityEt_email.setEnabled(false);
                    // Hiding the picker keeps the verified email from being replaced.
                    this.this$1.this$0.iv_pick.setVisibility(8);
                } else {
                    this.this$1.this$0.registrationActivityCcp.setCountryForPhoneCode(Integer.parseInt(this.this$1.this$0.loginActivityCcp.getSelectedCountryCodeWithPlus().replaceAll("[-+.^:,]", "")));
                    this.this$1.this$0.registrationActivityEt_mobile.setText(this.this$1.this$0.loginActivityEtLoginMobileEmail.getText().toString());
                    this.this$1.this$0.registrationActivityCcp.setClickable(false);
                    this.this$1.this$0.registrationActivityEt_mobile.setEnabled(false);
                    this.this$1.this$0.registrationActivityCcp.setEnabled(false);
                    this.this$1.this$0.registrationActivityEt_email.setText(this.this$1.this$0.loginActivityEtLoginEmail.getText().toString().trim());
                    this.this$1.this$0.registrationActivityEt_email.setClickable(false);
                    this.this$1.this$0.registrationActivityEt_email.setEnabled(false);
                    this.this$1.this$0.iv_pick.setVisibility(8);
                }
            } else {
                Toast.makeText(this.this$1.this$0, commonResponse.getMessage(), 0).show();
            }
        } catch (Exception e) {
            ((BaseActivityClass) this.this$1.this$0).tools.stopLoading();
            Toast.makeText(this.this$1.this$0, e.getMessage(), 0).show();
        }
    }
}
