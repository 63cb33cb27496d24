package com.valrorio.fireChat.adapter;

import android.view.View;

import com.downloader.OnDownloadListener;

import java.io.File;

/**
 * Opens a downloaded document through the chatInterFace of whichever adapter owns the given
 * download listener.
 */
public final class ChatDataAdapterDocClickListener implements View.OnClickListener {
    // Selects which download listener (and so which adapter) owns the document
    public final int handlerId;
    public final OnDownloadListener listener;
    public final File file;

    public ChatDataAdapterDocClickListener(OnDownloadListener listener, File file, int handlerId) {
        this.handlerId = handlerId;
        this.listener = listener;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        // The id must match the listener's concrete class: 0 and 1 expect ChatDataAdapter
        // listeners, 2 and the default expect ChatDataGroupAdapter listeners. A mismatch throws
        // ClassCastException.
        switch (this.handlerId) {
            case 0: {
                ChatDataAdapter.AnonymousClass12 downloadListener = (ChatDataAdapter.AnonymousClass12) this.listener;
                // With no chatInterFace set, the click is ignored.
                if (downloadListener.this$0.chatInterFace != null) {
                    downloadListener.this$0.chatInterFace.onDocClick(this.file.getPath());
                }
                return;
            }
            case 1: {
                ChatDataAdapter.AnonymousClass20 downloadListener = (ChatDataAdapter.AnonymousClass20) this.listener;
                if (downloadListener.this$0.chatInterFace != null) {
                    downloadListener.this$0.chatInterFace.onDocClick(this.file.getPath());
                }
                return;
            }
            case 2: {
                ChatDataGroupAdapter.AnonymousClass12 downloadListener = (ChatDataGroupAdapter.AnonymousClass12) this.listener;
                if (downloadListener.this$0.chatInterFace != null) {
                    downloadListener.this$0.chatInterFace.onDocClick(this.file.getPath());
                }
                return;
            }
            // Every id above 2 lands here and must carry a ChatDataGroupAdapter.AnonymousClass20 listener.
            default: {
                ChatDataGroupAdapter.AnonymousClass20 downloadListener = (ChatDataGroupAdapter.AnonymousClass20) this.listener;
                if (downloadListener.this$0.chatInterFace != null) {
                    downloadListener.this$0.chatInterFace.onDocClick(this.file.getPath());
                }
                return;
            }
        }
    }
}
