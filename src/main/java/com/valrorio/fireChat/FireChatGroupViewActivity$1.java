package com.valrorio.fireChat;

/**
 * Pull-to-refresh of the group chat: GroupProfileCallbacks (kind 1) shows the spinner and
 * FireChatRefreshEndRunnable ends it; the list itself follows the store live.
 */
class FireChatGroupViewActivity$1 {
    public final FireChatGroupViewActivity activity;

    public FireChatGroupViewActivity$1(FireChatGroupViewActivity activity) {
        this.activity = activity;
    }
}
