/*
 * View click listener that forwards each click, together with the captured dialog and the clicked
 * view, to a static handler on the profile setup screen.
 */
package com.valrorio.addMoreSociety;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final /* synthetic */class AddMoreFilterActivity$$ExternalSyntheticLambda1 implements View.OnClickListener
{
    public final  /* synthetic */ int classId;
    /**
     * Declared as AppCompatActivity but cast to AddMoreProfileSetupScreenActivity in onClick, so
     * any other activity type throws ClassCastException there.
     */
    public final /* synthetic */ AppCompatActivity activity;
    public final /* synthetic */ Dialog dialog;

    public AddMoreFilterActivity$$ExternalSyntheticLambda1( AppCompatActivity appCompatActivity, Dialog dialog, int i)
    {
        this.classId = i;
        this.activity = appCompatActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view )
    {
        AddMoreProfileSetupScreenActivity.$r8$lambda$rpfeBncjTu5HyzyXTFib8BLLzyw(( AddMoreProfileSetupScreenActivity ) this.activity, this.dialog, view );
    }
}
