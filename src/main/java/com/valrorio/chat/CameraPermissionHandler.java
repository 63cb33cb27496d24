/*
 * Runs after the first permission is granted and then asks for storage read and write access,
 * showing the storage rationale string. ClickImageLaunchHandler opens the camera screen only after
 * this second grant, so the camera path needs both grants to pass.
 */
package com.valrorio.chat;

import android.Manifest;

import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;

class CameraPermissionHandler extends PermissionHandler {
    public final AttachmentMenuHandler parent;

    @Override
    public void onGranted() {
        ChatViewActivity chatViewActivity = this.parent.activity;
        Permissions.check(chatViewActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, chatViewActivity.getString(R.string.storege_per), null, new ClickImageLaunchHandler(this));
    }

    public CameraPermissionHandler(AttachmentMenuHandler attachmentMenuHandler) {
        this.parent = attachmentMenuHandler;
    }
}
