/*
 * Adapts a Google Play services Tasks failure callback to one of two static handlers on
 * PrimaryUserRegistrationActivity, passing the activity captured at construction and the
 * exception.
 */
package com.valrorio.registration;

import com.google.android.gms.tasks.OnFailureListener;

public final class PrimaryUserRegistrationActivity$$ExternalSyntheticLambda0 implements OnFailureListener {
    public final int $r8$classId;
    public final PrimaryUserRegistrationActivity f$0;

    public PrimaryUserRegistrationActivity$$ExternalSyntheticLambda0(PrimaryUserRegistrationActivity primaryUserRegistrationActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = primaryUserRegistrationActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = this.$r8$classId;
        PrimaryUserRegistrationActivity primaryUserRegistrationActivity = this.f$0;
        // Selector 0 picks the first handler, and every other value, not only 1, falls through to
        // the default handler.
        switch (i) {
            case 0:
                PrimaryUserRegistrationActivity.$r8$lambda$vKVEKcyQ8RMT58qpVYBvyR3H8qc(primaryUserRegistrationActivity, exc);
                return;
            default:
                PrimaryUserRegistrationActivity.$r8$lambda$sATHzkT3cL0TdJy2IkALKP_CAt8(primaryUserRegistrationActivity, exc);
                return;
        }
    }
}
