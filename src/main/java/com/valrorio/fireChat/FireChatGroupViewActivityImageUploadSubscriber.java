/*
 * Rx subscriber for the group image upload. Each emitted encrypted reply string is handed to the
 * UI thread inside an image upload runnable. An error posts an error log runnable of kind 1 and
 * then a loading stop, both on the UI thread and in that order.
 */
package com.valrorio.fireChat;

import com.valrorio.chat.adaptor.ChatImageHelper;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * Reply of the group's image upload: FireChatGroupViewActivityImageUploadRunnable sends one image message per
 * stored file, with the caption of the same position in paths.
 */
class FireChatGroupViewActivityImageUploadSubscriber extends Subscriber<String> {
    public final FireChatGroupViewActivity activity;
    public final ArrayList<ChatImageHelper> paths;

    public FireChatGroupViewActivityImageUploadSubscriber(FireChatGroupViewActivity activity, ArrayList<ChatImageHelper> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    /**
     * Nothing happens on completion; loading is ended either by the runnable or by onError.
     */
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
        activity.runOnUiThread(new FireChatGroupViewActivityImageUploadRunnable(this, encData));
    }
}
