/*
 * Holds the group activity so that refresh callbacks can reach its swipeRefreshChat; the class has
 * no behavior of its own.
 */
package com.valrorio.fireChat;

/**
 * Pull-to-refresh of the group chat: GroupProfileCallbacks (kind 1) shows the spinner and
 * FireChatRefreshEndRunnable ends it; the list itself follows the store live.
 */
class FireChatGroupViewActivityRefreshListener {
    public final FireChatGroupViewActivity activity;

    public FireChatGroupViewActivityRefreshListener(FireChatGroupViewActivity activity) {
        this.activity = activity;
    }
}
