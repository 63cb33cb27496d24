/*
 * Subscriber for the group chat list request; it moves both outcomes onto the group activity's UI
 * thread through ChatViewActivityResponseRunnable.
 */
package com.valrorio.chat;

import rx.Subscriber;

/**
 * Subscriber for the chat list load; both outcomes are moved to the UI thread.
 */
class GroupChatResponseCallback extends Subscriber {
    public final ChatViewGroupActivity activity;

    public GroupChatResponseCallback(ChatViewGroupActivity chatViewGroupActivity) {
        this.activity = chatViewGroupActivity;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable throwable) {
        // Ids 13 and 14 pick the error and success branches of the shared lambda.
        this.activity.runOnUiThread(new ChatViewActivityResponseRunnable(this, throwable, 13));
    }

    @Override
    public final void onNext(Object obj) {
        // The reply must be a String; any other item type throws ClassCastException here, before
        // anything reaches the UI thread.
        this.activity.runOnUiThread(new ChatViewActivityResponseRunnable(this, (String) obj, 14));
    }
}
