/*
 * The last step of the camera chain. Once storage access is granted, it clears the pending file
 * list and opens ClickImageActivity in camera mode for one picture. The result returns through the
 * activity's waitResultForPhoto launcher.
 */
package com.valrorio.chat;

import android.content.Intent;

import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;

class ClickImageLaunchHandler extends PermissionHandler {
    public final CameraPermissionHandler parent;

    @Override
    public void onGranted() {
        this.parent.parent.activity.filePathstemp.clear();
        Intent intent = new Intent(this.parent.parent.activity, ClickImageActivity.class);
        intent.putExtra("picCount", 1);
        intent.putExtra("isGallery", false);
        this.parent.parent.activity.waitResultForPhoto.launch(intent);
    }

    public ClickImageLaunchHandler(CameraPermissionHandler cameraPermissionHandler) {
        this.parent = cameraPermissionHandler;
    }
}
