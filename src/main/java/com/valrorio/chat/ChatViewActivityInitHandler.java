package com.valrorio.chat;

/**
 * The single chat screen as ChatViewRefreshMenuListener (id 0) and ChatMainRefreshRunnable (id 1)
 * reach it.
 */
final class ChatViewActivityInitHandler {
    public final ChatViewActivity activity;

    ChatViewActivityInitHandler(ChatViewActivity activity) {
        this.activity = activity;
    }
}
