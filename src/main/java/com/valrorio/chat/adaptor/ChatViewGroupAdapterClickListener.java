/*
 * Sends a view click to one of seven ChatViewGroupAdapter handlers, chosen by a numeric selector
 * fixed at construction. The listener carries the adapter and the chat message it was built for,
 * and passes that message and the clicked view on. The adapter method does all the work.
 */
package com.valrorio.chat.adaptor;

import android.view.View;

import com.valrorio.networkResponce.ChatResponse;

public final class ChatViewGroupAdapterClickListener implements View.OnClickListener {
    public final int classId;
    public final ChatViewGroupAdapter adapter;
    public final ChatResponse.Chat chat;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The selector maps 0 to the location direction handler and 1 to 5 to the image and
        // document handlers in order. For example, classId 3 calls onDocumentClick.
        switch (this.classId) {
            case 0:
                this.adapter.onLocationDirectionClick(this.chat, view);
                return;
            case 1:
                this.adapter.onChatImageClick(this.chat, view);
                return;
            case 2:
                this.adapter.onChatImageTap(this.chat, view);
                return;
            case 3:
                this.adapter.onDocumentClick(this.chat, view);
                return;
            case 4:
                this.adapter.onDocumentItemClick(this.chat, view);
                return;
            case 5:
                this.adapter.onDocumentDownloadClick(this.chat, view);
                return;
            // Every other value, such as 6, -1 or 42, falls here, so an out-of-range id still
            // triggers the location handler instead of doing nothing.
            default:
                this.adapter.onMyLocationClick(this.chat, view);
                return;
        }
    }

    /**
     * The first argument is the selector, and it is kept unchecked.
     */
    public ChatViewGroupAdapterClickListener(int i, ChatViewGroupAdapter chatViewGroupAdapter, ChatResponse.Chat chat) {
        this.classId = i;
        this.adapter = chatViewGroupAdapter;
        this.chat = chat;
    }
}
