/*
 * Forwards global-layout events to one of two activity types picked by classId. The activity is
 * stored as AppCompatActivity and cast at each call.
 */
package com.valrorio.chat;

import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

public final class ChatViewActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int classId;
    public final AppCompatActivity activity;

    public ChatViewActivityLayoutListener(AppCompatActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.classId) {
            case 0:
                ((ChatViewActivity) this.activity).onGlobalLayoutChanged();
                return;
            // Every id other than 0 casts to ChatViewGroupActivity, so pairing such an id with a
            // ChatViewActivity throws ClassCastException on the first layout pass.
            default:
                ((ChatViewGroupActivity) this.activity).onGlobalLayout();
                return;
        }
    }
}
