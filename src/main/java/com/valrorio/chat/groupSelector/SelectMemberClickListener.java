package com.valrorio.chat.groupSelector;

import android.view.View;

/**
 * Id 0 clears the search box and any other id opens the photo chooser; onCreate passes 0 and the
 * group icon in the dialog passes 1.
 */
public final class SelectMemberClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final SelectMemberActivity f$0;

    public SelectMemberClickListener(SelectMemberActivity selectMemberActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = selectMemberActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                SelectMemberActivity.onClearSearchClickDispatch(this.f$0, view);
                return;
            default:
                SelectMemberActivity.showPhotoOptionsDispatch(this.f$0, view);
                return;
        }
    }
}
