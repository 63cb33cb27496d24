package com.valrorio.chat;

import android.content.Intent;
import android.provider.ContactsContract;

import com.valrorio.askPermission.PermissionHandler;

/**
 * Opens the system contact picker after the grant, clearing file paths so a contact share carries
 * no stale attachments.
 */
class GroupContactPickHandler extends PermissionHandler {
    public final GroupAttachmentMenuHandler this$1;

    public GroupContactPickHandler(GroupAttachmentMenuHandler outer) {
        this.this$1 = outer;
    }

    @Override
    public final void onGranted() {
        this.this$1.this$0.filePathstemp.clear();
        Intent intent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
        this.this$1.this$0.waitResultForContact.launch(intent);
    }
}
