/*
 * After the grant, this launches the system contact picker over the contacts content URI and
 * delivers the pick to the activity's contact result launcher.
 */
package com.valrorio.chat;

import android.content.Intent;
import android.provider.ContactsContract;

import com.valrorio.askPermission.PermissionHandler;

/**
 * Opens the system contact picker after the grant, clearing file paths so a contact share carries
 * no stale attachments.
 */
class GroupContactPickHandler extends PermissionHandler {
    /**
     * The menu handler whose activity owns the temp path list and the contact launcher.
     */
    public final GroupAttachmentMenuHandler parent;

    public GroupContactPickHandler(GroupAttachmentMenuHandler outer) {
        this.parent = outer;
    }

    @Override
    public final void onGranted() {
        this.parent.activity.filePathstemp.clear();
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        this.parent.activity.waitResultForContact.launch(intent);
    }
}
