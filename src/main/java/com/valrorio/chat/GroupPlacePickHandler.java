package com.valrorio.chat;

import android.content.Intent;

import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.placePicker.SelectPlaceActivity;

/**
 * Launches the place picker once permission is granted; nothing is cleared because location
 * results do not use file paths.
 */
class GroupPlacePickHandler extends PermissionHandler {
    public final GroupAttachmentMenuHandler this$1;

    public GroupPlacePickHandler(GroupAttachmentMenuHandler outer) {
        this.this$1 = outer;
    }

    @Override
    public final void onGranted() {
        this.this$1.this$0.waitResultForPlace.launch(new Intent(this.this$1.this$0, SelectPlaceActivity.class));
    }
}
