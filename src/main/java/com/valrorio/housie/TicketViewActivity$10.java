/*
 * Click listener that cancels the dialog it was built with, so a button can close that dialog.
 */
package com.valrorio.housie;

import android.app.Dialog;
import android.view.View;

class TicketViewActivity$10 implements View.OnClickListener{

    public final Dialog dialog;

    public TicketViewActivity$10(Dialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
