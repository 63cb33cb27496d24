package com.valrorio.fireChat;

import android.content.Intent;
import android.provider.ContactsContract;

import com.valrorio.askPermission.PermissionHandler;

/**
 * Contact handler: after permission is granted, it opens the system contact picker.
 */
class FireChatViewActivityContactPermissionHandler extends PermissionHandler {
    public final FireChatViewActivityAttachmentPermissionHandler activity_21;

    public FireChatViewActivityContactPermissionHandler(FireChatViewActivityAttachmentPermissionHandler activity_21) {
        this.activity_21 = activity_21;
    }

    @Override
    public final void onGranted() {
        // Clears any earlier attachments before the contact result arrives.
        this.activity_21.activity.filePathstemp.clear();
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        this.activity_21.activity.waitResultForContact.launch(intent);
    }
}
