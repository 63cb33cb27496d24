package com.valrorio.registration;

import android.content.DialogInterface;
import android.content.Intent;

import com.valrorio.PickFileActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.utils.VariableBag;

/**
 * Runs when the camera permission requested from the attach-file dialog is granted; it opens the
 * file picker for the same row instead of the camera.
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
        // Cleared so a previous pick cannot be read as the result for this row.
        VariableBag.partsFilePick = null;
        Intent intent = new Intent(parent.owner, PickFileActivity.class);
        // The part name carries the row index, e.g. row 2 gives "registration_document[2]".
        intent.putExtra("partValue", "registration_document[" + position + "]");
        parent.owner.waitResultForFile.launch(intent);
    }
}
