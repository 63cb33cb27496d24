/*
 * Runs once contact permission is granted: empties filePathstemp and opens the system pick screen
 * on the contacts list, with the result delivered to the activity's waitResultForContact launcher.
 */
package com.valrorio.fireChat;

import android.content.Intent;
import android.provider.ContactsContract;

import com.valrorio.askPermission.PermissionHandler;

 /**
  * After permission is granted, opens the system contact picker; earlier picks are cleared first.
  */
 class  FireChatGroupViewActivityContactPermissionHandler extends PermissionHandler {
    final  FireChatGroupViewActivityAttachmentPermissionHandler outer;

    public FireChatGroupViewActivityContactPermissionHandler(FireChatGroupViewActivityAttachmentPermissionHandler parent) {
        this.outer = parent;
    }

    @Override
    public final void onGranted() {
        this.outer.activity.filePathstemp.clear();
        // ACTION_PICK on Contacts.CONTENT_URI lets the user choose one contact and returns a URI
        // for it.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        this.outer.activity.waitResultForContact.launch(intent);
    }
}
