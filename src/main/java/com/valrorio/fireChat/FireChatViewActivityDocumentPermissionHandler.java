package com.valrorio.fireChat;

import android.content.Intent;

import com.valrorio.PickFileActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.utils.VariableBag;

/**
 * Document handler that opens the file picker once permission is granted.
 */
class FireChatViewActivityDocumentPermissionHandler extends PermissionHandler {
    public final FireChatViewActivityAttachmentPermissionHandler activity_21;

    public FireChatViewActivityDocumentPermissionHandler(FireChatViewActivityAttachmentPermissionHandler activity_21) {
        this.activity_21 = activity_21;
    }

    @Override
    public final void onGranted() {
        this.activity_21.activity.filePathstemp.clear();
        // Resets the shared picked-file part so that no earlier pick leaks into this one.
        VariableBag.partsFilePick = null;
        Intent intent = new Intent(this.activity_21.activity, PickFileActivity.class);
        // Builds the part name "chat_doc[0]", which is the first and only document slot.
        intent.putExtra("partValue", "chat_doc[" + 0 + "]");
        this.activity_21.activity.waitResultForFile.launch(intent);
    }
}
