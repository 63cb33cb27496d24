package com.valrorio.chat;

/**
 * Runnable that calls back into ChatViewActivity with a captured flag and number, chosen by
 * $r8$classId.
 */
public final class ChatViewActivityTask implements Runnable {
    public final int $r8$classId;
    public final ChatViewActivity f$0;
    public final boolean f$1;
    public final int f$2;

    /**
     * The last argument is the id and the third is stored as f$2; keep this order when adding call
     * sites.
     */
    public ChatViewActivityTask(ChatViewActivity chatViewActivity, boolean z, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = chatViewActivity;
        this.f$1 = z;
        this.f$2 = i;
    }

    @Override
    public final void run() {
        // Ids above 2, or negative ones, run the default handler.
        switch (this.$r8$classId) {
            case 0:
                this.f$0.uploadFinished(this.f$1, this.f$2);
                return;
            case 1:
                this.f$0.uploadFinished(this.f$1, this.f$2);
                return;
            case 2:
                this.f$0.uploadFinished(this.f$1, this.f$2);
                return;
            default:
                this.f$0.uploadFinished(this.f$1, this.f$2);
                return;
        }
    }
}
