/*
 * Once the camera permission is granted, launches ClickImageActivity in camera-only mode through
 * the chat activity's gallery result launcher, so captured images come back through the same
 * launcher as gallery picks.
 */
package com.valrorio.fireChat;

import android.content.Intent;

import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;

/**
 * Camera handler that opens the picker once permission is granted.
 */
class FireChatViewActivityCameraPermissionHandler extends PermissionHandler {
    /**
     * Used only for its activity field, which holds the chat activity, its temporary file list and
     * its launchers.
     */
    public final FireChatViewActivityAttachmentPermissionHandler attachmentHandler;

    public FireChatViewActivityCameraPermissionHandler(FireChatViewActivityAttachmentPermissionHandler attachmentHandler) {
        this.attachmentHandler = attachmentHandler;
    }

    @Override
    public final void onGranted() {
        // Clears any earlier selection so that only the new captures are sent.
        attachmentHandler.activity.filePathstemp.clear();
        Intent intent = new Intent(attachmentHandler.activity, ClickImageActivity.class);
        // Caps the capture count at 3 and disables gallery selection.
        intent.putExtra("picCount", 3);
        intent.putExtra("isGallery", false);
        attachmentHandler.activity.waitResultForGallery.launch(intent);
    }
}
