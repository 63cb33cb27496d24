/*
 * Second step of the group camera pick: after camera access is granted it asks for storage. It
 * passes itself to GroupClickImageLaunchHandler, which can then reach the activity through parent.
 */
package com.valrorio.chat;

import android.Manifest;
import android.content.Context;

import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;

/**
 * Chains a storage permission check after the first grant instead of opening the picker directly.
 */
class GroupCameraPermissionHandler extends PermissionHandler {
    public final GroupAttachmentMenuHandler parent;

    public GroupCameraPermissionHandler(GroupAttachmentMenuHandler outer) {
        this.parent = outer;
    }

    @Override
    public final void onGranted() {
        // The group activity is the Context for both the check and the rationale string.
        Context context = this.parent.activity;
        // The null argument is passed as is; the nested handler fires only on grant.
        Permissions.check(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, context.getString(R.string.storege_per), null, new GroupClickImageLaunchHandler(this));
    }
}
