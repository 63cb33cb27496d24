/*
 * Handles the group chat's popup menu. A click on the block item builds a warning dialog whose
 * title and confirm text both reuse the item's title. The dialog's confirm button mutes or
 * unmutes, depending on the activity's silent state at the moment of the click.
 */
package com.valrorio.fireChat;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.valrorio.R;
import com.valrorio.utils.FincasysDialog;

/**
 * The group chat menu: its item asks first, then FireChatGroupViewActivityMuteConfirmListener
 * mutes (0) or unmutes (1) the group for this member.
 */
class FireChatGroupViewActivityMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final FireChatGroupViewActivity activity;

    public FireChatGroupViewActivityMenuClickListener(FireChatGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Any other item is left unhandled and returns false, so the menu does not treat it as
        // consumed.
        if (menuItem.getItemId() != R.id.action_block) {
            return false;
        }
        FincasysDialog dialog = new FincasysDialog(activity, FincasysDialog.WARNING_TYPE);
        dialog.setTitleText(String.valueOf(menuItem.getTitle()) + "?");
        dialog.setCancelText(activity.preferenceManager.getJSONKeyStringObject("cancel"));
        dialog.setConfirmText(String.valueOf(menuItem.getTitle()));
        // Not cancelable, so the dialog can only close through one of its two buttons, each of
        // which dismisses it.
        dialog.setCancelable(false);
        dialog.setCancelClickListener(new FireChatSharedListener(4));
        dialog.setConfirmClickListener(new FireChatGroupViewActivityMuteConfirmListener(this, activity.isSilent() ? 1 : 0));
        dialog.show();
        return true;
    }
}
