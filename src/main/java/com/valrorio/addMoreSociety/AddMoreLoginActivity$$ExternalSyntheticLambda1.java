/*
 * Forwards a failure Exception to one of two static AddMoreLoginActivity handlers, picked by the
 * selector given at construction. Selector 0 falls through the empty case to the call after the
 * switch; every other value takes the default branch and returns before reaching it.
 */
package com.valrorio.addMoreSociety;

import com.google.android.gms.tasks.OnFailureListener;

public final /* synthetic */ class AddMoreLoginActivity$$ExternalSyntheticLambda1
implements OnFailureListener {
    public final /* synthetic */ int classId;
    public final /* synthetic */ AddMoreLoginActivity activity;

    public /* synthetic */ AddMoreLoginActivity$$ExternalSyntheticLambda1(AddMoreLoginActivity addMoreLoginActivity, int n) {
        this.classId = n;
        this.activity = addMoreLoginActivity;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.classId) {
            default: {
                AddMoreLoginActivity.$r8$lambda$bB1cz0MrsnIfbASJo_K9XfGJo7k(this.activity, exception);
                return;
            }
            case 0: 
        }
        AddMoreLoginActivity.$r8$lambda$yYv0u6c10EdTsBBZPT_tGQ3rnq4(this.activity, exception);
    }
}
