/*
 * Sends touch events on a search view to a static handler of SelectMemberActivity for classId 0 or
 * of ChatGroupDetailsActivity for any other id.
 */
package com.valrorio.chat.groupSelector;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Touch listener shared by two screens, chosen by classId; whatever it returns is passed straight
 * back to the view.
 */
public final class SearchTouchListener implements View.OnTouchListener {
    public final int classId;
    /**
     * Must be the screen that matches classId, since each branch casts it.
     */
    public final AppCompatActivity activity;

    public SearchTouchListener(AppCompatActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.classId) {
            case 0:
                // This path always returns false, so the touch still reaches the EditText.
                return SelectMemberActivity.onSearchTouchDispatch((SelectMemberActivity) this.activity, view, motionEvent);
            default:
                // A true result would consume the touch, so the view's own handling, such as focus
                // and cursor placement, would not run.
                return ChatGroupDetailsActivity.onSearchTouchDispatch((ChatGroupDetailsActivity) this.activity, view, motionEvent);
        }
    }
}
