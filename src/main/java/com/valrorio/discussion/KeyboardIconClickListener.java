/*
 * Lets two fragments share one click listener class. The owner is stored as a plain Fragment and
 * cast at click time to the type that classId selects, then given the clicked view; a wrong
 * pairing throws ClassCastException on the first click.
 */
package com.valrorio.discussion;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Shared View click adapter. classId 0 calls AddCommentFragment.onKeyboardIconClicked; any other
 * id sends the click to DiscussionFragment, and owner must then be of that type.
 */
public final class KeyboardIconClickListener implements View.OnClickListener {

    private final Fragment owner;

    private final int classId;

    public KeyboardIconClickListener(final Fragment owner, final int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    public final void onClick(final View v) {
        switch (classId) {
            default:
                ((DiscussionFragment) owner).clearSearch(v);
                return;
            case 0:
                ((AddCommentFragment) owner).onKeyboardIconClicked(v);
                return;
        }
    }
}
