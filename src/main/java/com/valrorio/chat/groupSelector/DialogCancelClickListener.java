package com.valrorio.chat.groupSelector;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Cancel-button listener keyed by classId; it captures the dialog so the handler can dismiss it.
 */
public final class DialogCancelClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final AppCompatActivity f$0;
    public final Dialog f$1;

    public DialogCancelClickListener(AppCompatActivity appCompatActivity, Dialog dialog, int i) {
        this.$r8$classId = i;
        this.f$0 = appCompatActivity;
        this.f$1 = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                // Id 0 resets the photo flag before dismissing, so a later create does not upload
                // a stale icon.
                SelectMemberActivity.cancelGroupNameDialogDispatch((SelectMemberActivity) this.f$0, this.f$1, view);
                return;
            default:
                ChatGroupDetailsActivity.$r8$lambda$CoQQ0HvfKKBc8K9Pf6TrqPYsjMs((ChatGroupDetailsActivity) this.f$0, this.f$1, view);
                return;
        }
    }
}
