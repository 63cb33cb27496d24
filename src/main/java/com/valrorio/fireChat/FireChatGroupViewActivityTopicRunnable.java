/*
 * Reports a topic change for the group screen. It passes the stored topic to the activity's static
 * logSubscribed for id 0, or to logUnsubscribed for any other id, and needs no activity instance
 * to do so.
 */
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
        switch (this.classId) {
            case 0:
                FireChatGroupViewActivity.logSubscribed(this.topic);
                return;
            default:
                FireChatGroupViewActivity.logUnsubscribed(this.topic);
                return;
        }
    }
}
