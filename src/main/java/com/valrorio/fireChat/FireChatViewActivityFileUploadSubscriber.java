/*
 * Receives the encrypted reply of a file upload. onNext clears the activity's temporary file list
 * and posts FireChatViewActivityFileUploadRunnable to the UI thread; onError logs through
 * FireChatErrorLogRunnable with id 1 and stops loading.
 */
package com.valrorio.fireChat;

import rx.Subscriber;

/**
 * Reply of a file upload: FireChatViewActivityFileUploadRunnable sends one message of msgType per stored file.
 */
class FireChatViewActivityFileUploadSubscriber extends Subscriber<String> {
    public final FireChatViewActivity activity;
    /**
     * The message type applied to every file in the reply.
     */
    public final String msgType;

    public FireChatViewActivityFileUploadSubscriber(FireChatViewActivity activity, String msgType) {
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
        activity.filePathstemp.clear();
        activity.runOnUiThread(new FireChatViewActivityFileUploadRunnable(this, encData));
    }
}
