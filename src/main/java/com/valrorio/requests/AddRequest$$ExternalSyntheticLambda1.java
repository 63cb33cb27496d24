/*
 * Dialog item-click listener that passes the stored activity (cast to EditRequestActivity), the
 * stored item labels, the dialog and the clicked index to an EditRequestActivity method.
 */
package com.valrorio.requests;

import android.content.DialogInterface;

import com.valrorio.baseclass.BaseActivityClass;

public final class AddRequest$$ExternalSyntheticLambda1 implements DialogInterface.OnClickListener {
    public final BaseActivityClass target;
    public final CharSequence[] items;

    // every case id is routed to the edit screen
    public AddRequest$$ExternalSyntheticLambda1(BaseActivityClass target, CharSequence[] items, int caseId) {
        this.target = target;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The cast happens at click time, so any other BaseActivityClass target throws
        // ClassCastException here.
        EditRequestActivity.$r8$lambda$ZOCXk8A7BVSBH8F5T3e1NlYUDsc((EditRequestActivity) target, items, dialogInterface, which);
    }
}
