package com.valrorio.fireChat;

import android.content.Intent;

import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.placePicker.SelectPlaceActivity;

/**
 * Location handler: after permission is granted, it opens place selection and hands the result to
 * waitResultForPlace.
 */
class FireChatViewActivityPlacePermissionHandler extends PermissionHandler {
    public final FireChatViewActivityAttachmentPermissionHandler activity_21;

    public FireChatViewActivityPlacePermissionHandler(FireChatViewActivityAttachmentPermissionHandler activity_21) {
        this.activity_21 = activity_21;
    }

    @Override
    public final void onGranted() {
        this.activity_21.activity.waitResultForPlace.launch(new Intent(this.activity_21.activity, SelectPlaceActivity.class));
    }
}
