package com.valrorio.fireChat;

import com.valrorio.utils.FincasysDialog;

/**
 * Dialog buttons for muting the group; id 0 mutes, any other id unmutes.
 */
public final /* synthetic */ class FireChatGroupViewActivityMuteConfirmListener implements FincasysDialog.FincasysDialogListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FireChatGroupViewActivityMenuClickListener f$0;

    public /* synthetic */ FireChatGroupViewActivityMuteConfirmListener(FireChatGroupViewActivityMenuClickListener outer, int i) {
        this.$r8$classId = i;
        this.f$0 = outer;
    }

    public final void onClick(FincasysDialog fincasysDialog) {
        switch (this.$r8$classId) {
            case 0: {
                FireChatGroupViewActivityMenuClickListener listener = this.f$0;
                fincasysDialog.dismiss();
                // Muting leaves the group's topic and adds the user to the silent list; both steps
                // are needed for notifications to stop.
                listener.activity.unSubscribeToTopic(listener.activity.recentId);
                listener.activity.addIdToSilentArrayFCM(listener.activity.userMyData.getUserChatId());
                return;
            }
            default: {
                FireChatGroupViewActivityMenuClickListener listener = this.f$0;
                fincasysDialog.dismiss();
                // The reverse: join the topic again and take the user's id off the silent list.
                listener.activity.subscribeToTopic(listener.activity.recentId);
                listener.activity.removeIdToSilentArrayFCM(listener.activity.userMyData.getUserChatId());
                return;
            }
        }
    }
}
