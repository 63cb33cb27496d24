/*
 * Download start-or-resume listener that takes no action when a download starts or resumes.
 */
package com.valrorio.fireChat.adapter;

import com.downloader.OnStartOrResumeListener;

class ChatDataAdapter$16 implements OnStartOrResumeListener {
    public ChatDataAdapter$16() {
    }

    @Override
    public final void onStartOrResume() {
    }
}
