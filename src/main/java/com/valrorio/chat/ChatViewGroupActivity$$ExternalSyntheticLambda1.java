/*
 * Adapts the UploadGroupChatFile.UploadedInterface callback to ChatViewGroupActivity. An instance
 * captures the activity and an int. When uploaded(success, result) fires, it forwards those
 * captured values plus the upload outcome to one of two static activity methods, chosen by
 * $r8$classId.
 */
package com.valrorio.chat;

import com.valrorio.utils.UploadGroupChatFile;

public final /* synthetic */ class ChatViewGroupActivity$$ExternalSyntheticLambda1 implements UploadGroupChatFile.UploadedInterface {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ChatViewGroupActivity f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ ChatViewGroupActivity$$ExternalSyntheticLambda1(ChatViewGroupActivity chatViewGroupActivity, int value, int classId) {
        this.$r8$classId = classId;
        this.f$0 = chatViewGroupActivity;
        this.f$1 = value;
    }

    @Override
    public final void uploaded(boolean success, String result) {
        // The id is final, so each instance always takes the same branch. Any value but 0 takes
        // the default.
        switch (this.$r8$classId) {
            case 0:
                ChatViewGroupActivity.$r8$lambda$OBA6yKCmFv_re3VDi5bdAlSciik(this.f$0, this.f$1, success, result);
                return;
            default:
                ChatViewGroupActivity.$r8$lambda$CPKUQ8a6xmMTmbux5Bs5M9hDfyA(this.f$0, this.f$1, success, result);
                return;
        }
    }
}
