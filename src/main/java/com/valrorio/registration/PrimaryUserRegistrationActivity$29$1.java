/*
 * Click listener that, on a single click, passes the country list captured at construction to
 * showDialogArea on the outer activity reached through this$1.this$0.
 */
package com.valrorio.registration;

import android.view.View;

import com.valrorio.utils.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

class PrimaryUserRegistrationActivity$29$1 extends OnSingleClickListener {

    public final PrimaryUserRegistrationActivity$29 this$1;
    /**
     * Holds the caller's list itself, assigned directly in the constructor.
     */
    public final List val$country;

    public PrimaryUserRegistrationActivity$29$1(PrimaryUserRegistrationActivity$29 outer, ArrayList arraylist) {
        this.this$1 = outer;
        this.val$country = arraylist;
    }

    @Override
    public final void onSingleClick(View view) {
        this$1.this$0.showDialogArea(val$country);
    }
}
