/*
 * Confirm action for the delete dialog built in onDeleteClick: closes the dialog, then asks the
 * activity to delete the record captured at construction.
 */
package com.valrorio.myBankAcc;

import com.valrorio.networkResponce.BankAccResponse;
import com.valrorio.utils.FincasysDialog;

public final class ViewBankAccountActivity$3$1$$ExternalSyntheticLambda1 implements FincasysDialog.FincasysDialogListener {
    public final ViewBankAccountActivity$3$1 listener;
    public final BankAccResponse.ListData data;

    public ViewBankAccountActivity$3$1$$ExternalSyntheticLambda1(ViewBankAccountActivity$3$1 listener, BankAccResponse.ListData listData) {
        this.listener = listener;
        this.data = listData;
    }

    public final void onClick(FincasysDialog fincasysDialog) {
        listener.getClass();
        // Dismissal comes first, so the dialog is closed before deleteNote shows its loading
        // indicator.
        fincasysDialog.dismiss();
        listener.outer.activity.deleteNote(data);
    }
}
