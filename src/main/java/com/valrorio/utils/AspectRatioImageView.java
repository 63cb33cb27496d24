/*
 * Overrides measuring only. When the width is fixed or bounded and the drawable knows its size,
 * the height is worked out from the width and the drawable's proportions; otherwise the normal
 * ImageView measuring applies.
 */
package com.valrorio.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A feed picture as wide as its row and as tall as the picture's own proportions make it. */
public class AspectRatioImageView extends AppCompatImageView {

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Without a drawable of known size, or with no width limit to scale from, there is nothing
        // to work the height out from.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Multiplying before dividing keeps integer precision: width 1080 with an 800 by 600
        // drawable gives 1080 * 600 / 800 = 810. The height spec is ignored here.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}
