/*
 * A click listener built for each reply preview row. It captures the row position and the message
 * when it is created. On a tap it passes them to onReplyMessageClick on the adapter's ChatDelete
 * callback.
 */
package com.valrorio.chat.adaptor;

import android.view.View;

import com.valrorio.networkResponce.ChatResponse;

/**
 * Forwards a tap on a reply preview to the adapter's ChatDelete callback, together with the
 * position and message captured when the listener was made.
 */
class GroupReplyMessageClickListener implements View.OnClickListener {
    public final ChatViewGroupAdapter adapter;
    public final ChatResponse.Chat chatMsg;
    /**
     * Fixed at creation. If rows move without being bound again, this still holds the old index.
     */
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatViewGroupAdapter.ChatDelete chatDelete = this.adapter.chatDelete;
        // The callback is read at click time, not at construction, so one set later still gets the
        // event; while it is null the tap does nothing.
        if (chatDelete != null) {
            chatDelete.onReplyMessageClick(this.position, this.chatMsg);
        }
    }

    public GroupReplyMessageClickListener(int i, ChatViewGroupAdapter chatViewGroupAdapter, ChatResponse.Chat chat) {
        this.adapter = chatViewGroupAdapter;
        this.position = i;
        this.chatMsg = chat;
    }
}
