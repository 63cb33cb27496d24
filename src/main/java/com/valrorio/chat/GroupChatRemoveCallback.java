/*
 * Receives the server reply to a group message delete and hands the reply text and the row
 * position to a ChatRemoveRunnable on the UI thread.
 */
package com.valrorio.chat;

import android.app.Activity;


import android.util.Log;

import rx.Subscriber;

/**
 * Handles the delete reply for one message, keeping its adapter position for the UI update.
 */
class GroupChatRemoveCallback extends Subscriber {
    public final GroupChatUpdateCallback parent;
    public final int position;

    public GroupChatRemoveCallback(GroupChatUpdateCallback outer, int position) {
        this.parent = outer;
        this.position = position;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable throwable) {
        // Errors are only logged; the list is left unchanged.
        Log.e("retrofitCall", "onError: " + throwable.getMessage());
    }

    @Override
    public final void onNext(Object obj) {
        // The cast assumes the delete call emits a String; any other type throws
        // ClassCastException here.
        String response = (String) obj;
        // Two hops: the update callback's parent is the response callback, and its activity is the
        // group screen.
        Activity activity = this.parent.parent.activity;
        // The reply arrives on a background thread, so the UI change is posted to the main thread.
        activity.runOnUiThread(new ChatRemoveRunnable(this, response, this.position, 1));
    }
}
