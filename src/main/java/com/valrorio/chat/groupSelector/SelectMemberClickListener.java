/*
 * Click listener that picks one of two static SelectMemberActivity handlers by classId and passes
 * the clicked view along.
 */
package com.valrorio.chat.groupSelector;

import android.view.View;

/**
 * Id 0 clears the search box and any other id opens the photo chooser; onCreate passes 0 and the
 * group icon in the dialog passes 1.
 */
public final class SelectMemberClickListener implements View.OnClickListener {
    public final int classId;
    public final SelectMemberActivity activity;

    public SelectMemberClickListener(SelectMemberActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                SelectMemberActivity.onClearSearchClickDispatch(this.activity, view);
                return;
            // Every classId other than 0 takes this path, not only 1.
            default:
                SelectMemberActivity.showPhotoOptionsDispatch(this.activity, view);
                return;
        }
    }
}
