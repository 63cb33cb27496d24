/*
 * When its permission is granted, it resets the pending file list and the shared
 * VariableBag.partsFilePick. It then opens PickFileActivity with the part name "chat_doc[0]", and
 * the chosen file returns through waitResultForFile.
 */
package com.valrorio.chat;

import android.content.Intent;

import com.valrorio.PickFileActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.utils.VariableBag;

class FilePickHandler extends PermissionHandler {
    public final AttachmentMenuHandler parent;

    @Override
    public void onGranted() {
        this.parent.activity.filePathstemp.clear();
        VariableBag.partsFilePick = null;
        Intent intent = new Intent(this.parent.activity, PickFileActivity.class);
        intent.putExtra("partValue", "chat_doc[0]");
        this.parent.activity.waitResultForFile.launch(intent);
    }

    public FilePickHandler(AttachmentMenuHandler attachmentMenuHandler) {
        this.parent = attachmentMenuHandler;
    }
}
