/*
 * Posted when a pull-to-refresh should end. It reaches the screen's swipeRefreshChat through the
 * refresh listener object it holds and turns the spinner off.
 */
package com.valrorio.fireChat;

import com.valrorio.askPermission.PermissionHandler;

/**
 * Clears the pull-to-refresh spinner. Variant 0 targets the single chat screen and any other value
 * targets the group chat screen.
 */
public final class FireChatRefreshEndRunnable implements Runnable {
    // 0 stops refreshing on the single chat screen, otherwise on the group chat screen
    public final int variant;
    /**
     * Must be a FireChatViewActivityRefreshListener for variant 0 and a
     * FireChatGroupViewActivityRefreshListener otherwise, or the cast in run throws
     * ClassCastException.
     */
    public final Object handler;

    public FireChatRefreshEndRunnable(Object handler, int variant) {
        this.variant = variant;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                ((FireChatViewActivityRefreshListener) handler).activity.swipeRefreshChat.setRefreshing(false);
                return;
            default:
                ((FireChatGroupViewActivityRefreshListener) handler).activity.swipeRefreshChat.setRefreshing(false);
                return;
        }
    }
}
