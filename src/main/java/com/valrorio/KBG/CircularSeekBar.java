/*
 * Draws a grey full ring and, on top of it, a teal arc that starts at the top and runs clockwise.
 * The arc sweeps 360 degrees times progress over max. A touch is turned into progress by its angle
 * around the centre. Every progress change, from code or from touch, goes through one clamping
 * setter, which notifies the listener and redraws.
 */
package com.valrorio.KBG;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The round timer of the quiz and housie screens: a ring whose filled arc shows progress out of
 * max. Touch can move it unless setIsTouchEnabled(false) turns that off.
 */
public class CircularSeekBar extends View {

    public interface OnCircularSeekBarChangeListener {
        void onProgressChanged(CircularSeekBar seekBar, int progress, boolean fromUser);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int max = 100;
    private int progress;
    private boolean touchEnabled = true;
    private OnCircularSeekBarChangeListener listener;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 8 dp turned into pixels, so the ring keeps its thickness on every screen
        // density; for example, at density 2 it is 16 px.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0, 150, 136));
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // Max is kept at 1 or more, so the division by max in onDraw never sees zero. Lowering max
        // below progress pulls progress down without calling the listener.
        this.max = Math.max(1, max);
        if (progress > this.max) {
            progress = this.max;
        }
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    private void setProgress(int value, boolean fromUser) {
        // Clamps the value to 0..max; for example, 130 with max 100 becomes 100. The listener
        // hears every call, even when the value did not change.
        progress = Math.max(0, Math.min(max, value));
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
        invalidate();
    }

    public void setIsTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the ring's outer edge inside the view, so it is not
        // clipped.
        float inset = trackPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        canvas.drawArc(bounds, -90, 360f * progress / max, false, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        // atan2 of the x offset and the upward offset gives 0 at the top and grows clockwise. A
        // touch at the middle of the right edge gives 90, the bottom gives 180, and the left gives
        // -90, which the next step turns into 270.
        double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
        if (angle < 0) {
            angle += 360;
        }
        // With max 100, 90 degrees becomes progress 25 and 270 becomes 75. A touch just left of
        // the top gives 359.9 degrees, which rounds to 100.
        setProgress((int) Math.round(angle / 360 * max), true);
        return true;
    }
}
