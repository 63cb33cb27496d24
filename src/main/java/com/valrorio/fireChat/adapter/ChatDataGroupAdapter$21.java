/*
 * Download progress callback for the com.downloader library whose onProgress ignores each Progress
 * update it receives.
 */
package com.valrorio.fireChat.adapter;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

class ChatDataGroupAdapter$21 implements OnProgressListener {
    public ChatDataGroupAdapter$21() {
    }

    public final void onProgress(Progress progress) {
    }
}
