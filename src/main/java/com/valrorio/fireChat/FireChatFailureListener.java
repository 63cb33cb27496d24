/*
 * A single OnFailureListener class for Firebase Tasks, where the id given to the constructor picks
 * the static handler that receives the Exception. Callers and this switch must agree on the
 * numbers: the group screen passes 4 for a failed message delete, 5 for the unread transaction, 6
 * for a message write and 7 for the last-message update.
 */
package com.valrorio.fireChat;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener shared by many tasks; classId picks the screen-specific failure handler.
 */
public final class FireChatFailureListener
        implements OnFailureListener {
    /**
     * Ids 0 and 10 to 26 route to the chat screen, 4 to 9 to the group screen, and any other id to
     * the group profile screen.
     */
    public final int classId;

    /**
     * The id is fixed at construction, so one instance always routes to the same handler.
     */
    public FireChatFailureListener(int classId) {
        this.classId = classId;
    }

    @Override
    public final void onFailure(Exception exc) {
        // There is no range check, so negative ids and any id above 26 fall through to the group
        // profile handler.
        switch (this.classId) {
            // A failure reported with id 0 goes to the chat screen.
            case 0:
                FireChatViewActivity.$r8$lambda$l_RC1lr2BKfq5X0iruyGLHa6k7o(exc);
                return;
            case 1:
                // Ids 1 to 3 ignore the failure.
                return;
            // The failure is dropped without being logged.
            case 2:
                return;
            case 3:
                return;
            case 4:
                // A failed soft delete of a group message; the group screen logs it under its own
                // tag.
                FireChatGroupViewActivity.onDeleteFailure(exc);
                return;
            case 5:
                // A failed unread-count transaction on the group screen.
                FireChatGroupViewActivity.onUnreadFailure(exc);
                return;
            case 6:
                // A failed write of a new group message, so no last-message update, unread bump or
                // push follows it.
                FireChatGroupViewActivity.onMessageFailure(exc);
                return;
            case 7:
                // A failed update of the group's last-message fields.
                FireChatGroupViewActivity.onRecentUpdateFailure(exc);
                return;
            case 8:
                // Ids 8 and 9 also only log on the group screen.
                FireChatGroupViewActivity.$r8$lambda$65X_z15YAT3hj9ltpiuyD9hhneM(exc);
                return;
            case 9:
                FireChatGroupViewActivity.$r8$lambda$R5bDLwQBU_vcxV7fZEhAR36_iI0(exc);
                return;
            // Ids 10 to 26 go to the one-to-one chat screen, one handler per id.
            case 10:
                FireChatViewActivity.onDeleteFailure(exc);
                return;
            case 11:
                FireChatViewActivity.onReadFailure(exc);
                return;
            case 12:
                FireChatViewActivity.onTypingBlockFailure(exc);
                return;
            case 13:
                FireChatViewActivity.onUnreadFailure(exc);
                return;
            case 14:
                FireChatViewActivity.onMessageFailure(exc);
                return;
            case 15:
                FireChatViewActivity.onRecentCreateFailure(exc);
                return;
            case 16:
                FireChatViewActivity.onRecentUpdateFailure(exc);
                return;
            case 17:
                FireChatViewActivity.$r8$lambda$j5xUJeejmqsdQryUIYENsls3ENI(exc);
                return;
            case 18:
                FireChatViewActivity.$r8$lambda$N5vkg3jTyprcgBE0Wj15iEoegkc(exc);
                return;
            case 19:
                FireChatViewActivity.$r8$lambda$SMJJUVQCGPcSQlXWReqJBe1H7kM(exc);
                return;
            case 20:
                FireChatViewActivity.$r8$lambda$IuKqCq9QA8Oy_IoZxz2_LS0UI3c(exc);
                return;
            case 21:
                FireChatViewActivity.$r8$lambda$4sQE7wRlA7ykoYJTzSSi2uui6nE(exc);
                return;
            case 22:
                FireChatViewActivity.$r8$lambda$Yh8cDLl4VT_914d0VsBYeHmE5Ng(exc);
                return;
            case 23:
                FireChatViewActivity.$r8$lambda$RNurgzM3DVkdJLCTBrrmCfWjun4(exc);
                return;
            case 24:
                FireChatViewActivity.$r8$lambda$rGGzmyoo4OTyCAVQvZaV5SAISU4(exc);
                return;
            case 25:
                FireChatViewActivity.$r8$lambda$ADgdrEWd_9EfZfzbfriqZxJst5k(exc);
                return;
            case 26:
                FireChatViewActivity.$r8$lambda$6MI0lNWLW_a3sy_lMvHB3QY_dVA(exc);
                return;
            // Any id not listed, including the range above 26, reaches the group profile screen.
            default:
                GroupProfileActivity.onUpdateFailure(exc);
                return;
        }
    }
}
