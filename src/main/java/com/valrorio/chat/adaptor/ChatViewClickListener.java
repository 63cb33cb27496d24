/*
 * Forwards a click on a chat item to one of seven ChatViewAdapter handlers, chosen by an integer
 * code fixed at construction. Each handler receives the chat entry captured when the listener was
 * built together with the clicked view.
 */
package com.valrorio.chat.adaptor;

import android.view.View;

import com.valrorio.networkResponce.ChatResponse;

public final class ChatViewClickListener implements View.OnClickListener {
    /**
     * Dispatch code: 0 to 5 map to the explicit cases. Any other value falls to the default; for
     * example 6 or -1 both call onMyLocationClick, and 3 calls onOtherDocClick.
     */
    public final int classId;
    public final ChatViewAdapter adapter;
    /**
     * The chat entry is captured at construction and passed to whichever handler runs.
     */
    public final ChatResponse.Chat chat;

    /**
     * The first argument becomes classId; the same listener class serves every click kind, so the
     * caller picks the behaviour with this code.
     */
    public ChatViewClickListener(int i, ChatViewAdapter chatViewAdapter, ChatResponse.Chat chat) {
        this.classId = i;
        this.adapter = chatViewAdapter;
        this.chat = chat;
    }

    @Override
    public final void onClick(View view) {
        // classId selects which adapter click handler this listener forwards to
        switch (this.classId) {
            case 0:
                this.adapter.onMyImageClick(this.chat, view);
                return;
            case 1:
                this.adapter.onAdminImageClick(this.chat, view);
                return;
            case 2:
                this.adapter.onMyDocClick(this.chat, view);
                return;
            case 3:
                this.adapter.onOtherDocClick(this.chat, view);
                return;
            case 4:
                this.adapter.onOtherDocClickSecond(this.chat, view);
                return;
            case 5:
                this.adapter.onLocationClick(this.chat, view);
                return;
            default:
                // Also reached by any out-of-range code, not only 6.
                this.adapter.onMyLocationClick(this.chat, view);
                return;
        }
    }
}
