/*
 * Routes a click on a chat message to one of three static handlers on ChatDataAdapter. It passes
 * along the adapter, the ChatData and the clicked view. The handler is chosen by the id fixed at
 * construction.
 */
package com.valrorio.fireChat.adapter;

import android.view.View;

import com.valrorio.fireChat.model.ChatData;

public final class ChatDataAdapterClickListener implements View.OnClickListener {
    // Selects which of the adapter's click handlers runs for the message
    public final int handlerId;
    public final ChatDataAdapter adapter;
    public final ChatData chatData;

    public ChatDataAdapterClickListener(ChatDataAdapter adapter, ChatData chatData, int handlerId) {
        this.handlerId = handlerId;
        this.adapter = adapter;
        this.chatData = chatData;
    }

    @Override
    public final void onClick(View v) {
        switch (this.handlerId) {
            case 0:
                ChatDataAdapter.onMyImageClick(this.adapter, this.chatData, v);
                return;
            case 1:
                ChatDataAdapter.onOtherImageClick(this.adapter, this.chatData, v);
                return;
            // Any id other than 0 or 1, including negative values, runs the document-link handler.
            default:
                ChatDataAdapter.onDocLinkClick(this.adapter, this.chatData, v);
                return;
        }
    }
}
