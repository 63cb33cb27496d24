/*
 * Posted to the UI thread or to a Handler by the group chat screen. Each instance runs one static
 * UI step of FireChatGroupViewActivity on the stored activity: the emoji panel, the keyboard's
 * return, a message list change or error, or the mute title.
 */
package com.valrorio.fireChat;

/**
 * One Runnable class serves five different tasks; the int given at construction picks which static
 * method of FireChatGroupViewActivity runs.
 */
public final class FireChatGroupViewActivityUiRunnable implements Runnable {
    public final int classId;
    /**
     * Held by the runnable until it runs, which can be after a Handler delay.
     */
    public final FireChatGroupViewActivity activity;

    public FireChatGroupViewActivityUiRunnable(FireChatGroupViewActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    public final void run() {
        switch (this.classId) {
            case 0:
                FireChatGroupViewActivity.showEmojiPanel(this.activity);
                return;
            case 1:
                FireChatGroupViewActivity.onKeyboardBack(this.activity);
                return;
            case 2:
                FireChatGroupViewActivity.onMessagesChanged(this.activity);
                return;
            case 3:
                FireChatGroupViewActivity.onMessagesError(this.activity);
                return;
            // Any id other than 0 to 3 falls through to this last method, so a mistyped id
            // silently runs it.
            default:
                FireChatGroupViewActivity.showMuteTitle(this.activity);
                return;
        }
    }
}
