package com.valrorio.chat.fragment;

import rx.Observer;

/**
 * The recent groups' reply observer: RecentChatReplyRunnable (id 1)
 * lists the reply in its fragment.
 */
abstract class ChatGroupRecentFragment$2 implements Observer<String> {
    public final ChatGroupRecentFragment fragment;

    ChatGroupRecentFragment$2(ChatGroupRecentFragment fragment) {
        this.fragment = fragment;
    }
}
