package com.valrorio.chat;

import android.util.Log;

import rx.Subscriber;

/**
 * Delete reply for one message of the single chat: ChatRemoveRunnable (id 0) drops the row at
 * position on the UI thread. Errors are only logged.
 */
class ChatRemoveCallback extends Subscriber<String> {
    public final ChatUpdateCallback parent;
    public final int position;

    ChatRemoveCallback(ChatUpdateCallback parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("retrofitCall", "onError: " + e.getMessage());
    }

    @Override
    public void onNext(String s) {
        parent.parent.activity.runOnUiThread(new ChatRemoveRunnable(this, s, position, 0));
    }
}
