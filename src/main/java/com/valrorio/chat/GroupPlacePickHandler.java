/*
 * Once permission is granted, this starts SelectPlaceActivity and returns the chosen place through
 * the activity's place result launcher.
 */
package com.valrorio.chat;

import android.content.Intent;

import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.placePicker.SelectPlaceActivity;

/**
 * Launches the place picker once permission is granted; nothing is cleared because location
 * results do not use file paths.
 */
class GroupPlacePickHandler extends PermissionHandler {
    /**
     * Supplies the activity that owns waitResultForPlace.
     */
    public final GroupAttachmentMenuHandler parent;

    public GroupPlacePickHandler(GroupAttachmentMenuHandler outer) {
        this.parent = outer;
    }

    @Override
    public final void onGranted() {
        // The intent carries no extras.
        this.parent.activity.waitResultForPlace.launch(new Intent(this.parent.activity, SelectPlaceActivity.class));
    }
}
