package com.valrorio.chat.fragment;

import rx.Observer;

/**
 * The recent chats' reply observer: RecentChatReplyRunnable (id 2) lists
 * the reply in its fragment.
 */
abstract class RecentMemberChatFragment$2 implements Observer<String> {
    public final RecentMemberChatFragment fragment;

    RecentMemberChatFragment$2(RecentMemberChatFragment fragment) {
        this.fragment = fragment;
    }
}
