package com.valrorio.chat;

import android.view.View;

/**
 * Click listener that sends the tapped view to one of four ChatViewActivity handlers, with ids 3
 * and above using the default.
 */
public final class ChatViewActivityClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ChatViewActivity f$0;

    public ChatViewActivityClickListener(ChatViewActivity chatViewActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = chatViewActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.onBackArrowClick(view);
                return;
            case 1:
                this.f$0.onUserPicClick(view);
                return;
            case 2:
                this.f$0.onUserNameClick(view);
                return;
            default:
                this.f$0.onEmojiIconClick(view);
                return;
        }
    }
}
