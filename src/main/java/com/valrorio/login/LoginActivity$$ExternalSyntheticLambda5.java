/*
 * Passes a task cancellation to one of two static handlers along with the activity captured at
 * construction; no result or exception is supplied on this path.
 */
package com.valrorio.login;

import com.valrorio.baseclass.BaseActivityClass;
import com.google.android.gms.tasks.OnCanceledListener;

public final class LoginActivity$$ExternalSyntheticLambda5 implements OnCanceledListener {
    public final int $r8$classId;
    public final BaseActivityClass f$0;

    public LoginActivity$$ExternalSyntheticLambda5(BaseActivityClass baseActivityClass, int i) {
        this.$r8$classId = i;
        this.f$0 = baseActivityClass;
    }

    @Override
    public final void onCanceled() {
        // Only index 0 uses the LoginActivity handler and needs a LoginActivity; all other values
        // call the BaseActivityClass one.
        switch (this.$r8$classId) {
            case 0:
                LoginActivity.lambda$addPassKeyOTPForOldUser$6((LoginActivity) this.f$0);
                return;
            default:
                BaseActivityClass.lambda$getPassKeyRegistrationIntent$3(this.f$0);
                return;
        }
    }
}
