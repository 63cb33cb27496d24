/*
 * Dialog button listener that reaches the login activity through a captured
 * AddMoreLoginActivity.AnonymousClass5 subscriber; a click behaves the same whatever int was
 * passed to the constructor.
 */
package com.valrorio.addMoreSociety;

import android.content.DialogInterface;
import android.content.Intent;

import com.valrorio.activity.DashBoardActivity;

public final /* synthetic */ class AddMoreFilterActivity$$ExternalSyntheticLambda0 implements DialogInterface.OnClickListener {
    public final /* synthetic */ int classId;
    /**
     * Must be that AnonymousClass5 subscriber, since onClick casts it and throws
     * ClassCastException for any other object.
     */
    public final /* synthetic */ Object outer;

    public /* synthetic */ AddMoreFilterActivity$$ExternalSyntheticLambda0(Object obj, int i) {
        this.classId = i;
        this.outer = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Closes the payment dialog of the login flow and returns to the dashboard
        AddMoreLoginActivity.AnonymousClass5 loginSubscriber = (AddMoreLoginActivity.AnonymousClass5) this.outer;
        dialog.dismiss();
        // The payment fragment is dismissed separately because the clicked dialog is a different
        // window from it.
        loginSubscriber.loginActivity.payBillDialogFragment.dismiss();
        Intent intent = new Intent(loginSubscriber.loginActivity, DashBoardActivity.class);
        // setFlags replaces any flags already on the intent with this combined value.
        intent.setFlags(67141632);
        loginSubscriber.loginActivity.startActivity(intent);
    }
}
