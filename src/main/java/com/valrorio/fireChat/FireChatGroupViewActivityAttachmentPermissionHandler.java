/*
 * Runs once the attachment permission is granted: builds a new attachment sheet, shows it through
 * the activity's fragment manager and attaches a GroupProfileCallbacks made with this handler and
 * id 2. The camera, contact and document handlers hold this object and reach the activity through
 * its activity field.
 */
package com.valrorio.fireChat;

import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.fireChat.fragment.AttachmentPickFragment;

 /**
  * After permission is granted, shows the attachment sheet; the activity keeps a reference to it
  * so later callbacks can reach it.
  */
 class  FireChatGroupViewActivityAttachmentPermissionHandler extends PermissionHandler {
    final  FireChatGroupViewActivity activity;

    public FireChatGroupViewActivityAttachmentPermissionHandler(FireChatGroupViewActivity chatViewActivity) {
        this.activity = chatViewActivity;
    }

    @Override
    public final void onGranted() {
        // Each grant makes a new sheet and overwrites the activity's earlier reference.
        this.activity.bottomSheetDialog = AttachmentPickFragment.newInstance(false, false);
        this.activity.bottomSheetDialog.show(this.activity.getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
        this.activity.bottomSheetDialog.setCancelable(true);
        // Set up after show(), so the sheet is already added when its callback is attached.
        this.activity.bottomSheetDialog.setup(new GroupProfileCallbacks(this, 2));
    }
}
