package com.valrorio.finBook;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shared click handler for dialog items. Every classId goes to the same
 * KhataBookTransectionDetailsActivity handler, along with the options array and the clicked index.
 */
public final class TransactionOptionChoiceListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final CharSequence[] options;
    public final AppCompatActivity activity;

    public TransactionOptionChoiceListener(AppCompatActivity appCompatActivity, CharSequence[] charSequenceArr, int i) {
        this.classId = i;
        this.activity = appCompatActivity;
        this.options = charSequenceArr;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.classId) {
            default:
                // The activity passed in must be a KhataBookTransectionDetailsActivity, otherwise
                // the cast throws.
                KhataBookTransectionDetailsActivity.$r8$lambda$mTbKDTe_Bn_eopfaYpGfmydCiys((KhataBookTransectionDetailsActivity) this.activity, this.options, dialogInterface, i);
                return;
        }
    }
}
