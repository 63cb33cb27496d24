/*
 * Serves several views of the chat screen with one listener class. Each instance carries a classId
 * fixed at construction, and onClick hands the click, with the activity and the clicked view, to
 * the matching static handler on FireChatViewActivity.
 */
package com.valrorio.fireChat;

import android.view.View;

/**
 * Click listener that routes clicks on the chat screen to one of four handlers by classId.
 */
public final class FireChatViewActivityClickListener implements View.OnClickListener {
    /**
     * Chosen per view when the listener is created: for example, id 1 sends clicks to
     * onUserPicClick, and id 7 falls through to onEmojiIconClick.
     */
    public final int classId;
    public final FireChatViewActivity activity;

    public FireChatViewActivityClickListener(FireChatViewActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 2 are fixed handlers; any other id runs the default handler, passing the
        // clicked view along.
        switch (this.classId) {
            case 0:
                FireChatViewActivity.onBackClick(this.activity, view);
                return;
            case 1:
                FireChatViewActivity.onUserPicClick(this.activity, view);
                return;
            case 2:
                FireChatViewActivity.onUserNameClick(this.activity, view);
                return;
            default:
                FireChatViewActivity.onEmojiIconClick(this.activity, view);
                return;
        }
    }
}
