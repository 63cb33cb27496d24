/*
 * Once permission is granted, this opens ClickImageActivity in camera mode for one picture and
 * sends its result to the group chat activity's photo launcher. It reaches that activity through
 * two parent hops.
 */
package com.valrorio.chat;

import android.content.Intent;

import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;

/**
 * Runs after the storage grant, which itself runs only after the outer grant, so the camera opens
 * only when both checks pass.
 */
class GroupClickImageLaunchHandler extends PermissionHandler {
    /**
     * The enclosing handler. Its own parent holds the activity whose path list and photo launcher
     * are used below.
     */
    public final GroupCameraPermissionHandler parent;

    public GroupClickImageLaunchHandler(GroupCameraPermissionHandler outer) {
        this.parent = outer;
    }

    @Override
    public final void onGranted() {
        // Clears earlier picks so the result handler sees only this capture.
        this.parent.parent.activity.filePathstemp.clear();
        Intent intent = new Intent(this.parent.parent.activity, ClickImageActivity.class);
        // Camera mode with a limit of one picture.
        intent.putExtra("picCount", 1);
        intent.putExtra("isGallery", false);
        this.parent.parent.activity.waitResultForPhoto.launch(intent);
    }
}
