/*
 * Opens the system contact picker once the contact permission is granted and hands its result to
 * the chat activity's contact launcher.
 */
package com.valrorio.fireChat;

import android.content.Intent;
import android.provider.ContactsContract;

import com.valrorio.askPermission.PermissionHandler;

/**
 * Contact handler: after permission is granted, it opens the system contact picker.
 */
class FireChatViewActivityContactPermissionHandler extends PermissionHandler {
    public final FireChatViewActivityAttachmentPermissionHandler attachmentHandler;

    public FireChatViewActivityContactPermissionHandler(FireChatViewActivityAttachmentPermissionHandler attachmentHandler) {
        this.attachmentHandler = attachmentHandler;
    }

    @Override
    public final void onGranted() {
        // Clears any earlier attachments before the contact result arrives.
        this.attachmentHandler.activity.filePathstemp.clear();
        // ACTION_PICK on the contacts content URI lets the user choose one contact, and the chosen
        // contact's URI comes back in the result intent.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        this.attachmentHandler.activity.waitResultForContact.launch(intent);
    }
}
