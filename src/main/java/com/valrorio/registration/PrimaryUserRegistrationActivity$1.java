package com.valrorio.registration;

import com.valrorio.askPermission.PermissionHandler;

/**
 * Permission callback whose grant does nothing, for checks that need only the prompt.
 */
class PrimaryUserRegistrationActivity$1 extends PermissionHandler {

    public PrimaryUserRegistrationActivity$1() {
    }

    @Override
    public final void onGranted() {
    }
}
