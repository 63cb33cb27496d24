package com.valrorio.chat;

import com.valrorio.utils.UploadSingleChatFile;

/**
 * Upload completion callback that passes the stored number, the success flag and the returned
 * string back to the activity.
 */
public final class ChatViewActivityUploadCallback implements UploadSingleChatFile.UploadedInterface {
    public final int $r8$classId;
    public final ChatViewActivity f$0;
    public final int f$1;

    /**
     * The first int is stored in f$1 and the second is the id, the reverse of the order the fields
     * are declared in.
     */
    public ChatViewActivityUploadCallback(ChatViewActivity chatViewActivity, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = chatViewActivity;
        this.f$1 = i;
    }

    @Override
    public final void uploaded(boolean z, String str) {
        // Ids other than 0 to 2 run the default handler.
        switch (this.$r8$classId) {
            case 0:
                this.f$0.runOnUiThread(new ChatViewActivityTask(this.f$0, z, this.f$1, 0));
                return;
            case 1:
                this.f$0.runOnUiThread(new ChatViewActivityTask(this.f$0, z, this.f$1, 1));
                return;
            case 2:
                this.f$0.runOnUiThread(new ChatViewActivityTask(this.f$0, z, this.f$1, 2));
                return;
            default:
                this.f$0.runOnUiThread(new ChatViewActivityTask(this.f$0, z, this.f$1, 3));
                return;
        }
    }
}
