/*
 * Forwards every layout pass to the owning screen's static onMainLayoutChanged. On the chat
 * screen, that handler compares the root and layout heights to tell whether the soft keyboard is
 * open.
 */
package com.valrorio.fireChat;

import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Layout listener shared by the chat and group chat screens; classId fixes the activity type cast
 * below.
 */
public final class FireChatKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int classId;
    public final AppCompatActivity activity;

    public FireChatKeyboardLayoutListener(AppCompatActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    /**
     * Fires on every layout pass of the observed tree, so the handler it calls runs often and does
     * only measuring and visibility work.
     */
    @Override
    public final void onGlobalLayout() {
        // Id 0 must wrap a FireChatViewActivity; any other id must wrap a
        // FireChatGroupViewActivity.
        switch (this.classId) {
            case 0:
                FireChatViewActivity.onMainLayoutChanged((FireChatViewActivity) this.activity);
                return;
            default:
                FireChatGroupViewActivity.onMainLayoutChanged((FireChatGroupViewActivity) this.activity);
                return;
        }
    }
}
