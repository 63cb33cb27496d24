package com.valrorio.chat;

import rx.Subscriber;

/**
 * Subscriber for one chat load of the single chat screen: the reply goes to ChatResponseRunnable
 * with the load mode, an error to ChatViewActivityResponseRunnable (id 8), both on the UI thread.
 */
class ChatResponseCallback extends Subscriber<String> {
    public final ChatViewActivity activity;
    public final String isUpdate;

    ChatResponseCallback(ChatViewActivity activity, String isUpdate) {
        this.activity = activity;
        this.isUpdate = isUpdate;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.runOnUiThread(new ChatViewActivityResponseRunnable(this, e, 8));
    }

    @Override
    public void onNext(String s) {
        activity.runOnUiThread(new ChatResponseRunnable(this, s, isUpdate));
    }
}
