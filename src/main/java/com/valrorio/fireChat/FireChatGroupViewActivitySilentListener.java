/*
 * Success callback whose id 0 calls the group activity's onMuted handler and whose other ids call
 * onUnmuted. Both handlers get the activity and the group name captured at construction. The task
 * result is cast to Void because these tasks complete without a value.
 */
package com.valrorio.fireChat;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success callback for tasks that complete with no result; the id picks one of two handlers, each
 * given the activity and the captured string.
 */
public final class FireChatGroupViewActivitySilentListener implements OnSuccessListener {
    public final int classId;
    public final FireChatGroupViewActivity activity;
    /**
     * Passed unchanged to whichever handler the id selects.
     */
    public final String groupName;

    public FireChatGroupViewActivitySilentListener(FireChatGroupViewActivity activity, String groupName, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.groupName = groupName;
    }

    public final void onSuccess(Object obj) {
        switch (this.classId) {
            case 0:
                FireChatGroupViewActivity.onMuted(this.activity, this.groupName, (Void) obj);
                return;
            // Every id except 0 lands here, not just 1.
            default:
                FireChatGroupViewActivity.onUnmuted(this.activity, this.groupName, (Void) obj);
                return;
        }
    }
}
