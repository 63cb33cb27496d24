package com.valrorio.chat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valrorio.chat.messageSwipe.SwipeControllerActions;
import com.valrorio.utils.FincasysDialog;

/**
 * One object serves swipe, activity-result and dialog callbacks for a ChatViewActivity;
 * classId picks which activity method each callback reaches, so one id is only meaningful for
 * the interface it was created for.
 */
public final class ChatViewActivityListener implements SwipeControllerActions, ActivityResultCallback, FincasysDialog.FincasysDialogListener {
    public final int classId;
    public final ChatViewActivity activity;

    /**
     * The id comes second here; swapping the two arguments would route callbacks to the wrong
     * handler without a compile error.
     */
    public ChatViewActivityListener(ChatViewActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    /**
     * Ignores classId: every instance forwards swipe-to-reply to showQuotedMessage with the
     * swiped position.
     */
    @Override
    public final void showReplyUI(int position) {
        this.activity.showQuotedMessage(position);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Ids 1 to 4 have their own handlers and every other id, including 0, falls to the default
        // one. The result object is cast to ActivityResult, so it must come from a launcher of
        // that type.
        switch (this.classId) {
            case 1:
                this.activity.photoResult.onActivityResult((ActivityResult) obj);
                return;
            case 2:
                this.activity.galleryResult.onActivityResult((ActivityResult) obj);
                return;
            case 3:
                this.activity.fileResult.onActivityResult((ActivityResult) obj);
                return;
            case 4:
                this.activity.placeResult.onActivityResult((ActivityResult) obj);
                return;
            default:
                this.activity.contactResult.onActivityResult((ActivityResult) obj);
                return;
        }
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        // Only ids 6 and 7 are matched here; every other id reaches the default dialog handler.
        switch (this.classId) {
            case 6:
                this.activity.onChatSendUnblockConfirmed(fincasysDialog);
                return;
            case 7:
                this.activity.onImgAttachmentUnblockConfirmed(fincasysDialog);
                return;
            default:
                this.activity.onBlockConfirmed(fincasysDialog);
                return;
        }
    }
}
