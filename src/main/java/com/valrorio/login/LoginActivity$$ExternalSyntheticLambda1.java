/*
 * Dispatches a Play services task success to one of six static handlers chosen by an index fixed
 * at construction, casting the result to the type that handler expects.
 */
package com.valrorio.login;

import com.valrorio.activity.DashBoardActivity;
import com.valrorio.addMoreSociety.AddMoreLoginActivity;
import com.valrorio.registration.PrimaryUserRegistrationActivity;
import com.valrorio.updatemanager.UpdateManager;
import com.valrorio.utils.AndroidUtilities;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class LoginActivity$$ExternalSyntheticLambda1 implements OnSuccessListener {
    /**
     * Indexes 0 to 3 expect a Void result and 4 expects an AppUpdateInfo, while every other value
     * goes to the AndroidUtilities handler.
     */
    public final int $r8$classId;

    public LoginActivity$$ExternalSyntheticLambda1(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The casts run before the handler does, so attaching an instance to a task whose result
        // has another type throws ClassCastException here.
        switch (this.$r8$classId) {
            case 0:
                LoginActivity.lambda$callHexaSDKAuth$10((Void) obj);
                return;
            case 1:
                DashBoardActivity.lambda$callHexaSDKAuth$29((Void) obj);
                return;
            case 2:
                AddMoreLoginActivity.lambda$addPassKeyOTPForOldUser$11((Void) obj);
                return;
            case 3:
                PrimaryUserRegistrationActivity.lambda$callSignupAPIWithPassKey$16((Void) obj);
                return;
            case 4:
                UpdateManager.lambda$checkForUpdate$0((AppUpdateInfo) obj);
                return;
            // This branch catches all remaining indexes, so any index outside 0 to 4 still calls a
            // handler instead of being ignored.
            default:
                AndroidUtilities.lambda$displayContactModal$28((Void) obj);
                return;
        }
    }
}
