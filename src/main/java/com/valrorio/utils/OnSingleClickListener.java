/*
 * Each listener instance keeps its own last-click time, and onClick passes a click on to
 * onSingleClick only when at least 600 ms have gone by since the previous passed one.
 */
package com.valrorio.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops a click arriving within MIN_CLICK_INTERVAL of the last one it passed
 * on, so a double tap does not open a screen or send a request twice.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 600;

    // Starts one interval back, so the very first click always passes.
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        // elapsedRealtime counts steadily, so wall-clock changes cannot block or release clicks;
        // clicks at 1000, 1300 and 1700 ms go pass, drop, pass, because a dropped click does not
        // move lastClickTime.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }
}
