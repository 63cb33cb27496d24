/*
 * Receives the encoded reply of a group file upload. onNext empties filePathstemp, then posts the
 * upload runnable with the reply and the msgType given at construction. onError posts the error
 * log runnable with id 1, followed by a task that stops loading.
 */
package com.valrorio.fireChat;

import rx.Subscriber;

/**
 * Reply of a group file upload: FireChatGroupViewActivityFileUploadRunnable sends one
 * message of msgType per stored file.
 */
class FireChatGroupViewActivityFileUploadSubscriber extends Subscriber<String> {
    public final FireChatGroupViewActivity activity;
    public final String msgType;

    public FireChatGroupViewActivityFileUploadSubscriber(FireChatGroupViewActivity activity, String msgType) {
        this.activity = activity;
        this.msgType = msgType;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.runOnUiThread(new FireChatErrorLogRunnable(e, 1));
        activity.runOnUiThread(() -> activity.tools.stopLoading());
    }

    @Override
    public void onNext(String encData) {
        // The list is cleared before the runnable is even queued, so the picks are gone by the
        // time the messages are sent.
        activity.filePathstemp.clear();
        activity.runOnUiThread(new FireChatGroupViewActivityFileUploadRunnable(this, encData, msgType));
    }
}
