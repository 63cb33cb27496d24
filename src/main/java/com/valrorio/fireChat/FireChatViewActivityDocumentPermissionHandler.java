/*
 * Starts PickFileActivity for a single chat document once the storage permission is granted, and
 * sends its result to the chat activity's file launcher. The activity's temporary file list and
 * the shared picked-file part in VariableBag are both reset before the launch, so the result
 * handler sees only this pick.
 */
package com.valrorio.fireChat;

import android.content.Intent;

import com.valrorio.PickFileActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.utils.VariableBag;

/**
 * Document handler that opens the file picker once permission is granted.
 */
class FireChatViewActivityDocumentPermissionHandler extends PermissionHandler {
    /**
     * Holds the chat activity that owns the file launcher and the temporary file list.
     */
    public final FireChatViewActivityAttachmentPermissionHandler attachmentHandler;

    public FireChatViewActivityDocumentPermissionHandler(FireChatViewActivityAttachmentPermissionHandler attachmentHandler) {
        this.attachmentHandler = attachmentHandler;
    }

    @Override
    public final void onGranted() {
        this.attachmentHandler.activity.filePathstemp.clear();
        // Resets the shared picked-file part so that no earlier pick leaks into this one.
        VariableBag.partsFilePick = null;
        Intent intent = new Intent(this.attachmentHandler.activity, PickFileActivity.class);
        // Builds the part name "chat_doc[0]", which is the first and only document slot.
        intent.putExtra("partValue", "chat_doc[" + 0 + "]");
        this.attachmentHandler.activity.waitResultForFile.launch(intent);
    }
}
