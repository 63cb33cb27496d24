/*
 * Passes a choice made in a list dialog to a static handler of one of two screens, together with
 * the options array given at construction and the clicked index.
 */
package com.valrorio.chat.groupSelector;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One click-listener class shared by two screens: classId 0 sends photo option choices to
 * SelectMemberActivity, and any other value goes to ChatGroupDetailsActivity.
 */
public final class PhotoOptionClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final AppCompatActivity activity;
    /**
     * Passed on unchanged with every click.
     */
    public final CharSequence[] options;

    public PhotoOptionClickListener(AppCompatActivity activity, CharSequence[] options, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.options = options;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.classId) {
            case 0:
                // activity must really be a SelectMemberActivity for id 0, or the cast fails.
                SelectMemberActivity.onPhotoOptionSelectedDispatch((SelectMemberActivity) this.activity, this.options, dialogInterface, which);
                return;
            default:
                // Every classId other than 0 lands here, so activity must then be a
                // ChatGroupDetailsActivity, or the cast throws.
                ChatGroupDetailsActivity.onPhotoOptionSelectedDispatch((ChatGroupDetailsActivity) this.activity, this.options, dialogInterface, which);
                return;
        }
    }
}
