/*
 * Once its permission is granted, it clears the pending file list and opens the system contact
 * picker. The chosen contact returns through the activity's waitResultForContact launcher.
 */
package com.valrorio.chat;

import android.content.Intent;
import android.provider.ContactsContract;

import com.valrorio.askPermission.PermissionHandler;

class ContactPickHandler extends PermissionHandler {
    public final AttachmentMenuHandler parent;

    @Override
    public void onGranted() {
        this.parent.activity.filePathstemp.clear();
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        this.parent.activity.waitResultForContact.launch(intent);
    }

    public ContactPickHandler(AttachmentMenuHandler attachmentMenuHandler) {
        this.parent = attachmentMenuHandler;
    }
}
