/*
 * Download pause listener; pausing triggers no action because the body is empty.
 */
package com.valrorio.fireChat.adapter;

import com.downloader.OnPauseListener;

class ChatDataAdapter$15 implements OnPauseListener {
    public ChatDataAdapter$15() {
    }

    @Override
    public final void onPause() {
    }
}
