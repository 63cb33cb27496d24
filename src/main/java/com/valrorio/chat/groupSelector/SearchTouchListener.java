package com.valrorio.chat.groupSelector;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Touch listener shared by two screens, chosen by classId; whatever it returns is passed straight
 * back to the view.
 */
public final class SearchTouchListener implements View.OnTouchListener {
    public final int $r8$classId;
    public final AppCompatActivity f$0;

    public SearchTouchListener(AppCompatActivity appCompatActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = appCompatActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.$r8$classId) {
            case 0:
                // This path always returns false, so the touch still reaches the EditText.
                return SelectMemberActivity.onSearchTouchDispatch((SelectMemberActivity) this.f$0, view, motionEvent);
            default:
                return ChatGroupDetailsActivity.$r8$lambda$9aHegdpZBekatSHNX_TO6l73r68((ChatGroupDetailsActivity) this.f$0, view, motionEvent);
        }
    }
}
