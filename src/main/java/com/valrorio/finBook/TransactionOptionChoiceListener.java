/*
 * Adapts a dialog's item click into a static call on the details activity, passing along the
 * activity and options saved at construction together with the dialog and the index that was
 * clicked.
 */
package com.valrorio.finBook;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shared click handler for dialog items. Every classId goes to the same
 * KhataBookTransectionDetailsActivity handler, along with the options array and the clicked index.
 */
public final class TransactionOptionChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Every value takes the default branch, so any id gives the same behaviour.
     */
    public final int classId;
    /**
     * The same array handed to the dialog, so that the handler can match which against it.
     */
    public final CharSequence[] options;
    public final AppCompatActivity activity;

    public TransactionOptionChoiceListener(AppCompatActivity activity, CharSequence[] options, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.classId) {
            default:
                // The activity passed in must be a KhataBookTransectionDetailsActivity, otherwise
                // the cast throws.
                KhataBookTransectionDetailsActivity.onOptionChosen((KhataBookTransectionDetailsActivity) this.activity, this.options, dialogInterface, which);
                return;
        }
    }
}
