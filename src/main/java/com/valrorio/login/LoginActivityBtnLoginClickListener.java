/*
 * Forwards each debounced click on the login button to the activity's login method; the clicked
 * view is not used.
 */
package com.valrorio.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivityBtnLoginClickListener extends DebouncingOnClickListener {
  private final LoginActivity target;

  LoginActivityBtnLoginClickListener(LoginActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.loginActivityBtnLogin();
  }
}
