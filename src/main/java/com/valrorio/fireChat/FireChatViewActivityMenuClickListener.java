/*
 * Handles the chat screen's popup menu. Only the block item is consumed, and it opens a warning
 * dialog whose title and confirm text come from the activity's strBlockUnBlock. Confirming goes to
 * FireChatViewActivityBlockConfirmListener variant 0, and cancelling goes to
 * FireChatSharedListener with id 7.
 */
package com.valrorio.fireChat;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.valrorio.R;
import com.valrorio.utils.FincasysDialog;

/**
 * The chat menu: its block item asks first, then FireChatViewActivityBlockConfirmListener
 * blocks or unblocks as strBlockUnBlock says.
 */
class FireChatViewActivityMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final FireChatViewActivity activity;

    public FireChatViewActivityMenuClickListener(FireChatViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.action_block) {
            // Returning false marks the item as not handled here, so other menu items are left to
            // other handlers.
            return false;
        }
        FincasysDialog dialog = new FincasysDialog(activity, FincasysDialog.WARNING_TYPE);
        // For example, when strBlockUnBlock is "block", the title reads "Are you sure to block
        // this user?".
        dialog.setTitleText("Are you sure to " + activity.strBlockUnBlock + " this user?");
        dialog.setCancelText(activity.preferenceManager.getJSONKeyStringObject("cancel"));
        dialog.setConfirmText(activity.strBlockUnBlock);
        dialog.setCancelable(false);
        dialog.setCancelClickListener(new FireChatSharedListener(7));
        dialog.setConfirmClickListener(new FireChatViewActivityBlockConfirmListener(this, 0));
        dialog.show();
        return true;
    }
}
