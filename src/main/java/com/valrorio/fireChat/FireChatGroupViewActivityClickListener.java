/*
 * Routes clicks on the group chat screen to one of two static handlers on the activity, chosen by
 * the classId fixed at construction.
 */
package com.valrorio.fireChat;

import android.view.View;

/**
 * Click listener shared by two buttons; id 0 picks the first handler, any other value the second,
 * and both receive the clicked view.
 */
public final class FireChatGroupViewActivityClickListener implements View.OnClickListener {
    public final int classId;
    public final FireChatGroupViewActivity activity;

    public FireChatGroupViewActivityClickListener(FireChatGroupViewActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    /**
     * classId 0 goes to onBackClick; any other value, say 1 or 5, goes to onGroupDetailsClick,
     * with the activity passed in explicitly.
     */
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                FireChatGroupViewActivity.onBackClick(this.activity, view);
                return;
            default:
                FireChatGroupViewActivity.onGroupDetailsClick(this.activity, view);
                return;
        }
    }
}
