package com.valrorio.fireChat;

/**
 * Pull-to-refresh of the one-to-one chat: GroupProfileCallbacks (kind 0) shows the spinner and
 * FireChatRefreshEndRunnable ends it; the list itself follows the store live.
 */
class FireChatViewActivityRefreshListener {
    public final FireChatViewActivity activity;

    public FireChatViewActivityRefreshListener(FireChatViewActivity activity) {
        this.activity = activity;
    }
}
