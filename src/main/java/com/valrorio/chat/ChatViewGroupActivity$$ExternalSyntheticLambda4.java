/*
 * Lets one class serve as both a SwipeControllerActions and an ActivityResultCallback for
 * ChatViewGroupActivity. The two paths are independent: showReplyUI ignores $r8$classId and
 * forwards the position to showQuotedMessage. onActivityResult uses the id to pick one of six
 * static activity methods.
 */
package com.valrorio.chat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valrorio.chat.messageSwipe.SwipeControllerActions;

public final /* synthetic */ class ChatViewGroupActivity$$ExternalSyntheticLambda4 implements SwipeControllerActions, ActivityResultCallback {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ChatViewGroupActivity f$0;

    public /* synthetic */ ChatViewGroupActivity$$ExternalSyntheticLambda4(ChatViewGroupActivity chatViewGroupActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = chatViewGroupActivity;
    }

    @Override // com.valrorio.chat.messageSwipe.SwipeControllerActions
    public final void showReplyUI(int i) {
        this.f$0.showQuotedMessage(i);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // There is no case 0 here. Ids 1 to 5 have their own branches, while 0 and any other value
        // reach the default.
        switch (this.$r8$classId) {
            case 1:
                ChatViewGroupActivity.$r8$lambda$R2yh6KWSpKYq8ijZYygugvKbEvw(this.f$0, (ActivityResult) obj);
                return;
            case 2:
                ChatViewGroupActivity.$r8$lambda$_X_QHo84WMdoLj4aT8GnvhzgFQI(this.f$0, (ActivityResult) obj);
                return;
            case 3:
                ChatViewGroupActivity.$r8$lambda$Ls1eRZw4Zp6zLvQ7phaCU7nfBh4(this.f$0, (ActivityResult) obj);
                return;
            case 4:
                ChatViewGroupActivity.$r8$lambda$fC5mEKm4j0wzzSHlRjpfMK_4rBs(this.f$0, (ActivityResult) obj);
                return;
            case 5:
                ChatViewGroupActivity.$r8$lambda$9sXN37KbeWZFULjw9e_isCw8U_c(this.f$0, (ActivityResult) obj);
                return;
            default:
                ChatViewGroupActivity.$r8$lambda$4HZaJMYPrJId5A546d8ezeA6Wqk(this.f$0, (ActivityResult) obj);
                return;
        }
    }
}
