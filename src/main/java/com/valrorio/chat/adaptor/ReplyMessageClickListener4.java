/*
 * Forwards a reply message click to chatDelete.onReplyMessageClick with the position and chat
 * captured at construction, and does nothing while the callback is null.
 */
package com.valrorio.chat.adaptor;

import android.view.View;

import com.valrorio.networkResponce.ChatResponse;

class ReplyMessageClickListener4 implements View.OnClickListener {
    public final ChatViewAdapter adapter;
    public final ChatResponse.Chat chatMsg;
    public final int position;

    /**
     * The values stored here are fixed for the listener's lifetime, so the position is the one
     * given when it was created.
     */
    public ReplyMessageClickListener4(int i, ChatViewAdapter chatViewAdapter, ChatResponse.Chat chat) {
        this.adapter = chatViewAdapter;
        this.position = i;
        this.chatMsg = chat;
    }

    @Override
    public final void onClick(View view) {
        // Skipping a null callback keeps a tap from throwing before the callback has been set.
        if (this.adapter.chatDelete != null) {
            this.adapter.chatDelete.onReplyMessageClick(this.position, this.chatMsg);
        }
    }
}
