/*
 * Forwards a task failure, together with the activity captured at construction, to one of four
 * static handlers selected by an index.
 */
package com.valrorio.login;

import com.valrorio.baseclass.BaseActivityClass;
import com.google.android.gms.tasks.OnFailureListener;

public final class LoginActivity$$ExternalSyntheticLambda2 implements OnFailureListener {
    public final int $r8$classId;
    /**
     * Activity passed to the handler; indexes 0 to 2 cast it to LoginActivity, so those instances
     * must be built with a LoginActivity or the cast throws when the failure arrives.
     */
    public final BaseActivityClass f$0;

    public LoginActivity$$ExternalSyntheticLambda2(BaseActivityClass baseActivityClass, int i) {
        this.$r8$classId = i;
        this.f$0 = baseActivityClass;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.$r8$classId) {
            case 0:
                LoginActivity.lambda$addPassKeyOTPForOldUser$4((LoginActivity) this.f$0, exc);
                return;
            case 1:
                LoginActivity.lambda$callSignupAPIForPassKey$15((LoginActivity) this.f$0, exc);
                return;
            case 2:
                LoginActivity.lambda$callSignupOTP$2((LoginActivity) this.f$0, exc);
                return;
            // Any index other than 0 to 2 reaches the BaseActivityClass handler, which takes the
            // activity uncast.
            default:
                BaseActivityClass.lambda$getPassKeyRegistrationIntent$0(this.f$0, exc);
                return;
        }
    }
}
