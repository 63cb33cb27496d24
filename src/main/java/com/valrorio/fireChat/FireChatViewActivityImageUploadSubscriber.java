/*
 * Receives the encrypted reply of an image upload and hands it to
 * FireChatViewActivityImageUploadRunnable on the UI thread. onError logs with
 * FireChatErrorLogRunnable id 1 and stops loading, as two separate UI posts.
 */
package com.valrorio.fireChat;

import com.valrorio.chat.adaptor.ChatImageHelper;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * Reply of the image upload: FireChatViewActivityImageUploadRunnable sends one image message per stored file,
 * with the caption of the same position in paths.
 */
class FireChatViewActivityImageUploadSubscriber extends Subscriber<String> {
    public final FireChatViewActivity activity;
    /**
     * The images picked for this upload; the runnable reads their captions by the index of each
     * stored file.
     */
    public final ArrayList<ChatImageHelper> paths;

    public FireChatViewActivityImageUploadSubscriber(FireChatViewActivity activity, ArrayList<ChatImageHelper> paths) {
        this.activity = activity;
        this.paths = paths;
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
        activity.runOnUiThread(new FireChatViewActivityImageUploadRunnable(this, encData));
    }
}
