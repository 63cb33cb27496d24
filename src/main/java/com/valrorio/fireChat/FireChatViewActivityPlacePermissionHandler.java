/*
 * Permission handler that, once permission is granted, opens the place selection screen through
 * the result launcher held by the attachment handler's activity.
 */
package com.valrorio.fireChat;

import android.content.Intent;

import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.placePicker.SelectPlaceActivity;

class FireChatViewActivityPlacePermissionHandler extends PermissionHandler {
    public final FireChatViewActivityAttachmentPermissionHandler attachmentHandler;

    public FireChatViewActivityPlacePermissionHandler(FireChatViewActivityAttachmentPermissionHandler attachmentHandler) {
        this.attachmentHandler = attachmentHandler;
    }

    @Override
    public final void onGranted() {
        // The activity serves as the Intent's context, and its waitResultForPlace launcher sends
        // the outcome to the callback that launcher was registered with.
        this.attachmentHandler.activity.waitResultForPlace.launch(new Intent(this.attachmentHandler.activity, SelectPlaceActivity.class));
    }
}
