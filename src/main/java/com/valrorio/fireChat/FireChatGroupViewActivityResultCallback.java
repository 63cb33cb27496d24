/*
 * Routes an activity result to one of FireChatGroupViewActivity's static result handlers, passing
 * along the activity fixed at construction. The object received is cast to ActivityResult, which
 * holds for launchers built on the StartActivityForResult contract.
 */
package com.valrorio.fireChat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * One result callback for six launchers; the id must match the launcher that was registered with
 * it, or its result goes to the wrong handler.
 */
public final class FireChatGroupViewActivityResultCallback implements ActivityResultCallback {
    /**
     * 0 gallery, 1 file, 2 place, 3 contact, 4 profile; any larger value goes to the other-result
     * handler.
     */
    public final int classId;
    public final FireChatGroupViewActivity activity;

    public FireChatGroupViewActivityResultCallback(FireChatGroupViewActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    /**
     * The interface is used as a raw type, so the parameter is Object and each case casts it
     * itself.
     */
    public final void onActivityResult(Object obj) {
        switch (this.classId) {
            case 0:
                FireChatGroupViewActivity.onGalleryResult(this.activity, (ActivityResult) obj);
                return;
            case 1:
                FireChatGroupViewActivity.onFileResult(this.activity, (ActivityResult) obj);
                return;
            case 2:
                FireChatGroupViewActivity.onPlaceResult(this.activity, (ActivityResult) obj);
                return;
            case 3:
                FireChatGroupViewActivity.onContactResult(this.activity, (ActivityResult) obj);
                return;
            case 4:
                FireChatGroupViewActivity.onProfileResult(this.activity, (ActivityResult) obj);
                return;
            // Ids 5 and above all reach this handler.
            default:
                FireChatGroupViewActivity.onOtherResult(this.activity, (ActivityResult) obj);
                return;
        }
    }
}
