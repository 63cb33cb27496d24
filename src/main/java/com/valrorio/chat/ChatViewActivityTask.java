package com.valrorio.chat;

/**
 * Runnable that calls back into ChatViewActivity with a captured flag and number, chosen by
 * classId.
 */
public final class ChatViewActivityTask implements Runnable {
    public final int classId;
    public final ChatViewActivity activity;
    public final boolean success;
    public final int notificationId;

    /**
     * The last argument is the id and the third is stored as notificationId; keep this order when adding call
     * sites.
     */
    public ChatViewActivityTask(ChatViewActivity activity, boolean success, int notificationId, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.success = success;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        // Ids above 2, or negative ones, run the default handler.
        switch (this.classId) {
            case 0:
                this.activity.uploadFinished(this.success, this.notificationId);
                return;
            case 1:
                this.activity.uploadFinished(this.success, this.notificationId);
                return;
            case 2:
                this.activity.uploadFinished(this.success, this.notificationId);
                return;
            default:
                this.activity.uploadFinished(this.success, this.notificationId);
                return;
        }
    }
}
