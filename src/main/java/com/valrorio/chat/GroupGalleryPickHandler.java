/*
 * After the grant, this opens ClickImageActivity in gallery mode and hands the chosen images to
 * the activity's gallery result launcher.
 */
package com.valrorio.chat;

import android.content.Intent;

import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;

/**
 * Gallery picker handler; clears old paths first so results are not mixed with a previous pick.
 */
class GroupGalleryPickHandler extends PermissionHandler {
    /**
     * Supplies the activity that holds the path list and the gallery launcher.
     */
    public final GroupAttachmentMenuHandler parent;

    public GroupGalleryPickHandler(GroupAttachmentMenuHandler outer) {
        this.parent = outer;
    }

    @Override
    public final void onGranted() {
        this.parent.activity.filePathstemp.clear();
        Intent intent = new Intent(this.parent.activity, ClickImageActivity.class);
        // Gallery allows up to four images per pick.
        intent.putExtra("picCount", 4);
        // The camera handler launches the same activity with false here and a count of one.
        intent.putExtra("isGallery", true);
        this.parent.activity.waitResultForGallery.launch(intent);
    }
}
