/*
 * Once its permission is granted, it clears the pending file list and opens ClickImageActivity
 * with picCount 4 and isGallery true, unlike the camera launch, which uses 1 and false. The picks
 * come back through waitResultForGallery.
 */
package com.valrorio.chat;

import android.content.Intent;

import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;

class GalleryPickHandler extends PermissionHandler {
    public final AttachmentMenuHandler parent;

    @Override
    public void onGranted() {
        this.parent.activity.filePathstemp.clear();
        Intent intent = new Intent(this.parent.activity, ClickImageActivity.class);
        intent.putExtra("picCount", 4);
        intent.putExtra("isGallery", true);
        this.parent.activity.waitResultForGallery.launch(intent);
    }

    public GalleryPickHandler(AttachmentMenuHandler attachmentMenuHandler) {
        this.parent = attachmentMenuHandler;
    }
}
