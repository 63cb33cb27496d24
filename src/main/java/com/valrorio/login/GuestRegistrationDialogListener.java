/*
 * Dialog button handler that closes the dialog and opens the guest registration screen. It passes
 * two extras: the trimmed text of the login mobile/email field and the picker's selected country
 * code with its plus sign.
 */
package com.valrorio.login;

import android.content.Intent;

import com.valrorio.guestUser.GuestUserRegistrationActivity;
import com.valrorio.utils.FincasysDialog;

class GuestRegistrationDialogListener implements FincasysDialog.FincasysDialogListener {
    private final LoginActivity.LoginCallback outer;

    GuestRegistrationDialogListener(LoginActivity.LoginCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(FincasysDialog dialog) {
        dialog.dismiss();
        // The login activity is used as the Intent context and also starts the new screen, because
        // the dialog itself is already dismissed.
        Intent i = new Intent(outer.loginActivity, GuestUserRegistrationActivity.class);
        i.putExtra("mobile_number", outer.loginActivity.loginActivityEtLoginMobile_Email.getText().toString().trim());
        i.putExtra("ccp", outer.loginActivity.loginActivityCcp.getSelectedCountryCodeWithPlus());
        outer.loginActivity.startActivity(i);
    }
}
