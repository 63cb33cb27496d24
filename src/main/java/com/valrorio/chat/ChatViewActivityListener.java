package com.valrorio.chat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valrorio.chat.messageSwipe.SwipeControllerActions;
import com.valrorio.utils.FincasysDialog;

/**
 * One object serves swipe, activity-result and dialog callbacks for a ChatViewActivity;
 * $r8$classId picks which activity method each callback reaches, so one id is only meaningful for
 * the interface it was created for.
 */
public final class ChatViewActivityListener implements SwipeControllerActions, ActivityResultCallback, FincasysDialog.FincasysDialogListener {
    public final int $r8$classId;
    public final ChatViewActivity f$0;

    /**
     * The id comes second here; swapping the two arguments would route callbacks to the wrong
     * handler without a compile error.
     */
    public ChatViewActivityListener(ChatViewActivity chatViewActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = chatViewActivity;
    }

    /**
     * Ignores $r8$classId: every instance forwards swipe-to-reply to showQuotedMessage with the
     * swiped position.
     */
    @Override
    public final void showReplyUI(int i) {
        this.f$0.showQuotedMessage(i);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Ids 1 to 4 have their own handlers and every other id, including 0, falls to the default
        // one. The result object is cast to ActivityResult, so it must come from a launcher of
        // that type.
        switch (this.$r8$classId) {
            case 1:
                ChatViewActivity.$r8$lambda$YRwRYx9JB4A8pYzclPefc4TYYfM(this.f$0, (ActivityResult) obj);
                return;
            case 2:
                ChatViewActivity.$r8$lambda$CDn9ooUXl5tKS_Cw3A7BzHRAGig(this.f$0, (ActivityResult) obj);
                return;
            case 3:
                ChatViewActivity.$r8$lambda$KQODfbWt5HFURUClttecTZg6IQk(this.f$0, (ActivityResult) obj);
                return;
            case 4:
                ChatViewActivity.$r8$lambda$UbUKMHG9_PpetHpF_YyAIpdq0_8(this.f$0, (ActivityResult) obj);
                return;
            default:
                ChatViewActivity.$r8$lambda$GIwDzP_f0QipMVAICwL4HXFkIFY(this.f$0, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        // Only ids 6 and 7 are matched here; every other id reaches the default dialog handler.
        switch (this.$r8$classId) {
            case 6:
                ChatViewActivity.$r8$lambda$J9k_xt_pWZtUPos0cZGGBQkdVAQ(this.f$0, fincasysDialog);
                return;
            case 7:
                ChatViewActivity.$r8$lambda$EclFR8OnTvEFRvVo1wj0Vza7HRQ(this.f$0, fincasysDialog);
                return;
            default:
                ChatViewActivity.$r8$lambda$lcto89KwAFM5XgKVaQCD5V0KwbE(this.f$0, fincasysDialog);
                return;
        }
    }
}
