/*
 * Receives the emoji list requested for the group chat. Only a non-null reply with non-null
 * categories is posted to the UI thread, as FireChatSharedRunnable with this subscriber, which
 * reaches the activity through outer. Errors are posted as FireChatErrorLogRunnable with id 0.
 */
package com.valrorio.fireChat;

import com.valrorio.networkResponce.EmojiResponse;

import rx.Subscriber;

/**
 * The emoji list fetched for the group chat: FireChatSharedRunnable (id 1) stores it
 * grouped by category and rebuilds the emoji pager.
 */
class FireChatGroupViewActivityEmojiSubscriber extends Subscriber<EmojiResponse> {
    public final FireChatGroupViewActivity outer;

    public FireChatGroupViewActivityEmojiSubscriber(FireChatGroupViewActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        outer.runOnUiThread(new FireChatErrorLogRunnable(e, 0));
    }

    @Override
    public void onNext(EmojiResponse emojiResponse) {
        if (emojiResponse != null && emojiResponse.getEmojiCategory() != null) {
            outer.runOnUiThread(new FireChatSharedRunnable(this, emojiResponse, 1));
        }
    }
}
