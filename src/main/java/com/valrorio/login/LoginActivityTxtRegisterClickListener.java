/*
 * Forwards each debounced click on the register text to the activity's register method; the
 * clicked view is not used.
 */
package com.valrorio.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivityTxtRegisterClickListener extends DebouncingOnClickListener {
  private final LoginActivity target;

  LoginActivityTxtRegisterClickListener(LoginActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.loginActivityTxt_register();
  }
}
