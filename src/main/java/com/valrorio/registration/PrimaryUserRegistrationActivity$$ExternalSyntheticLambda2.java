/*
 * Forwards a view click to one of three static methods on PrimaryUserRegistrationActivity. Each
 * receives the activity and Dialog captured at construction, plus the clicked view.
 */
package com.valrorio.registration;

import android.app.Dialog;
import android.view.View;

public final class PrimaryUserRegistrationActivity$$ExternalSyntheticLambda2 implements View.OnClickListener {
    public final int $r8$classId;
    public final PrimaryUserRegistrationActivity f$0;
    public final Dialog f$1;

    public PrimaryUserRegistrationActivity$$ExternalSyntheticLambda2(PrimaryUserRegistrationActivity primaryUserRegistrationActivity, Dialog dialog, int i) {
        this.$r8$classId = i;
        this.f$0 = primaryUserRegistrationActivity;
        this.f$1 = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        Dialog dialog = this.f$1;
        PrimaryUserRegistrationActivity primaryUserRegistrationActivity = this.f$0;
        // Selectors 0 and 1 have their own handlers, and any other value uses the third. Both
        // captured references are read before the switch, so every branch gets the same pair.
        switch (i) {
            case 0:
                PrimaryUserRegistrationActivity.$r8$lambda$DYz8sGXDyO1CSkVM_qnqTHcUg2U(primaryUserRegistrationActivity, dialog, view);
                return;
            case 1:
                PrimaryUserRegistrationActivity.$r8$lambda$jfy6ODF_h6kjDlh0McLKGjXfRYU(primaryUserRegistrationActivity, dialog, view);
                return;
            default:
                PrimaryUserRegistrationActivity.$r8$lambda$6m_Y3XwuNtv5BZPtFLaSnXj_QtE(primaryUserRegistrationActivity, dialog, view);
                return;
        }
    }
}
