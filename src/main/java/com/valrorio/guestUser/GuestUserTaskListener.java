/*
 * Completion listener for Play services tasks that routes on kind. Kind 0 serves
 * GuestUserHomepageActivity's location-settings check and starts the Intent in extra once the
 * settings are satisfied. Any other kind hands the String extra and the task to
 * GuestUserRegistrationActivity.onPhoneAuthCompleted. target and extra must have the types that
 * kind implies, or the casts throw ClassCastException.
 */
package com.valrorio.guestUser;

import android.content.Intent;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.valrorio.baseclass.BaseActivityClass;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class GuestUserTaskListener implements OnCompleteListener {
    private final int kind;
    final BaseActivityClass target;
    final Object extra;

    GuestUserTaskListener(BaseActivityClass target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        switch (kind) {

            case 0: {
                GuestUserHomepageActivity me = (GuestUserHomepageActivity) target;
                Intent intent = (Intent) extra;
                try {
                    ((Task<?>) task).getResult(ApiException.class);
                    me.startActivity(intent);


                } catch (ApiException exception) {
                    switch (exception.getStatusCode()) {
                        // Only RESOLUTION_REQUIRED gets a response: the system dialog opens with
                        // request code 356. Other status codes, and a failure to start that
                        // dialog, leave the user on the current screen.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                            try {
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                resolvable.startResolutionForResult(me,
                                        356);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            } catch (ClassCastException e) {
                                // Ignore, should be an impossible error.
                            }
                            break;
                    }
                }
            }
            break;
            default: {
                GuestUserRegistrationActivity me = (GuestUserRegistrationActivity) target;
                me.onPhoneAuthCompleted((String) extra, task);
            }
        }
    }
}
