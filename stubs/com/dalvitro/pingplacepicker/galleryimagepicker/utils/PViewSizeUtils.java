// Stand-in for YPXImagePicker's PViewSizeUtils (not served): tells a second tap that follows the last one within half a second.
package com.dalvitro.pingplacepicker.galleryimagepicker.utils;

import android.os.SystemClock;

public class PViewSizeUtils {
    private static final long DOUBLE_CLICK_MILLIS = 500;
    private static long lastClickTime = -DOUBLE_CLICK_MILLIS;

    public static boolean onDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean isDouble = now - lastClickTime < DOUBLE_CLICK_MILLIS;
        lastClickTime = now;
        return isDouble;
    }
}
