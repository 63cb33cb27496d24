/*
 * Download progress listener that ignores every progress update it receives, so nothing changes.
 */
package com.valrorio.fireChat.adapter;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

class ChatDataAdapter$13 implements OnProgressListener {
    public ChatDataAdapter$13() {
    }

    @Override
    public final void onProgress(Progress progress) {
    }
}
