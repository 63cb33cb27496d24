/*
 * Routes one Task completion callback to one of two activity handlers, chosen by an integer
 * selector fixed at construction. Selector 0 passes the task and a String argument to an
 * AddMoreLoginActivity handler. Any other value passes it and an Intent argument to an
 * AddMoreProfileSetupScreenActivity handler, so the activity and argument given must match the
 * selector or the casts fail.
 */
package com.valrorio.addMoreSociety;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final /* synthetic */ class AddMoreLoginActivity$$ExternalSyntheticLambda0
implements OnCompleteListener {
    public final /* synthetic */ int classId;
    public final /* synthetic */ AppCompatActivity activity;
    public final /* synthetic */ Object argument;

    public /* synthetic */ AddMoreLoginActivity$$ExternalSyntheticLambda0(AppCompatActivity appCompatActivity, Object object, int n) {
        this.classId = n;
        this.activity = appCompatActivity;
        this.argument = object;
    }

    public final void onComplete(Task task) {
        switch (this.classId) {
            default: {
                AddMoreProfileSetupScreenActivity.$r8$lambda$003pded0o_ugUqpJmGKQ1UrWvIA((AddMoreProfileSetupScreenActivity)this.activity, (Intent)this.argument, task);
                return;
            }
            case 0: {
                AddMoreLoginActivity.$r8$lambda$pO2508BOUxjNEFW6ig6pf2k9Yl0((AddMoreLoginActivity)this.activity, (String)this.argument, task);
                return;
            }
        }
    }
}
