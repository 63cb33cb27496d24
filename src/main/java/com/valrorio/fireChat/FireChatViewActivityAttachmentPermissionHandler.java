/*
 * Builds and shows the attachment pick sheet once the user grants the attachment permission, then
 * connects the sheet's choices to GroupProfileCallbacks variant 4. Whom the chat is with, read
 * from the activity's sentTo field, decides the sheet's second flag. The camera, contact and
 * document handlers keep a reference to this handler and reach the chat activity through its
 * activity field.
 */
package com.valrorio.fireChat;

import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.fireChat.fragment.AttachmentPickFragment;
import com.valrorio.utils.VariableBag;

/**
 * Shows the attachment sheet once permission is granted. The second flag is true only for
 * gatekeeper or service provider chats.
 */
class FireChatViewActivityAttachmentPermissionHandler extends PermissionHandler {
    /**
     * Shared with the camera, contact and document handlers, which reach the activity, its file
     * list and its result launchers only through this field.
     */
    public final FireChatViewActivity activity;

    public FireChatViewActivityAttachmentPermissionHandler(FireChatViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        // The comparison ignores case, and sentTo must not be null or this call throws.
        if (activity.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_GATEKEEPER) ||
            activity.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
            activity.bottomSheetDialog = AttachmentPickFragment.Companion.newInstance(false,true);
        }
        else {
            activity.bottomSheetDialog = AttachmentPickFragment.Companion.newInstance(false,false);
        }
        // The sheet is shown before it is set up, so the listener attaches to a dialog that is
        // already displayed.
        activity.bottomSheetDialog.show(activity.getSupportFragmentManager(),"Bottom Sheet Dialog Fragment");
        activity.bottomSheetDialog.setCancelable(true);
        // Wires the sheet's choices to a shared listener with variant 4.
        activity.bottomSheetDialog.setup(new GroupProfileCallbacks(this, 4));

    }

}
