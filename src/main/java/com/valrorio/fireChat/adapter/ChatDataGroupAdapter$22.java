/*
 * Download cancel callback whose onCancel has an empty body, so cancelling does nothing.
 */
package com.valrorio.fireChat.adapter;

import com.downloader.OnCancelListener;

class ChatDataGroupAdapter$22 implements OnCancelListener {
    public ChatDataGroupAdapter$22() {
    }

    public final void onCancel() {
    }
}
