/*
 * Download cancel listener whose callback is empty, so cancelling does nothing.
 */
package com.valrorio.fireChat.adapter;

import com.downloader.OnCancelListener;

class ChatDataAdapter$14 implements OnCancelListener {
    public ChatDataAdapter$14() {
    }

    @Override
    public final void onCancel() {
    }
}
