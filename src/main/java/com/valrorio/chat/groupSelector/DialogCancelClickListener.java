/*
 * Sends a click on a dialog's cancel button to one of two activities' static handlers, chosen by
 * classId, along with the dialog given at construction and the clicked view.
 */
package com.valrorio.chat.groupSelector;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Cancel-button listener keyed by classId; it captures the dialog so the handler can dismiss it.
 */
public final class DialogCancelClickListener implements View.OnClickListener {
    public final int classId;
    public final AppCompatActivity activity;
    public final Dialog dialog;

    public DialogCancelClickListener(AppCompatActivity activity, Dialog dialog, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 needs activity to be a SelectMemberActivity and every other id needs a
        // ChatGroupDetailsActivity, or the cast throws ClassCastException.
        switch (this.classId) {
            case 0:
                // Id 0 resets the photo flag before dismissing, so a later create does not upload
                // a stale icon.
                SelectMemberActivity.cancelGroupNameDialogDispatch((SelectMemberActivity) this.activity, this.dialog, view);
                return;
            default:
                ChatGroupDetailsActivity.onCancelNameDialogDispatch((ChatGroupDetailsActivity) this.activity, this.dialog, view);
                return;
        }
    }
}
