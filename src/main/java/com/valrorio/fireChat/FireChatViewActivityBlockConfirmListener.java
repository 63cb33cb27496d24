/*
 * Handles the confirm button of the block dialog that FireChatViewActivityMenuClickListener
 * builds: it closes the dialog and writes the new blocker through the activity's
 * upDateTypingAndBlock. The action comes from the activity's strBlockUnBlock, the same string used
 * for the dialog's title and confirm text. A value other than block or unblock therefore gives a
 * dialog that only closes.
 */
package com.valrorio.fireChat;

import com.valrorio.utils.FincasysDialog;

/**
 * Confirm listener for the block dialog. Both variants dismiss the dialog and then apply the
 * current block or unblock choice.
 */
public final class FireChatViewActivityBlockConfirmListener implements FincasysDialog.FincasysDialogListener {
    // Both variants toggle the block state of the chat
    public final int variant;
    /**
     * Gives access to the chat activity, whose strBlockUnBlock, preferenceManager and
     * upDateTypingAndBlock are used here.
     */
    public final FireChatViewActivityMenuClickListener menuListener;

    public FireChatViewActivityBlockConfirmListener(FireChatViewActivityMenuClickListener menuListener, int variant) {
        this.variant = variant;
        this.menuListener = menuListener;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        // The menu listener shown here passes variant 0, and any other value takes the default
        // branch, which runs the same steps.
        switch (variant) {
            case 0: {
                fincasysDialog.dismiss();
                // "block" stores the current user's chat id as the blocker.
                if (menuListener.activity.strBlockUnBlock.equalsIgnoreCase("block")) {
                    FireChatViewActivity activity = menuListener.activity;
                    // The second argument is true on both the block and the unblock path.
                    activity.upDateTypingAndBlock(activity.preferenceManager.getChatUserId(), true);
                } else if (menuListener.activity.strBlockUnBlock.equalsIgnoreCase("unblock")) {
                    // "unblock" clears the blocker by writing an empty id. Any other value changes
                    // nothing.
                    menuListener.activity.upDateTypingAndBlock("", true);
                }
                return;
            }
            default: {
                // Same as variant 0. The comparisons ignore case, and a null strBlockUnBlock
                // throws.
                fincasysDialog.dismiss();
                if (menuListener.activity.strBlockUnBlock.equalsIgnoreCase("block")) {
                    FireChatViewActivity activity = menuListener.activity;
                    activity.upDateTypingAndBlock(activity.preferenceManager.getChatUserId(), true);
                } else if (menuListener.activity.strBlockUnBlock.equalsIgnoreCase("unblock")) {
                    menuListener.activity.upDateTypingAndBlock("", true);
                }
                return;
            }
        }
    }
}
