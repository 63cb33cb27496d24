/*
 * Single-method callback that MessageSwipeController invokes after each completed swipe.
 */
package com.valrorio.chat.messageSwipe;

/**
 * Told the adapter position of a message swiped to the side, so the screen can quote it in a
 * reply.
 */
public interface SwipeControllerActions {
    void showReplyUI(int position);
}
