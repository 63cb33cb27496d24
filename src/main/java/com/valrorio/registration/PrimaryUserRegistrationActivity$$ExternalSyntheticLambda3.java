/*
 * Forwards a view click to a static handler on PrimaryUserRegistrationActivity. The single
 * captured object is treated as a Dialog for selectors 0 to 2 and as a Snackbar for any other
 * selector.
 */
package com.valrorio.registration;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class PrimaryUserRegistrationActivity$$ExternalSyntheticLambda3 implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;

    public PrimaryUserRegistrationActivity$$ExternalSyntheticLambda3(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                PrimaryUserRegistrationActivity.$r8$lambda$YWOwaKgyz0BLZeceThsAi5e_Gtc((Dialog) this.f$0, view);
                return;
            case 1:
                PrimaryUserRegistrationActivity.$r8$lambda$xJoVZ_EHCbg3Y_7nXXs_wNaPs90((Dialog) this.f$0, view);
                return;
            case 2:
                PrimaryUserRegistrationActivity.$r8$lambda$Xm4o02iKQ8K4M3qAdhxUz4DNYCM((Dialog) this.f$0, view);
                return;
            // The Snackbar cast happens only here. An instance built with a Dialog and a selector
            // of 3 or more therefore throws ClassCastException on its first click, not at
            // construction.
            default:
                PrimaryUserRegistrationActivity.$r8$lambda$jD6ECN4aEHPNTSoUOqsmY0_3K4s((Snackbar) this.f$0, view);
                return;
        }
    }
}
