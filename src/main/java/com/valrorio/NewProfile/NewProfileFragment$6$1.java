/*
 * Opens SwitchPrimaryAccountActivity on a single click. It launches through the fragment's
 * waitResultForUnit launcher, so the result goes to the callback registered for that launcher.
 */
package com.valrorio.NewProfile;

import android.content.Intent;
import android.view.View;

import com.valrorio.familyProfile.SwitchPrimaryAccountActivity;
import com.valrorio.utils.OnSingleClickListener;

class NewProfileFragment$6$1 extends OnSingleClickListener {
    public final /* synthetic */ NewProfileFragment$6 this$1;

    public NewProfileFragment$6$1(NewProfileFragment$6 this$1) {
        this.this$1 = this$1;
    }

    @Override // com.valrorio.utils.OnSingleClickListener
    public void onSingleClick(View view) {
        Intent intent = new Intent(this$1.this$0.requireActivity(), SwitchPrimaryAccountActivity.class);
        this$1.this$0.waitResultForUnit.launch(intent);
    }
}
