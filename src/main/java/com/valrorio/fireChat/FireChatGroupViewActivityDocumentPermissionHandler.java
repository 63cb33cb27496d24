/*
 * Runs once storage permission is granted: clears filePathstemp and VariableBag.partsFilePick,
 * then starts PickFileActivity through the activity's waitResultForFile launcher. Like the camera
 * and contact handlers, it reaches the activity through the attachment handler held in outer.
 */
package com.valrorio.fireChat;

import android.content.Intent;

import com.valrorio.PickFileActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.utils.VariableBag;

 /**
  * After permission is granted, opens the file picker; the earlier picks and the shared
  * VariableBag.partsFilePick are cleared first so a stale file is not sent.
  */
 class  FireChatGroupViewActivityDocumentPermissionHandler extends PermissionHandler {
    final  FireChatGroupViewActivityAttachmentPermissionHandler outer;

    public FireChatGroupViewActivityDocumentPermissionHandler(FireChatGroupViewActivityAttachmentPermissionHandler parent) {
        this.outer = parent;
    }

    @Override
    public final void onGranted() {
        this.outer.activity.filePathstemp.clear();
        // partsFilePick is a static field, so it outlives this screen and has to be reset before
        // each pick.
        VariableBag.partsFilePick = null;
        Intent intent = new Intent(this.outer.activity, PickFileActivity.class);
        // The part name sent to the picker.
        intent.putExtra("partValue", "chat_doc[0]");
        this.outer.activity.waitResultForFile.launch(intent);
    }
}
