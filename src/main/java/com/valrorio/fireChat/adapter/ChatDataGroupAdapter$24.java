/*
 * Download start or resume callback whose onStartOrResume has an empty body, so it does nothing.
 */
package com.valrorio.fireChat.adapter;

import com.downloader.OnStartOrResumeListener;

class ChatDataGroupAdapter$24 implements OnStartOrResumeListener {
    public ChatDataGroupAdapter$24() {
    }

    public final void onStartOrResume() {
    }
}
