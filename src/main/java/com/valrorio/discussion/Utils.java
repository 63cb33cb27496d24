/*
 * Package-private holder of a zero constant and one static Paint.
 */
package com.valrorio.discussion;

import android.graphics.Paint;

class Utils {
    public static final int initialized = 0;

    private static final Paint clearPaint = new Paint();

    public Utils() {}
}
