/*
 * Draws a drag shadow as a light gray rectangle half the width and height of the dragged view,
 * with the touch point at its centre.
 */
package com.valrorio.activity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

class MyDragShadowBuilder extends View.DragShadowBuilder {

    /**
     * Static, so every builder shares one drawable, and each new builder replaces it.
     */
    public static ColorDrawable shadow;
    public MyDragShadowBuilder(View v) {
        super(v);
        shadow = new ColorDrawable(Color.LTGRAY );
    }

    @Override
    public void onProvideShadowMetrics (Point size, Point touch) {
        int width, height;
        // Integer halves; a 200x101 view gives a 100x50 shadow touched at (50, 25).
        width = getView().getWidth() / 2;
        height = getView().getHeight() / 2;
        shadow.setBounds(0, 0, width, height);
        size.set(width, height);
        touch.set(width / 2, height / 2);
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        shadow.draw(canvas);
    }
}
