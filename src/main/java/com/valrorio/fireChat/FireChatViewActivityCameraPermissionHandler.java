package com.valrorio.fireChat;

import android.content.Intent;

import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;

/**
 * Camera handler that opens the picker once permission is granted.
 */
class FireChatViewActivityCameraPermissionHandler extends PermissionHandler {
    public final FireChatViewActivityAttachmentPermissionHandler activity_21;

    public FireChatViewActivityCameraPermissionHandler(FireChatViewActivityAttachmentPermissionHandler activity_21) {
        this.activity_21 = activity_21;
    }

    @Override
    public final void onGranted() {
        // Clears any earlier selection so that only the new captures are sent.
        activity_21.activity.filePathstemp.clear();
        Intent intent = new Intent(activity_21.activity, ClickImageActivity.class);
        // Caps the capture count at 3 and disables gallery selection.
        intent.putExtra("picCount", 3);
        intent.putExtra("isGallery", false);
        activity_21.activity.waitResultForGallery.launch(intent);
    }
}
