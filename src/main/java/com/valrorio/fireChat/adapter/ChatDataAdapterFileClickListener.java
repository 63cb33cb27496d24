/*
 * Sends a click on a stored document to one of two static handlers on ChatDataAdapter. It passes
 * the adapter, the file and the clicked view. The id fixed at construction chooses which handler
 * runs.
 */
package com.valrorio.fireChat.adapter;

import android.view.View;

import java.io.File;

public final class ChatDataAdapterFileClickListener implements View.OnClickListener {
    // Selects which of the adapter's file click handlers runs
    public final int handlerId;
    public final ChatDataAdapter adapter;
    public final File file;

    public ChatDataAdapterFileClickListener(ChatDataAdapter adapter, File file, int handlerId) {
        this.handlerId = handlerId;
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public final void onClick(View v) {
        switch (this.handlerId) {
            case 0:
                ChatDataAdapter.onMyStoredDocClick(this.adapter, this.file, v);
                return;
            // Every id except 0, negatives included, runs the handler for other users' stored
            // documents.
            default:
                ChatDataAdapter.onOtherStoredDocClick(this.adapter, this.file, v);
                return;
        }
    }
}
