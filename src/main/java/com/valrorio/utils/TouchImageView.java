/*
 * A zoomable image view that fits its picture to the view at zoom 1 and holds all zoom and pan in
 * one Matrix applied through setImageMatrix. Pinches and double taps go through zoomBy, and drags
 * go through onScroll; both end in keepInBounds, which re-centres or clamps the mapped picture.
 * fit resets the matrix and zoom together whenever the picture or size changes, or when zoom falls
 * back to 1. While zoom is above 1, touches are kept from the parent so drags pan the picture.
 */
package com.valrorio.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A full-screen picture that can be zoomed with two fingers (or a double tap) and moved while
 * zoomed; at normal size it fits the view.
 */
public class TouchImageView extends AppCompatImageView {

    /**
     * Upper limit for zoom, as a multiple of the fitted size.
     */
    private static final float MAX_ZOOM = 4f;

    /**
     * The one transform for the picture; each change is made in place and then applied with
     * setImageMatrix.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Zoom relative to the fitted size, kept between 1 and MAX_ZOOM by zoomBy and set back to
     * exactly 1 by fit, so the "zoom > 1f" checks tell fitted from zoomed.
     */
    private float zoom = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type is needed, or the view ignores the matrix set through setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The scale factor is relative to the previous scale event, so zoomBy multiplies
                // it into zoom.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At zoom 1 the picture already fits, so drags are ignored and a parent pager can
                // still swipe.
                if (zoom > 1f) {
                    // distanceX and distanceY give the last position minus the new one, so they
                    // are negated to move the picture with the finger.
                    matrix.postTranslate(-distanceX, -distanceY);
                    keepInBounds();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles: from any zoom above 1 it returns to the fit, and from the
                // fit it zooms 2x around the tapped point.
                if (zoom > 1f) {
                    fit();
                } else {
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The new picture may have a different size, so the fit is worked out again and any zoom
        // is dropped.
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // At first layout the size goes from 0 to real values, and fit needs both to be above 0.
        fit();
    }

    /**
     * Builds the fitted matrix: the picture is scaled by one factor to fit inside the view and
     * centred, e.g. a 2000x1000 picture in a 1000x1000 view scales by 0.5 to 1000x500 with 250
     * above and below. With no drawable, zero view size or no intrinsic size, the identity matrix
     * is applied.
     */
    private void fit() {
        Drawable drawable = getDrawable();
        zoom = 1f;
        matrix.reset();
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        setImageMatrix(matrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps the new zoom, e.g. zoom 3 with factor 2 gives 4, not 6, and zoom 1.5 with factor
        // 0.5 gives 1, not 0.75.
        float next = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        // The factor is taken again from the clamped value so the matrix scales only by what zoom
        // changed: 4 / 3 in the first example.
        factor = next / zoom;
        zoom = next;
        // Reaching 1 rebuilds the fit exactly, so small errors from many pinch steps don't pile
        // up.
        if (zoom == 1f) {
            fit();
            return;
        }
        // Scaling about the focus point keeps the point under the fingers in place.
        matrix.postScale(factor, factor, focusX, focusY);
        keepInBounds();
    }

    /** Keeps the zoomed picture over the view, without empty edges where it is larger. */
    private void keepInBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Maps the picture's own bounds through the matrix to get where it now sits on screen.
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        // Along each axis: if the picture is no wider than the view it is centred, otherwise an
        // edge that has come inside the view is pushed back to the view's edge. E.g. view width
        // 1000, rect left 100, right 1600: width 1500 > 1000 and left > 0, so dx = -100.
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so a pinch and a drag can be found in the same stream.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (zoom > 1f && getParent() != null) {
            // While zoomed, the picture moves instead of the pager around it.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Always consumes the event so later events of the gesture keep coming to this view.
        return true;
    }
}
