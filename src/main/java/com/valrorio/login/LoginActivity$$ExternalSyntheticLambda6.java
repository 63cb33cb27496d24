/*
 * Hands a completed task, whether it succeeded or failed, to one of three static handlers chosen
 * by an index, along with the activity captured at construction.
 */
package com.valrorio.login;

import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.placePicker.SelectPlaceActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LoginActivity$$ExternalSyntheticLambda6 implements OnCompleteListener {
    public final int $r8$classId;
    /**
     * Index 0 needs a LoginActivity and any index above 1 needs a SelectPlaceActivity, since those
     * handlers cast to those types.
     */
    public final BaseActivityClass f$0;

    public LoginActivity$$ExternalSyntheticLambda6(BaseActivityClass baseActivityClass, int i) {
        this.$r8$classId = i;
        this.f$0 = baseActivityClass;
    }

    @Override
    public final void onComplete(Task task) {
        // Index 1 passes the activity uncast, so any BaseActivityClass works there.
        switch (this.$r8$classId) {
            case 0:
                LoginActivity.lambda$callSignupOTP$0((LoginActivity) this.f$0, task);
                return;
            case 1:
                BaseActivityClass.lambda$checkPushNotificationPermission$94(this.f$0, task);
                return;
            default:
                SelectPlaceActivity.lambda$getFireBaseMapKeys$0((SelectPlaceActivity) this.f$0, task);
                return;
        }
    }
}
