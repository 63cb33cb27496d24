/*
 * Position and transform state that MotionView's gestures change and that MotionEntity turns into
 * a drawing matrix on every draw and hit test.
 */
package com.valrorio.seasonalGreetingsNew.motionview.viewmodel;

/**
 * Where an entity sits on the card: its centre as a fraction of the canvas, its scale and its
 * rotation.
 */
public class Layer {

    private static final float MIN_SCALE = 0.1f;
    private static final float MAX_SCALE = 4f;

    private float x;
    private float y;
    private float scale = 1f;
    private float rotationInDegrees;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getScale() {
        return scale;
    }

    public float getRotationInDegrees() {
        return rotationInDegrees;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void postTranslate(float dx, float dy) {
        x += dx;
        y += dy;
    }

    public void postScale(float factor) {
        // The product is held between 0.1 and 4: a scale of 3 times 2 gives 4, and 0.2 times 0.25
        // gives 0.1.
        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
    }

    public void postRotate(float degrees) {
        // Java's remainder keeps the sign: 350 plus 20 gives 10, while -350 minus 20 gives -10.
        rotationInDegrees = (rotationInDegrees + degrees) % 360;
    }
}
