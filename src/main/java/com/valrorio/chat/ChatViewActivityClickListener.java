/*
 * Routes a click to one of four ChatViewActivity handlers, picked by the classId fixed at
 * construction, so one listener class can serve the back arrow, user picture, user name and emoji
 * icon.
 */
package com.valrorio.chat;

import android.view.View;

public final class ChatViewActivityClickListener implements View.OnClickListener {
    public final int classId;
    public final ChatViewActivity activity;

    public ChatViewActivityClickListener(ChatViewActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                this.activity.onBackArrowClick(view);
                return;
            case 1:
                this.activity.onUserPicClick(view);
                return;
            case 2:
                this.activity.onUserNameClick(view);
                return;
            // Any id other than 0, 1 or 2, including negative ids, reaches the emoji icon handler.
            default:
                this.activity.onEmojiIconClick(view);
                return;
        }
    }
}
