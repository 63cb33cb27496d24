/*
 * Opens the attach bottom sheet on the group chat screen once a permission check succeeds, and
 * hands the sheet's choices to a ChatViewRefreshMenuListener.
 */
package com.valrorio.chat;

import com.valrorio.askPermission.PermissionHandler;

/**
 * After the grant, shows a bottom sheet with the attach choices and wires its selection back
 * through a lambda with id 3.
 */
class GroupAttachmentMenuHandler extends PermissionHandler {
    public final ChatViewGroupActivity activity;

    public GroupAttachmentMenuHandler(ChatViewGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        // A new sheet is made each time and stored on the activity, replacing the reference to any
        // earlier one.
        this.activity.bottomSheetDialog = BottomSheetMenuPickFragment.newInstance(false);
        this.activity.bottomSheetDialog.show(this.activity.getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
        this.activity.bottomSheetDialog.setCancelable(true);
        // Id 3 is not 1, so the listener's click takes its default branch and casts this handler
        // to GroupAttachmentMenuHandler, which matches.
        this.activity.bottomSheetDialog.setup(new ChatViewRefreshMenuListener(this, 3));
    }
}
