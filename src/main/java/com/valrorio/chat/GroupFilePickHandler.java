/*
 * Once permission is granted, this starts PickFileActivity for a single document and returns its
 * result through the activity's file launcher.
 */
package com.valrorio.chat;

import android.content.Intent;

import com.valrorio.PickFileActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.utils.VariableBag;

/**
 * Document picker handler; resets both the temp path list and the shared picked part before
 * launching.
 */
class GroupFilePickHandler extends PermissionHandler {
    /**
     * Supplies the activity that owns the temp path list and the file launcher.
     */
    public final GroupAttachmentMenuHandler parent;

    public GroupFilePickHandler(GroupAttachmentMenuHandler outer) {
        this.parent = outer;
    }

    @Override
    public final void onGranted() {
        this.parent.activity.filePathstemp.clear();
        // Static state survives between picks, so it is cleared to avoid reusing a stale file.
        VariableBag.partsFilePick = null;
        Intent intent = new Intent(this.parent.activity, PickFileActivity.class);
        // Part name is fixed to the first slot, so each pick sends one document.
        intent.putExtra("partValue", "chat_doc[0]");
        // Both resets happen before the launch, so anything the result handler reads comes from
        // this pick.
        this.parent.activity.waitResultForFile.launch(intent);
    }
}
