package com.valrorio.fireChat;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success callback for tasks that complete with no result; the id picks one of two handlers, each
 * given the activity and the captured string.
 */
public final /* synthetic */ class FireChatGroupViewActivitySilentListener implements OnSuccessListener {
    public final /* synthetic */ int classId;
    public final /* synthetic */ FireChatGroupViewActivity activity;
    public final /* synthetic */ String groupName;

    public /* synthetic */ FireChatGroupViewActivitySilentListener(FireChatGroupViewActivity fireChatGroupViewActivity, String str, int i) {
        this.classId = i;
        this.activity = fireChatGroupViewActivity;
        this.groupName = str;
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
