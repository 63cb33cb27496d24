/*
 * Forwards a task success to one of four static handlers, passing both an object captured at
 * construction and the result, each cast to the types its handler needs.
 */
package com.valrorio.login;

import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.fireChat.createGroup.CreateGroupSelectMemberActivity;
import com.valrorio.updatemanager.UpdateManager;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class LoginActivity$$ExternalSyntheticLambda4 implements OnSuccessListener {
    public final int $r8$classId;
    /**
     * Held as Object because the handlers need different owners: a LoginActivity, a
     * BaseActivityClass, a CreateGroupSelectMemberActivity or an UpdateManager.UpdateInfoListener.
     */
    public final Object f$0;

    public LoginActivity$$ExternalSyntheticLambda4(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                LoginActivity.lambda$callSignupOTP$3((LoginActivity) this.f$0, (String) obj);
                return;
            case 1:
                BaseActivityClass.handleStringSuccess((BaseActivityClass) this.f$0, (String) obj);
                return;
            case 2:
                CreateGroupSelectMemberActivity.handleGroupTaskSuccess((CreateGroupSelectMemberActivity) this.f$0, (Void) obj);
                return;
            // Every index above 2 lands here, treating the captured object as an update listener
            // and the result as AppUpdateInfo.
            default:
                UpdateManager.lambda$startUpdateFlow$2((UpdateManager.UpdateInfoListener) this.f$0, (AppUpdateInfo) obj);
                return;
        }
    }
}
