package com.valrorio.chat;

/**
 * Runnable carrying only the activity; classId selects one of seven methods, with ids 0 to 5
 * explicit and every other id going to the default.
 */
public final class ChatViewActivityRunnable implements Runnable {
    public final int classId;
    public final ChatViewActivity activity;

    public ChatViewActivityRunnable(ChatViewActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                this.activity.getFcmData();
                return;
            case 1:
                this.activity.markAllRead();
                return;
            case 2:
                this.activity.onPhotoResult();
                return;
            case 3:
                this.activity.onGalleryResult();
                return;
            case 4:
                this.activity.onFileResult();
                return;
            case 5:
                this.activity.showEmojiPanel();
                return;
            default:
                this.activity.showEmojiKeyboardIcon();
                return;
        }
    }
}
