/*
 * Click listener that passes each clicked view to an EditRequestActivity method; the stored
 * activity is cast only at click time, so a target of another type fails on the first click.
 */
package com.valrorio.requests;

import android.view.View;

import com.valrorio.baseclass.BaseActivityClass;

public final class AddRequest$$ExternalSyntheticLambda3 implements View.OnClickListener {
    public final BaseActivityClass target;

    // every case id is routed to the edit screen
    public AddRequest$$ExternalSyntheticLambda3(BaseActivityClass target, int caseId) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        EditRequestActivity.$r8$lambda$5XOhVJ7mlxynmsM4pA_yVPDWXMI((EditRequestActivity) target, view);
    }
}
