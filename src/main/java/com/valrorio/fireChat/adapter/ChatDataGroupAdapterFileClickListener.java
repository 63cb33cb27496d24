/*
 * Routes a click on a stored document file to one of two static ChatDataGroupAdapter handlers,
 * passing the captured adapter, File and clicked view.
 */
package com.valrorio.fireChat.adapter;

import android.view.View;

import java.io.File;

public final class ChatDataGroupAdapterFileClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own branch in onClick.
     */
    public final int actionId;
    public final ChatDataGroupAdapter adapter;
    public final File file;

    public ChatDataGroupAdapterFileClickListener(ChatDataGroupAdapter adapter, File file, int actionId) {
        this.actionId = actionId;
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        // actionId 0 calls onMyStoredDocClick. Every nonzero value, such as 1 or 5, calls
        // onOtherStoredDocClick.
        if (this.actionId != 0) {
            ChatDataGroupAdapter.onOtherStoredDocClick(this.adapter, this.file, view);
        } else {
            ChatDataGroupAdapter.onMyStoredDocClick(this.adapter, this.file, view);
        }
    }
}
