/*
 * Holds the recent groups fragment so that RecentChatReplyRunnable, after casting its observer to
 * this type, can update that fragment's views.
 */
package com.valrorio.chat.fragment;

import rx.Observer;

/**
 * The recent groups' reply observer: RecentChatReplyRunnable (id 1)
 * lists the reply in its fragment.
 */
abstract class ChatGroupRecentObserver implements Observer<String> {
    public final ChatGroupRecentFragment fragment;

    ChatGroupRecentObserver(ChatGroupRecentFragment fragment) {
        this.fragment = fragment;
    }
}
