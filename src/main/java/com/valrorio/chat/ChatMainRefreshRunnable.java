package com.valrorio.chat;

/**
 * Posted 2.5 s after a chat screen starts a refresh: ends its pull-to-refresh spinner. classId
 * tells what target is: 1 ChatViewActivityInitHandler, 2 ChatViewActivity.AnonymousClass3, 3
 * ChatViewGroupInitHandler, any other ChatViewGroupActivity.AnonymousClass3.
 */
final class ChatMainRefreshRunnable implements Runnable {
    private final Object target;
    private final int classId;

    ChatMainRefreshRunnable(Object target, int classId) {
        this.target = target;
        this.classId = classId;
    }

    @Override
    public void run() {
        switch (classId) {
            case 1:
                ((ChatViewActivityInitHandler) target).activity.swipeRefreshChat.setRefreshing(false);
                return;
            case 2:
                ((ChatViewActivity.AnonymousClass3) target).outer.swipeRefreshChat.setRefreshing(false);
                return;
            case 3:
                ((ChatViewGroupInitHandler) target).activity.swipeRefreshChat.setRefreshing(false);
                return;
            default:
                ((ChatViewGroupActivity.AnonymousClass3) target).outer.swipeRefreshChat.setRefreshing(false);
        }
    }
}
