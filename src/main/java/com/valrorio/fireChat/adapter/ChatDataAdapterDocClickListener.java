/*
 * Opens a downloaded document by passing its file path to the owning adapter's
 * chatInterFace.onDocClick. The stored download listener is cast by handler id: ids 0 and 1 select
 * ChatDataAdapter's listener types, and higher ids select ChatDataGroupAdapter's. The cast
 * listener's adapter field supplies the callback. Each branch differs only in which listener type
 * it casts to.
 */
package com.valrorio.fireChat.adapter;

import android.view.View;

import com.downloader.OnDownloadListener;

import java.io.File;

public final class ChatDataAdapterDocClickListener implements View.OnClickListener {
    // Selects which download listener (and so which adapter) owns the document
    public final int handlerId;
    public final OnDownloadListener listener;
    public final File file;

    /**
     * The listener's concrete type must match handlerId; a mismatch surfaces only when the view is
     * clicked, as a ClassCastException from the cast.
     */
    public ChatDataAdapterDocClickListener(OnDownloadListener listener, File file, int handlerId) {
        this.handlerId = handlerId;
        this.listener = listener;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerId) {
            case 0: {
                ChatDataAdapter.MyDocDownloadListener downloadListener = (ChatDataAdapter.MyDocDownloadListener) this.listener;
                // If no chatInterFace is set on the adapter, the click is ignored; the same check
                // appears in every branch.
                if (downloadListener.adapter.chatInterFace != null) {
                    downloadListener.adapter.chatInterFace.onDocClick(this.file.getPath());
                }
                return;
            }
            case 1: {
                ChatDataAdapter.OtherDocDownloadListener downloadListener = (ChatDataAdapter.OtherDocDownloadListener) this.listener;
                if (downloadListener.adapter.chatInterFace != null) {
                    downloadListener.adapter.chatInterFace.onDocClick(this.file.getPath());
                }
                return;
            }
            case 2: {
                ChatDataGroupAdapter.MyDocDownloadListener downloadListener = (ChatDataGroupAdapter.MyDocDownloadListener) this.listener;
                if (downloadListener.adapter.chatInterFace != null) {
                    downloadListener.adapter.chatInterFace.onDocClick(this.file.getPath());
                }
                return;
            }
            // Every id above 2 lands here and must carry a ChatDataGroupAdapter.OtherDocDownloadListener listener.
            default: {
                ChatDataGroupAdapter.OtherDocDownloadListener downloadListener = (ChatDataGroupAdapter.OtherDocDownloadListener) this.listener;
                if (downloadListener.adapter.chatInterFace != null) {
                    downloadListener.adapter.chatInterFace.onDocClick(this.file.getPath());
                }
                return;
            }
        }
    }
}
