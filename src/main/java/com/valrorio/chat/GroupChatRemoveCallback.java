package com.valrorio.chat;

import android.app.Activity;


import android.util.Log;

import rx.Subscriber;

/**
 * Handles the delete reply for one message, keeping its adapter position for the UI update.
 */
class GroupChatRemoveCallback extends Subscriber {
    public final GroupChatUpdateCallback this$2;
    public final int val$pos;

    public GroupChatRemoveCallback(GroupChatUpdateCallback outer, int position) {
        this.this$2 = outer;
        this.val$pos = position;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable th) {
        // Errors are only logged; the list is left unchanged.
        Log.e("retrofitCall", "onError: " + th.getMessage());
    }

    @Override
    public final void onNext(Object obj) {
        String str = (String) obj;
        Activity activity = this.this$2.this$1.this$0;
        // The reply arrives on a background thread, so the UI change is posted to the main thread.
        activity.runOnUiThread(new ChatRemoveRunnable(this, str, this.val$pos, 1));
    }
}
