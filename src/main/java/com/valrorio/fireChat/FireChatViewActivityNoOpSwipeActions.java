/*
 * Supplies SwipeControllerActions whose showReplyUI ignores its int argument, so a swipe brings up
 * no reply UI.
 */
package com.valrorio.fireChat;

import com.valrorio.chat.messageSwipe.SwipeControllerActions;

class FireChatViewActivityNoOpSwipeActions implements SwipeControllerActions {
    @Override
    public final void showReplyUI(int i) {
    }

    public FireChatViewActivityNoOpSwipeActions() {
    }
}
