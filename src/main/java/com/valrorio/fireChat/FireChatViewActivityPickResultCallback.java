/*
 * Serves several activity result launchers on the chat screen with one callback class. Each
 * instance stores a classId and the activity, and onActivityResult passes the result to the
 * matching static handler on FireChatViewActivity. Every branch casts the raw Object to
 * ActivityResult, so the launcher must deliver that type or a ClassCastException is thrown.
 */
package com.valrorio.fireChat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity result callback that routes each registered launcher, by classId, to its own handler on
 * the chat activity.
 */
public final class FireChatViewActivityPickResultCallback implements ActivityResultCallback {
    /**
     * Example: id 2 sends results to onPlaceResult, and id 9 goes to onOtherResult.
     */
    public final int classId;
    public final FireChatViewActivity activity;

    public FireChatViewActivityPickResultCallback(FireChatViewActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Ids 0 to 3 map to fixed handlers; every other id goes to the default handler, so
        // launcher ids must stay in step with these cases.
        switch (this.classId) {
            case 0:
                FireChatViewActivity.onGalleryResult(this.activity, (ActivityResult) obj);
                return;
            case 1:
                FireChatViewActivity.onFileResult(this.activity, (ActivityResult) obj);
                return;
            case 2:
                FireChatViewActivity.onPlaceResult(this.activity, (ActivityResult) obj);
                return;
            case 3:
                FireChatViewActivity.onContactResult(this.activity, (ActivityResult) obj);
                return;
            default:
                FireChatViewActivity.onOtherResult(this.activity, (ActivityResult) obj);
                return;
        }
    }
}
