/*
 * Download progress listener whose onProgress is empty, so progress reports are dropped unused.
 */
package com.valrorio.fireChat.adapter;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

class ChatDataAdapter$21 implements OnProgressListener {
    public ChatDataAdapter$21() {
    }

    @Override
    public final void onProgress(Progress progress) {
    }
}
