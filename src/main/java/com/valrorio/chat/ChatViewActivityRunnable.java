package com.valrorio.chat;

/**
 * Runnable carrying only the activity; $r8$classId selects one of seven methods, with ids 0 to 5
 * explicit and every other id going to the default.
 */
public final class ChatViewActivityRunnable implements Runnable {
    public final int $r8$classId;
    public final ChatViewActivity f$0;

    public ChatViewActivityRunnable(ChatViewActivity chatViewActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = chatViewActivity;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.getFcmData();
                return;
            case 1:
                this.f$0.markAllRead();
                return;
            case 2:
                this.f$0.onPhotoResult();
                return;
            case 3:
                this.f$0.onGalleryResult();
                return;
            case 4:
                this.f$0.onFileResult();
                return;
            case 5:
                this.f$0.showEmojiPanel();
                return;
            default:
                this.f$0.showEmojiKeyboardIcon();
                return;
        }
    }
}
