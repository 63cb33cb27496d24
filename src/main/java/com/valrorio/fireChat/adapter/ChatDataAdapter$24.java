/*
 * Download start-or-resume listener whose callback is empty, so starting or resuming does nothing.
 */
package com.valrorio.fireChat.adapter;

import com.downloader.OnStartOrResumeListener;

class ChatDataAdapter$24 implements OnStartOrResumeListener {
    public ChatDataAdapter$24() {
    }

    @Override
    public final void onStartOrResume() {
    }
}
