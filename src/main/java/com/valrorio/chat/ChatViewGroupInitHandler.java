package com.valrorio.chat;

/**
 * The group chat screen as ChatViewRefreshMenuListener (any id but 0) and ChatMainRefreshRunnable
 * (id 3) reach it.
 */
final class ChatViewGroupInitHandler {
    public final ChatViewGroupActivity activity;

    ChatViewGroupInitHandler(ChatViewGroupActivity activity) {
        this.activity = activity;
    }
}
