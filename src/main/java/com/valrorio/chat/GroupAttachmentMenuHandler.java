package com.valrorio.chat;

import com.valrorio.askPermission.PermissionHandler;

/**
 * After the grant, shows a bottom sheet with the attach choices and wires its selection back
 * through a lambda with id 3.
 */
class GroupAttachmentMenuHandler extends PermissionHandler {
    public final ChatViewGroupActivity this$0;

    public GroupAttachmentMenuHandler(ChatViewGroupActivity chatViewGroupActivity) {
        this.this$0 = chatViewGroupActivity;
    }

    @Override
    public final void onGranted() {
        // A new sheet is made each time and stored on the activity, replacing the reference to any
        // earlier one.
        this.this$0.bottomSheetDialog = BottomSheetMenuPickFragment.newInstance(false);
        this.this$0.bottomSheetDialog.show(this.this$0.getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
        this.this$0.bottomSheetDialog.setCancelable(true);
        this.this$0.bottomSheetDialog.setup(new ChatViewRefreshMenuListener(this, 3));
    }
}
