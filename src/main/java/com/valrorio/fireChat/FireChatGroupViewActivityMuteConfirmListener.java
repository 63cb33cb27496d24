/*
 * Confirm button of the group mute dialog. It dismisses the dialog, then changes both the topic
 * subscription for the group's recentId and this member's entry in the silent list. The direction
 * comes from the id that the menu listener chose from the activity's silent state.
 */
package com.valrorio.fireChat;

import com.valrorio.utils.FincasysDialog;

/**
 * Dialog buttons for muting the group; id 0 mutes, any other id unmutes.
 */
public final class FireChatGroupViewActivityMuteConfirmListener implements FincasysDialog.FincasysDialogListener {
    /**
     * Set by FireChatGroupViewActivityMenuClickListener: 0 when the group is not silent yet, 1
     * when it is.
     */
    public final int classId;
    public final FireChatGroupViewActivityMenuClickListener menuListener;

    public FireChatGroupViewActivityMuteConfirmListener(FireChatGroupViewActivityMenuClickListener menuListener, int classId) {
        this.classId = classId;
        this.menuListener = menuListener;
    }

    public final void onClick(FincasysDialog fincasysDialog) {
        switch (this.classId) {
            case 0: {
                FireChatGroupViewActivityMenuClickListener listener = this.menuListener;
                // The dialog closes before the topic and silent-list calls start, so it is gone
                // whatever their outcome.
                fincasysDialog.dismiss();
                // Muting leaves the group's topic and adds the user to the silent list; both steps
                // are needed for notifications to stop.
                listener.activity.unSubscribeToTopic(listener.activity.recentId);
                listener.activity.addIdToSilentArrayFCM(listener.activity.userMyData.getUserChatId());
                return;
            }
            default: {
                FireChatGroupViewActivityMenuClickListener listener = this.menuListener;
                fincasysDialog.dismiss();
                // The reverse: join the topic again and take the user's id off the silent list.
                listener.activity.subscribeToTopic(listener.activity.recentId);
                listener.activity.removeIdToSilentArrayFCM(listener.activity.userMyData.getUserChatId());
                return;
            }
        }
    }
}
