/*
 * A single Runnable type that calls one of five static FireChatViewActivity handlers, passing only
 * the stored activity. The handler is chosen by the classId fixed at construction.
 */
package com.valrorio.fireChat;

public final class FireChatViewActivityUiRunnable
        implements Runnable {
    public final int classId;
    public final FireChatViewActivity activity;

    public FireChatViewActivityUiRunnable(FireChatViewActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 0 calls showEmojiPanel, 1 onKeyboardBack, 2 onMessagesChanged and 3 onMessagesError. Any
        // other value, such as 4 or -1, calls onTypingStopped.
        switch (this.classId) {
            case 0:
                FireChatViewActivity.showEmojiPanel(this.activity);
                return;
            case 1:
                FireChatViewActivity.onKeyboardBack(this.activity);
                return;
            case 2:
                FireChatViewActivity.onMessagesChanged(this.activity);
                return;
            case 3:
                FireChatViewActivity.onMessagesError(this.activity);
                return;
            default:
                FireChatViewActivity.onTypingStopped(this.activity);
                return;
        }
    }
}
