package com.valrorio.chat;

import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One layout listener type serves both chat screens: id 0 expects a ChatViewActivity and any other
 * id expects a ChatViewGroupActivity, so a mismatched activity fails the cast.
 */
public final class ChatViewActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int $r8$classId;
    public final AppCompatActivity f$0;

    public ChatViewActivityLayoutListener(AppCompatActivity appCompatActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = appCompatActivity;
    }

    @Override
    public final void onGlobalLayout() {
        // Runs on every global layout pass, so the handlers may be called many times.
        switch (this.$r8$classId) {
            case 0:
                ((ChatViewActivity) this.f$0).onGlobalLayoutChanged();
                return;
            default:
                ((ChatViewGroupActivity) this.f$0).onGlobalLayout();
                return;
        }
    }
}
