/*
 * Forwards each debounced click on the select-society row to the activity's matching method; the
 * clicked view is not used.
 */
package com.valrorio.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivityLlSelectSocietyClickListener extends DebouncingOnClickListener {
  private final LoginActivity target;

  LoginActivityLlSelectSocietyClickListener(LoginActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.loginActivityLlSelectSociety();
  }
}
