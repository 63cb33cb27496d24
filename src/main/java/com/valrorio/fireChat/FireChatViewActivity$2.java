package com.valrorio.fireChat;

/**
 * Pull-to-refresh of the one-to-one chat: GroupProfileCallbacks (kind 0) shows the spinner and
 * FireChatRefreshEndRunnable ends it; the list itself follows the store live.
 */
class FireChatViewActivity$2 {
    public final FireChatViewActivity activity;

    public FireChatViewActivity$2(FireChatViewActivity activity) {
        this.activity = activity;
    }
}
