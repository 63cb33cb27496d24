/*
 * Routes a FincasysDialog click to the CCAvenueWebViewActivity code that owns it. The code fixed
 * at construction picks both the branch and the type the target is cast to.
 */
package com.valrorio.payment.ccAvenue;

import android.app.Dialog;

import com.valrorio.utils.FincasysDialog;

public final class CCAvenueDialogListener implements FincasysDialog.FincasysDialogListener {
    public final int classId;
    public final Object target;
    public final FincasysDialog fincasysDialog;
    public CCAvenueDialogListener(Object target, FincasysDialog fincasysDialog, int classId) {
        this.classId = classId;
        this.target = target;
        this.fincasysDialog = fincasysDialog;
    }

    @Override
    public final void onClick(FincasysDialog dialog) {
        // classId selects which handler this listener stands for
        switch (this.classId) {
            case 0:
                ((CCAvenueWebViewActivity) this.target).onBackExitConfirmed(this.fincasysDialog, dialog);
                break;
            case 1:
                // BACK only closes the prompt: the screen's own cancel handler does nothing more.
                break;
                // Any code other than 0 or 1 needs a CloseClickListener target. The stored dialog
                // is cancelled before that listener's activity finishes.
                default:
                    CCAvenueWebViewActivity.CloseClickListener closeClickListener = (CCAvenueWebViewActivity.CloseClickListener) this.target;
                    Dialog dialog1 = this.fincasysDialog;
                    dialog1.cancel();
                    closeClickListener.activity.finish();
                    break;
        }
    }
}
