/*
 * View click listener holding only a dialog, which hands each click and its view to a static
 * handler on the profile setup screen.
 */
package com.valrorio.addMoreSociety;

import android.app.Dialog;
import android.view.View;

public final /* synthetic */ class AddMoreFilterActivity$$ExternalSyntheticLambda2 implements View.OnClickListener {
    public final /* synthetic */ Dialog dialog;
    public final /* synthetic */ int classId;

    public /* synthetic */ AddMoreFilterActivity$$ExternalSyntheticLambda2(Dialog dialog, int i) {
        this.classId = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;

        // The switch has only a default branch, so every classId value reaches the same handler.
        switch (this.classId) {
            default:
                AddMoreProfileSetupScreenActivity.$r8$lambda$1uC7Ntd2wP0UpXF65uReqwHNuZk(dialog, view);
                return;
        }
    }
}
