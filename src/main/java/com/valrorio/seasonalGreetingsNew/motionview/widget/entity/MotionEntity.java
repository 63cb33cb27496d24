/*
 * Turns a Layer's fractional position, scale and rotation into a matrix from the subclass's
 * content pixels to canvas pixels. draw uses the matrix forwards and pointInLayerRect uses it
 * backwards, and both rebuild it first, so layer changes take effect without any notice. The
 * fractions are multiplied by the canvas size given at construction.
 */
package com.valrorio.seasonalGreetingsNew.motionview.widget.entity;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.valrorio.seasonalGreetingsNew.motionview.viewmodel.Layer;

/**
 * Something drawn on the card that can be moved, scaled and selected: its layer says where, the
 * subclass says what (getWidth and getHeight in its own pixels, drawContent).
 */
public abstract class MotionEntity {

    protected final Layer layer;
    protected int canvasWidth;
    protected int canvasHeight;
    /** Scale that fits the entity to the canvas before the layer's own scale applies. */
    protected float holyScale = 1f;
    private boolean selected;
    private final Matrix matrix = new Matrix();

    protected MotionEntity(@NonNull Layer layer, int canvasWidth, int canvasHeight) {
        this.layer = layer;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
    }

    public Layer getLayer() {
        return layer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIsSelected(boolean selected) {
        this.selected = selected;
    }

    public abstract int getWidth();

    public abstract int getHeight();

    protected abstract void drawContent(@NonNull Canvas canvas, Paint paint);

    private void updateMatrix() {
        float scale = holyScale * layer.getScale();
        matrix.reset();
        // The order matters: the content centre is moved to the origin so that scaling and
        // rotation turn about it, and then it is moved to the layer's point. For example, content
        // of 200 x 100 with fit 1.25, layer scale 2 and position 0.5, 0.5 on a 1000 x 800 canvas
        // gives a 500 x 250 box centred at 500, 400.
        matrix.postTranslate(-getWidth() / 2f, -getHeight() / 2f);
        matrix.postScale(scale, scale);
        matrix.postRotate(layer.getRotationInDegrees());
        matrix.postTranslate(layer.getX() * canvasWidth, layer.getY() * canvasHeight);
    }

    public void draw(@NonNull Canvas canvas, Paint selectionPaint) {
        updateMatrix();
        // save and restore keep this entity's transform from reaching the next entity.
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas, null);
        if (selected && selectionPaint != null) {
            // Drawn in content coordinates, so the outline turns and scales with the entity,
            // stroke width included.
            canvas.drawRect(0, 0, getWidth(), getHeight(), selectionPaint);
        }
        canvas.restore();
    }

    /** Whether the canvas point falls on the entity. */
    public boolean pointInLayerRect(PointF point) {
        updateMatrix();
        Matrix inverse = new Matrix();
        // A zero scale makes the matrix non-invertible, so such an entity can never be hit.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] mapped = {point.x, point.y};
        // Mapping the point back into content pixels turns a rotated-box test into a plain
        // rectangle test.
        inverse.mapPoints(mapped);
        return new RectF(0, 0, getWidth(), getHeight()).contains(mapped[0], mapped[1]);
    }

    public void moveToCanvasCenter() {
        layer.setX(0.5f);
        layer.setY(0.5f);
    }

    /** Puts the entity at the bottom centre, its lower edge on the canvas edge. */
    public void moveToCanvasBottomCenter() {
        layer.setX(0.5f);
        float halfHeight = getHeight() * holyScale * layer.getScale() / 2f;
        // For a height of 100 at scale 1 on an 800 px canvas: y = 1 - 50/800 = 0.9375, putting the
        // centre at 750 and the bottom at 800. Rotation is not taken into account.
        layer.setY(canvasHeight == 0 ? 0.5f : 1f - halfHeight / canvasHeight);
    }
}
