package com.valrorio.fireChat;

/**
 * Runnable holding only a string, no activity, so it calls static handlers; id 0 runs the first,
 * any other id the second.
 */
public final class FireChatGroupViewActivityTopicRunnable implements Runnable {
    public final int classId;
    public final String topic;

    public FireChatGroupViewActivityTopicRunnable(String topic, int classId) {
        this.classId = classId;
        this.topic = topic;
    }

    public final void run() {
        int i = this.classId;
        String str = this.topic;
        switch (i) {
            case 0:
                FireChatGroupViewActivity.logSubscribed(str);
                return;
            default:
                FireChatGroupViewActivity.logUnsubscribed(str);
                return;
        }
    }
}
