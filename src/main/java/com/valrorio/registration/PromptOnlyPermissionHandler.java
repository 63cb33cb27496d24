/*
 * Supplies a permission callback whose grant does nothing, so callers get only the prompt and its
 * outcome.
 */
package com.valrorio.registration;

import com.valrorio.askPermission.PermissionHandler;

/**
 * Permission callback whose grant does nothing, for checks that need only the prompt.
 */
class PromptOnlyPermissionHandler extends PermissionHandler {

    public PromptOnlyPermissionHandler() {
    }

    @Override
    public final void onGranted() {
    }
}
