package com.valrorio.fireChat;

import rx.Subscriber;

/**
 * Reply of the group rename upload: FireChatSharedRunnable shows a failure (id 3) or,
 * with status 200, writes the new name and picture to the group (id 4), on the UI thread.
 */
class GroupProfileActivityGroupNameSubscriber extends Subscriber<String> {
    public final GroupProfileActivity outer;

    public GroupProfileActivityGroupNameSubscriber(GroupProfileActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        outer.runOnUiThread(() -> outer.tools.stopLoading());
        outer.runOnUiThread(new FireChatSharedRunnable(this, e, 3));
    }

    @Override
    public void onNext(String response) {
        outer.runOnUiThread(() -> outer.tools.stopLoading());
        outer.runOnUiThread(new FireChatSharedRunnable(this, response, 4));
    }
}
