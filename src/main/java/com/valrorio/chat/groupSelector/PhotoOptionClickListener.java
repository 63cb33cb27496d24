package com.valrorio.chat.groupSelector;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One click-listener class shared by two screens: classId 0 sends photo option choices to
 * SelectMemberActivity, and any other value goes to ChatGroupDetailsActivity.
 */
public final class PhotoOptionClickListener implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    public final AppCompatActivity f$0;
    public final CharSequence[] f$1;

    public PhotoOptionClickListener(AppCompatActivity appCompatActivity, CharSequence[] charSequenceArr, int i) {
        this.$r8$classId = i;
        this.f$0 = appCompatActivity;
        this.f$1 = charSequenceArr;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.$r8$classId) {
            case 0:
                // f$0 must really be a SelectMemberActivity for id 0, or the cast fails.
                SelectMemberActivity.onPhotoOptionSelectedDispatch((SelectMemberActivity) this.f$0, this.f$1, dialogInterface, i);
                return;
            default:
                ChatGroupDetailsActivity.$r8$lambda$w9m_LmCM8i3tLktasuqYrkdAtkk((ChatGroupDetailsActivity) this.f$0, this.f$1, dialogInterface, i);
                return;
        }
    }
}
