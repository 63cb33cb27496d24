package com.valrorio.registration;

import android.content.DialogInterface;

import com.valrorio.askPermission.PermissionHandler;

/**
 * Runs when the camera permission requested from the attach-file dialog is granted; it takes the
 * photo for the same row with the camera.
 */
class AttachFilePermissionHandler extends PermissionHandler {
    private final AttachFileClickListener parent;

    public AttachFilePermissionHandler(AttachFileClickListener parent, DialogInterface dialog, int position) {
        this.parent = parent;
        this.dialog = dialog;
        this.position = position;
    }

    private final DialogInterface dialog;
    private final int position;

    @Override
    public void onGranted() {
        dialog.dismiss();
        parent.takePhotoFromCamera(position);
    }
}
