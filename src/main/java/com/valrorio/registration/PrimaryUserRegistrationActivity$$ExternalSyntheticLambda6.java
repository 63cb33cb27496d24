/*
 * Handles a view click in one of two ways: it calls a static activity handler with a Snackbar, or
 * it asks the activity to show its block dialog for a captured list.
 */
package com.valrorio.registration;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public final class PrimaryUserRegistrationActivity$$ExternalSyntheticLambda6 implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    /**
     * Unlike the sibling listener classes, this constructor takes the selector as its first
     * argument.
     */
    public PrimaryUserRegistrationActivity$$ExternalSyntheticLambda6(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        Object obj = this.f$1;
        Object obj2 = this.f$0;
        switch (i) {
            case 0:
                PrimaryUserRegistrationActivity.$r8$lambda$T4bz43Yn8alaNYsO_hZk12yYU_8((PrimaryUserRegistrationActivity) obj2, (Snackbar) obj, view);
                return;
            default:
                // For any selector other than 0, f$0 must be a PrimaryUserRegistrationActivity$26
                // and f$1 a List. The list goes directly to showDialogBlock through the outer
                // activity reference.
                PrimaryUserRegistrationActivity$26 outer = (PrimaryUserRegistrationActivity$26) obj2;
                List list = (List) obj;
                outer.this$0.showDialogBlock(list);
                return;
        }
    }
}
