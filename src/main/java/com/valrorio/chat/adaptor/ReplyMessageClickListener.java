/*
 * Reports a tap on a reply message to the adapter's chatDelete callback, passing the position and
 * chat entry captured at construction. When chatDelete is null, the click does nothing.
 */
package com.valrorio.chat.adaptor;

import android.view.View;

import com.valrorio.networkResponce.ChatResponse;

class ReplyMessageClickListener implements View.OnClickListener {
    public final ChatViewAdapter adapter;
    public final ChatResponse.Chat chatMsg;
    public final int position;

    /**
     * The int argument is stored as position and passed on unchanged; it is not used to choose a
     * handler.
     */
    public ReplyMessageClickListener(int i, ChatViewAdapter chatViewAdapter, ChatResponse.Chat chat) {
        this.adapter = chatViewAdapter;
        this.position = i;
        this.chatMsg = chat;
    }

    @Override
    public final void onClick(View view) {
        // chatDelete is read at click time, so a callback set or cleared after this listener was
        // created still takes effect.
        if (this.adapter.chatDelete != null) {
            this.adapter.chatDelete.onReplyMessageClick(this.position, this.chatMsg);
        }
    }
}
