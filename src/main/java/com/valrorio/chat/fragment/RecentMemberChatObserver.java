/*
 * Abstract base for an RxJava Observer of String values; it holds a final reference to the
 * RecentMemberChatFragment it serves.
 */
package com.valrorio.chat.fragment;

import rx.Observer;

/**
 * The recent chats' reply observer: RecentChatReplyRunnable (id 2) lists
 * the reply in its fragment.
 */
abstract class RecentMemberChatObserver implements Observer<String> {
    public final RecentMemberChatFragment fragment;

    RecentMemberChatObserver(RecentMemberChatFragment fragment) {
        this.fragment = fragment;
    }
}
