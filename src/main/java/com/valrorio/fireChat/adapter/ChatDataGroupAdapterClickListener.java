/*
 * Routes a click to one of three static ChatDataGroupAdapter handlers. It passes along the adapter
 * and the ChatData captured at construction, and actionId picks the handler.
 */
package com.valrorio.fireChat.adapter;

import android.view.View;

import com.valrorio.fireChat.model.ChatData;

public final class ChatDataGroupAdapterClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick. Only 0 and 1 have their own branches.
     */
    public final int actionId;
    public final ChatDataGroupAdapter adapter;
    public final ChatData chatData;

    public ChatDataGroupAdapterClickListener(ChatDataGroupAdapter adapter, ChatData chatData, int actionId) {
        this.actionId = actionId;
        this.adapter = adapter;
        this.chatData = chatData;
    }

    @Override
    public final void onClick(View view) {
        // actionId 0 calls onMyImageClick and 1 calls onOtherImageClick. Any other value, for
        // example 2 or -1, calls onDocLinkClick.
        int i = this.actionId;
        if (i == 0) {
            ChatDataGroupAdapter.onMyImageClick(this.adapter, this.chatData, view);
        } else if (i != 1) {
            ChatDataGroupAdapter.onDocLinkClick(this.adapter, this.chatData, view);
        } else {
            ChatDataGroupAdapter.onOtherImageClick(this.adapter, this.chatData, view);
        }
    }
}
