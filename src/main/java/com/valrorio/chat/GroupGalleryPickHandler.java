package com.valrorio.chat;

import android.content.Intent;

import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;

/**
 * Gallery picker handler; clears old paths first so results are not mixed with a previous pick.
 */
class GroupGalleryPickHandler extends PermissionHandler {
    public final GroupAttachmentMenuHandler this$1;

    public GroupGalleryPickHandler(GroupAttachmentMenuHandler outer) {
        this.this$1 = outer;
    }

    @Override
    public final void onGranted() {
        this.this$1.this$0.filePathstemp.clear();
        Intent intent = new Intent(this.this$1.this$0, ClickImageActivity.class);
        // Gallery allows up to four images per pick.
        intent.putExtra("picCount", 4);
        intent.putExtra("isGallery", true);
        this.this$1.this$0.waitResultForGallery.launch(intent);
    }
}
