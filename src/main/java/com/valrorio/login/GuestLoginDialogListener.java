/*
 * Dialog button handler that closes the dialog, then starts guest login on the callback's activity
 * with the callback's login data and the activity's OTP type.
 */
package com.valrorio.login;

import com.valrorio.utils.FincasysDialog;

class GuestLoginDialogListener implements FincasysDialog.FincasysDialogListener {
    private final LoginActivity.LoginCallback outer;

    GuestLoginDialogListener(LoginActivity.LoginCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(FincasysDialog dialog) {
        dialog.dismiss();
        outer.loginActivity.GuestLogin(outer.loginData, outer.loginActivity.otpType);
    }
}
