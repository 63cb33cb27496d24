/*
 * Opens the attachment bottom sheet on the chat screen once its permission is granted. The sheet
 * gets a ChatViewRefreshMenuListener built from this handler, so later menu picks can reach the
 * activity through it.
 */
package com.valrorio.chat;

import com.valrorio.askPermission.PermissionHandler;

class AttachmentMenuHandler extends PermissionHandler {
    /**
     * The other pick handlers in this package reach the chat screen through this field.
     */
    public final ChatViewActivity activity;

    @Override
    public void onGranted() {
        this.activity.bottomSheetDialog = BottomSheetMenuPickFragment.newInstance(false);
        this.activity.bottomSheetDialog.show(this.activity.getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
        this.activity.bottomSheetDialog.setCancelable(true);
        this.activity.bottomSheetDialog.setup(new ChatViewRefreshMenuListener(this, 1));
    }

    public AttachmentMenuHandler(ChatViewActivity chatViewActivity) {
        this.activity = chatViewActivity;
    }
}
