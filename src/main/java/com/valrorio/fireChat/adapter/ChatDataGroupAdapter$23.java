/*
 * Download pause callback whose onPause has an empty body, so pausing does nothing.
 */
package com.valrorio.fireChat.adapter;

import com.downloader.OnPauseListener;

class ChatDataGroupAdapter$23 implements OnPauseListener {
    public ChatDataGroupAdapter$23() {
    }

    public final void onPause() {
    }
}
